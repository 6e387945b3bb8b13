/*
 * Main-thread Handler for the certificate screen. Message 1 takes the newest path from the shared
 * ImageCache and loads it as a bitmap. It shows the bitmap in the image slot named by the
 * activity's currentViewKey, then empties the cache. Message 2 copies the activity's uploadCount
 * into its progress bar. Both messages read state that other code places in ImageCache and on the
 * activity before posting, so that state must be set first.
 */
package com.obmelia.shanyingbao.view.activity;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.obmelia.shanyingbao.app.SybApplication;
import com.obmelia.shanyingbao.common.LogUtil;
import com.obmelia.shanyingbao.common.image.ImageCache;

import java.io.IOException;

class CertificateHandler extends Handler {
    private final BorrowMoneyCertificateActivity activity;

    CertificateHandler(BorrowMoneyCertificateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Only what codes 1 and 2 are acted on; any other code falls through to
        // super.handleMessage with no effect here.
        switch (msg.what) {
            case 1:
                // An empty path list skips the display and leaves the cache untouched.
                if (ImageCache.imagePaths.size() > 0) {
                    try {
                        // Reads index currentIndex - 1, so currentIndex must be at least 1
                        // whenever paths exist. With currentIndex 3, the path at index 2 is shown.
                        String imagePath = ImageCache.imagePaths.get(ImageCache.currentIndex - 1);
                        // If loading throws IOException, control jumps to the catch below. Nothing
                        // is displayed and the cache clearing after the branches is skipped.
                        Bitmap bitmap = ImageCache.loadBitmap(imagePath);
                        // currentViewKey must be non-null and must match one of these keys
                        // exactly. An unmatched key displays nothing, but the cache is still
                        // cleared.
                        if (activity.currentViewKey.equals("fl_cardnumbercert")) {
                            activity.ivCardnumbercert.setImageBitmap(bitmap);
                            activity.ivCardnumbercert.setVisibility(View.VISIBLE);
                            activity.tvCardnumbercert.setVisibility(View.GONE);
                            // The placeholder text is hidden, but it keeps the image path as its
                            // text, so the slot's TextView still holds which file was chosen.
                            activity.tvCardnumbercert.setText(imagePath);
                        } else if (activity.currentViewKey.equals("fl_workcert")) {
                            activity.ivWorkcert.setImageBitmap(bitmap);
                            activity.ivWorkcert.setVisibility(View.VISIBLE);
                            activity.tvWorkcert.setVisibility(View.GONE);
                            activity.tvWorkcert.setText(imagePath);
                        } else if (activity.currentViewKey.equals("fl_creditcert")) {
                            activity.ivCreditcert.setImageBitmap(bitmap);
                            activity.ivCreditcert.setVisibility(View.VISIBLE);
                            activity.tvCreditcert.setVisibility(View.GONE);
                            activity.tvCreditcert.setText(imagePath);
                        } else if (activity.currentViewKey.equals("fl_incomecert")) {
                            activity.ivIncomecert.setImageBitmap(bitmap);
                            activity.ivIncomecert.setVisibility(View.VISIBLE);
                            activity.tvIncomecert.setVisibility(View.GONE);
                            activity.tvIncomecert.setText(imagePath);
                        } else if (activity.currentViewKey.equals("fl_housecert")) {
                            activity.ivHousecert.setImageBitmap(bitmap);
                            activity.ivHousecert.setVisibility(View.VISIBLE);
                            activity.tvHousecert.setVisibility(View.GONE);
                            activity.tvHousecert.setText(imagePath);
                        } else if (activity.currentViewKey.equals("fl_buycarcert")) {
                            activity.ivBuycarcert.setImageBitmap(bitmap);
                            activity.ivBuycarcert.setVisibility(View.VISIBLE);
                            activity.tvBuycarcert.setVisibility(View.GONE);
                            activity.tvBuycarcert.setText(imagePath);
                        } else if (activity.currentViewKey.equals("fl_marrycert")) {
                            activity.ivMarrycert.setImageBitmap(bitmap);
                            activity.ivMarrycert.setVisibility(View.VISIBLE);
                            activity.tvMarrycert.setVisibility(View.GONE);
                            activity.tvMarrycert.setText(imagePath);
                        } else if (activity.currentViewKey.equals("fl_degreecert")) {
                            activity.ivDegreecert.setImageBitmap(bitmap);
                            activity.ivDegreecert.setVisibility(View.VISIBLE);
                            activity.tvDegreecert.setVisibility(View.GONE);
                            activity.tvDegreecert.setText(imagePath);
                        } else if (activity.currentViewKey.equals("fl_jobtitlecert")) {
                            activity.ivJobtitlecert.setImageBitmap(bitmap);
                            activity.ivJobtitlecert.setVisibility(View.VISIBLE);
                            activity.tvJobtitlecert.setVisibility(View.GONE);
                            activity.tvJobtitlecert.setText(imagePath);
                        } else if (activity.currentViewKey.equals("fl_phonecert")) {
                            activity.ivPhonecert.setImageBitmap(bitmap);
                            activity.ivPhonecert.setVisibility(View.VISIBLE);
                            activity.tvPhonecert.setVisibility(View.GONE);
                            activity.tvPhonecert.setText(imagePath);
                        } else if (activity.currentViewKey.equals("fl_microblogcert")) {
                            activity.ivMicroblogcert.setImageBitmap(bitmap);
                            activity.ivMicroblogcert.setVisibility(View.VISIBLE);
                            activity.tvMicroblogcert.setVisibility(View.GONE);
                            activity.tvMicroblogcert.setText(imagePath);
                        } else if (activity.currentViewKey.equals("fl_residecert")) {
                            activity.ivResidecert.setImageBitmap(bitmap);
                            activity.ivResidecert.setVisibility(View.VISIBLE);
                            activity.tvResidecert.setVisibility(View.GONE);
                            activity.tvResidecert.setText(imagePath);
                        }

                 /* 显示完毕后重置图片缓存 */
                        ImageCache.cache.clear();
                        // The path list and currentIndex are reset together with the bitmap cache,
                        // so the next selection starts counting from 0.
                        ImageCache.imagePaths.clear();
                        ImageCache.currentIndex = 0;
                    } catch (IOException e) {
                        // A failed load is only logged; the slot keeps its previous content.
                        LogUtil.logException(SybApplication
                                .getInstance().getApplicationContext(), e,
                                false);
                    }

                }
                break;

            case 2:
                // The progress value comes from the activity's uploadCount at the moment the
                // message is handled, not from the message itself.
                activity.pgProgress.setProgress(activity.uploadCount);
                break;
        }
        super.handleMessage(msg);
    }
}
