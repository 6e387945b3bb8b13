/*
 * Collects certificate images for a borrow request and uploads them. Each of twelve slots pairs a
 * preview ImageView, a TextView whose text is used as a file path, and a tappable FrameLayout.
 * Tapping a frame records its key in currentViewKey and opens a PhotoPopupWindow for that frame,
 * and preview images are loaded on a background thread at start and on every restart. The camera
 * flow runs from openCamera, which stores the target file in imagePath, to onActivityResult, which
 * adds that path to ImageCache.images. Submit checks that the first four slots (cardnumber, work,
 * credit, income) have previews, sets the progress maximum to the number of filled slots, and
 * sends each existing file in its own UploadPresenter.uploadFile call; hideLoading counts
 * callbacks and signals the handler.
 */
package com.obmelia.shanyingbao.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.bean.UploadFileBean;
import com.obmelia.shanyingbao.common.CommonUtils;
import com.obmelia.shanyingbao.common.ToastUtils;
import com.obmelia.shanyingbao.common.Direction;
import com.obmelia.shanyingbao.common.image.ImageCache;
import com.obmelia.shanyingbao.presenter.UploadPresenter;
import com.obmelia.shanyingbao.view.contract.LoadingView;
import com.obmelia.shanyingbao.widgets.TitleBar;

import java.io.File;
import java.util.ArrayList;

/**
 * Acts as its own click listener for all twelve frames and the submit button, and as the
 * LoadingView that initViews hands to the presenter.
 */
public class BorrowMoneyCertificateActivity extends BaseActivity implements View.OnClickListener, LoadingView {


    @Bind(R.id.title_bar)
    TitleBar titleBar;
    /**
     * 身份证预览
     */
    @Bind(R.id.iv_cardnumbercert)
    ImageView ivCardnumbercert;
    /**
     * Each slot's tv field holds that slot's image path as text. Submit turns this text into a
     * File, so it is treated as a path, not a caption.
     */
    @Bind(R.id.tv_cardnumbercert)
    TextView tvCardnumbercert;
    /**
     * Each slot's fl frame is the tap target. onClick maps its id to a key and passes the frame to
     * a new PhotoPopupWindow.
     */
    @Bind(R.id.fl_cardnumbercert)
    FrameLayout flCardnumbercert;

    /**
     * 工作认证预览
     */
    @Bind(R.id.iv_workcert)
    ImageView ivWorkcert;
    @Bind(R.id.tv_workcert)
    TextView tvWorkcert;
    @Bind(R.id.fl_workcert)
    FrameLayout flWorkcert;

    /**
     * 信用认证预览
     */

    @Bind(R.id.iv_creditcert)
    ImageView ivCreditcert;
    @Bind(R.id.tv_creditcert)
    TextView tvCreditcert;
    @Bind(R.id.fl_creditcert)
    FrameLayout flCreditcert;

    /**
     * 收入认证预览
     */
    @Bind(R.id.iv_incomecert)
    ImageView ivIncomecert;
    @Bind(R.id.tv_incomecert)
    TextView tvIncomecert;
    @Bind(R.id.fl_incomecert)
    FrameLayout flIncomecert;

    /**
     * 房产认证预览
     */
    @Bind(R.id.iv_housecert)
    ImageView ivHousecert;
    @Bind(R.id.tv_housecert)
    TextView tvHousecert;
    @Bind(R.id.fl_housecert)
    FrameLayout flHousecert;

    /**
     * 购车认证预览
     */
    @Bind(R.id.iv_buycarcert)
    ImageView ivBuycarcert;
    @Bind(R.id.tv_buycarcert)
    TextView tvBuycarcert;
    @Bind(R.id.fl_buycarcert)
    FrameLayout flBuycarcert;

    /**
     * 结婚认证预览
     */
    @Bind(R.id.iv_marrycert)
    ImageView ivMarrycert;
    @Bind(R.id.tv_marrycert)
    TextView tvMarrycert;
    @Bind(R.id.fl_marrycert)
    FrameLayout flMarrycert;

    /**
     * 学历认证预览
     */
    @Bind(R.id.iv_degreecert)
    ImageView ivDegreecert;
    @Bind(R.id.tv_degreecert)
    TextView tvDegreecert;
    @Bind(R.id.fl_degreecert)
    FrameLayout flDegreecert;

    /**
     * 职称认证预览
     */
    @Bind(R.id.iv_jobtitlecert)
    ImageView ivJobtitlecert;
    @Bind(R.id.tv_jobtitlecert)
    TextView tvJobtitlecert;
    @Bind(R.id.fl_jobtitlecert)
    FrameLayout flJobtitlecert;

    /**
     * 手机认证预览
     */
    @Bind(R.id.iv_phonecert)
    ImageView ivPhonecert;
    @Bind(R.id.tv_phonecert)
    TextView tvPhonecert;
    @Bind(R.id.fl_phonecert)
    FrameLayout flPhonecert;

    /**
     * 微博认证预览
     */

    @Bind(R.id.iv_microblogcert)
    ImageView ivMicroblogcert;
    @Bind(R.id.tv_microblogcert)
    TextView tvMicroblogcert;
    @Bind(R.id.fl_microblogcert)
    FrameLayout flMicroblogcert;

    /**
     * 居住证预览
     */

    @Bind(R.id.iv_residecert)
    ImageView ivResidecert;
    @Bind(R.id.tv_residecert)
    TextView tvResidecert;
    @Bind(R.id.fl_residecert)
    FrameLayout flResidecert;

    /**
     * 提交按钮
     */
    @Bind(R.id.btn_submit)
    Button btnSubmit;

    /**
     * 进度条
     */
    @Bind(R.id.pg_progress)
    ProgressBar pgProgress;


    /**
     * It is static, so the path chosen by openCamera is shared by every instance of this activity.
     * It is still set if the activity object is recreated in the same process before the capture
     * result arrives.
     */
    private static String imagePath;

    /**
     * Key of the frame tapped last, spelled the same as that frame's layout id name. It starts
     * empty, and this class never clears it.
     */
    String currentViewKey = "";

    /**
     * Assigned in initViews and null before then, so the submit branch of onClick depends on
     * initViews having run.
     */
    UploadPresenter presenter;

    /**
     * Starts at 0 and is changed only by hideLoading, which adds one per call.
     */
    int uploadCount=0;

    /**
     * Taken from the launching Intent's "borrowId" extra in initViews. getStringExtra gives null
     * when the extra is absent, and that value is passed unchanged to every upload.
     */
    String borrowId;
    /**
     * Created with this activity when the instance is constructed; hideLoading posts message 2 to
     * it.
     */
    Handler handler = new CertificateHandler(this);

    @Override
    public void handleIntentExtras(Bundle extras) {

    }

    /**
     * Attaches this view to the presenter and initialises it, configures the title bar, and makes
     * this activity the click listener for the submit button and all twelve frames. It then starts
     * the preview-loading thread and reads borrowId last.
     */
    @Override
    public void initViews() {
        // setView comes before init so the presenter already has this LoadingView when init runs.
        presenter =UploadPresenter.getInstance(this);
        presenter.setView(this);
        presenter.init();
        // The title text comes from R.string.titlebar_borrowMoney. The left text view is shown and
        // the right one hidden, and taps on the bar go to a CertificateBackListener holding this
        // activity.
        titleBar.setTitle_text(getString(R.string.titlebar_borrowMoney));
        titleBar.setPadding(-10, 0, 15, 0);
        titleBar.setLeft_tv_IsVisibility(true);
        titleBar.setRight_tv_IsVisibility(false);
        titleBar.setTopBarClickListener(new CertificateBackListener(this));

        btnSubmit.setOnClickListener(this);
        flCardnumbercert.setOnClickListener(this);
        flWorkcert.setOnClickListener(this);
        flCreditcert.setOnClickListener(this);
        flIncomecert.setOnClickListener(this);
        flHousecert.setOnClickListener(this);
        flBuycarcert.setOnClickListener(this);
        flMarrycert.setOnClickListener(this);
        flDegreecert.setOnClickListener(this);
        flJobtitlecert.setOnClickListener(this);
        flPhonecert.setOnClickListener(this);
        flMicroblogcert.setOnClickListener(this);
        flResidecert.setOnClickListener(this);

        //加载认证资料预览图
        loadCertificateImages();

        // Until this line runs, borrowId is null.
        borrowId = getIntent().getStringExtra("borrowId");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_borrowmoney_certificate;
    }

    /**
     * Both BaseActivity hooks are answered with fixed values: false here and a null Direction
     * below.
     */
    @Override
    protected boolean isSlideAnimation() {
        return false;
    }

    @Override
    protected Direction getTransitionDirection() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    /**
     * Launches an image-capture activity that writes its photo to a new file in the public
     * Pictures directory, using request code 100, which onActivityResult checks. When external
     * storage is not mounted, the method does nothing and leaves imagePath as it was.
     */
    public void openCamera() {

        if (android.os.Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED)) {

            Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // 通过Intent将保存图像路径的Uri传递给拍照程序

            File fileDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            // Creates the Pictures directory and any missing parent directories before a file
            // inside it is named.
            if (!fileDir.exists()) {
                fileDir.mkdirs();
            }

            // The name is the current time in milliseconds followed by ".JPEG", so captures made
            // in different milliseconds get different files. The file itself is not created here.
            File file = new File(fileDir, System.currentTimeMillis() + ".JPEG");

            // Stored before the camera starts, because onActivityResult takes the path from this
            // field and never reads one from the result intent.
            imagePath = file.getAbsolutePath();

            // EXTRA_OUTPUT tells the capture app to write the full image to this file Uri.
            Uri imageUri = Uri.fromFile(file);
            openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            openCameraIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
            startActivityForResult(openCameraIntent, 100);

        }
    }

    /**
     * 加载认证资料预览图
     */
    public void loadCertificateImages() {

        // Each call starts another new Thread running a fresh PreviewImageLoader that holds this
        // activity, so the loading happens off the calling thread.
        new Thread(new PreviewImageLoader(this)).start();

    }


    /**
     * Calls super first, then handles only request code 100, the code openCamera uses. Any other
     * code falls through with no effect.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 100:
                // A resultCode of -1 is Activity.RESULT_OK. The path is added only when
                // ImageCache.images is empty, so this code puts at most one captured path into the
                // cache. If an entry is already there, or the capture was cancelled, nothing
                // changes.
                if (ImageCache.images.size() < 1 && resultCode == -1) {
                    ImageCache.images.add(imagePath);
                } else if (ImageCache.images.size() == 1 && resultCode == -1) {
                }
                break;
            default:
                break;

        }
    }


    /**
     * Returns at once when CommonUtils.isFastClick() is true. A frame tap sets currentViewKey and
     * creates a PhotoPopupWindow for that frame without keeping a reference to it; the submit tap
     * validates the slots and uploads.
     */
    @Override
    public void onClick(View v) {

        if (CommonUtils.isFastClick()) return;

        switch (v.getId()) {
            // Each frame case sets currentViewKey to the string form of its own id name; for
            // example, R.id.fl_workcert gives "fl_workcert". Keep this pairing when adding a slot.
            case R.id.fl_cardnumbercert:
                currentViewKey = "fl_cardnumbercert";
                new PhotoPopupWindow(this, this, flCardnumbercert);
                break;
            case R.id.fl_workcert:
                currentViewKey = "fl_workcert";
                new PhotoPopupWindow(this, this, flWorkcert);
                break;
            case R.id.fl_creditcert:
                currentViewKey = "fl_creditcert";
                new PhotoPopupWindow(this, this, flCreditcert);
                break;
            case R.id.fl_incomecert:
                currentViewKey = "fl_incomecert";
                new PhotoPopupWindow(this, this, flIncomecert);
                break;
            case R.id.fl_housecert:
                currentViewKey = "fl_housecert";
                new PhotoPopupWindow(this, this, flHousecert);
                break;
            case R.id.fl_buycarcert:
                currentViewKey = "fl_buycarcert";
                new PhotoPopupWindow(this, this, flBuycarcert);
                break;
            case R.id.fl_marrycert:
                currentViewKey = "fl_marrycert";
                new PhotoPopupWindow(this, this, flMarrycert);
                break;
            case R.id.fl_degreecert:
                currentViewKey = "fl_degreecert";
                new PhotoPopupWindow(this, this, flDegreecert);
                break;
            case R.id.fl_jobtitlecert:
                currentViewKey = "fl_jobtitlecert";
                new PhotoPopupWindow(this, this, flJobtitlecert);
                break;
            case R.id.fl_phonecert:
                currentViewKey = "fl_phonecert";
                new PhotoPopupWindow(this, this, flPhonecert);
                break;
            case R.id.fl_microblogcert:
                currentViewKey = "fl_microblogcert";
                new PhotoPopupWindow(this, this, flMicroblogcert);
                break;
            case R.id.fl_residecert:
                currentViewKey = "fl_residecert";
                new PhotoPopupWindow(this, this, flResidecert);
                break;
            // A slot counts as filled when its ImageView has a drawable. The upload path itself
            // comes from the slot's TextView, not from the image.
            case R.id.btn_submit:
                //上传数据

                // 身份证/工作认证/信用认证/收入认证 是必要选项
                if (ivCardnumbercert.getDrawable() == null
                        || ivWorkcert.getDrawable() == null
                        || ivCreditcert.getDrawable() == null
                        || ivIncomecert.getDrawable() == null) {
                    // Stops before any counting or upload when one of the four required slots is
                    // empty, so nothing is sent and the progress bar is left as it was.
                    ToastUtils.showToast("请选择必要认证资料");
                    return;
                }
                // Counts the filled slots to size the progress bar. Past the guard, the four
                // required slots are filled, so count runs from 4 to 12. For example, the required
                // four plus the house and phone slots give 6, and pgProgress gets a maximum of 6
                // starting from 0.
                int count=0;
                if (ivCardnumbercert.getDrawable()!=null)count++;
                if (ivWorkcert.getDrawable()!=null)count++;
                if (ivCreditcert.getDrawable()!=null)count++;
                if (ivIncomecert.getDrawable()!=null)count++;
                if (ivHousecert.getDrawable()!=null)count++;
                if (ivBuycarcert.getDrawable()!=null)count++;
                if (ivMarrycert.getDrawable()!=null)count++;
                if (ivDegreecert.getDrawable()!=null)count++;
                if (ivJobtitlecert.getDrawable()!=null)count++;
                if (ivPhonecert.getDrawable()!=null)count++;
                if (ivMicroblogcert.getDrawable()!=null)count++;
                if (ivResidecert.getDrawable()!=null)count++;

                //逐个遍历 赋予要上传的
                // 参数一 进度条进行的累加数量
                pgProgress.setProgress(0);
                pgProgress.setMax(count);

                // Every slot below follows the same steps. It builds a one-item list holding an
                // UploadFileBean with field name "file" and the File from the slot's TextView, and
                // skips the slot if that file does not exist. Otherwise it calls uploadFile with
                // "1", the slot's Chinese label, borrowId and the list. Slots are sent as separate
                // calls in a fixed order, from card number first to residence last.
                if (ivCardnumbercert.getDrawable() != null) {
                    ArrayList<UploadFileBean> files = new ArrayList<
                            UploadFileBean>();
                    UploadFileBean bean = new UploadFileBean();

                    File file = new File(tvCardnumbercert.getText().toString());
                    // If the path no longer points to an existing file, nothing is sent for this
                    // slot.
                    if(file.exists()){
                        bean.fileName ="file";
                        bean.file =file;
                        files.add(bean);
                    }

                    // files holds at most one bean, so a size above zero means the file existed.
                    if (files.size() > 0) {
                        presenter.uploadFile("1", "身份认证",borrowId, files);
                    }

                }

                if (ivWorkcert.getDrawable() != null) {
                    ArrayList<UploadFileBean> files = new ArrayList<
                            UploadFileBean>();
                    UploadFileBean bean = new UploadFileBean();

                    File file = new File(tvWorkcert.getText().toString());
                    if(file.exists()){
                        bean.fileName ="file";
                        bean.file =file;
                        files.add(bean);
                    }

                    if (files.size() > 0) {
                        presenter.uploadFile("1", "工作认证",borrowId, files);

                    }
                }
                if (ivCreditcert.getDrawable() != null) {
                    ArrayList<UploadFileBean> files = new ArrayList<
                            UploadFileBean>();
                    UploadFileBean bean = new UploadFileBean();

                    File file = new File(tvCreditcert.getText().toString());
                    if(file.exists()){
                        bean.fileName ="file";
                        bean.file =file;
                        files.add(bean);
                    }

                    if (files.size() > 0) {
                        presenter.uploadFile("1", "信用认证",borrowId, files);
                    }
                }
                if (ivIncomecert.getDrawable() != null) {
                    ArrayList<UploadFileBean> files = new ArrayList<
                            UploadFileBean>();
                    UploadFileBean bean = new UploadFileBean();

                    File file = new File(tvIncomecert.getText().toString());
                    if(file.exists()){
                        bean.fileName ="file";
                        bean.file =file;
                        files.add(bean);
                    }

                    if (files.size() > 0) {
                        presenter.uploadFile("1", "收入认证",borrowId, files);
                    }
                }
                if (ivHousecert.getDrawable() != null) {
                    ArrayList<UploadFileBean> files = new ArrayList<
                            UploadFileBean>();
                    UploadFileBean bean = new UploadFileBean();

                    File file = new File(tvHousecert.getText().toString());
                    if(file.exists()){
                        bean.fileName ="file";
                        bean.file =file;
                        files.add(bean);
                    }

                    if (files.size() > 0) {
                        presenter.uploadFile("1", "房产认证",borrowId, files);

                    }
                }
                if (ivBuycarcert.getDrawable() != null) {
                    ArrayList<UploadFileBean> files = new ArrayList<
                            UploadFileBean>();
                    UploadFileBean bean = new UploadFileBean();

                    File file = new File(tvBuycarcert.getText().toString());
                    if(file.exists()){
                        bean.fileName ="file";
                        bean.file =file;
                        files.add(bean);
                    }

                    if (files.size() > 0) {
                        presenter.uploadFile("1", "购车认证",borrowId, files);

                    }
                }
                if (ivMarrycert.getDrawable() != null) {
                    ArrayList<UploadFileBean> files = new ArrayList<
                            UploadFileBean>();
                    UploadFileBean bean = new UploadFileBean();

                    File file = new File(tvMarrycert.getText().toString());
                    if(file.exists()){
                        bean.fileName ="file";
                        bean.file =file;
                        files.add(bean);
                    }

                    if (files.size() > 0) {
                        presenter.uploadFile("1", "结婚认证",borrowId, files);
                    }
                }
                if (ivDegreecert.getDrawable() != null) {
                    ArrayList<UploadFileBean> files = new ArrayList<
                            UploadFileBean>();
                    UploadFileBean bean = new UploadFileBean();

                    File file = new File(tvDegreecert.getText().toString());
                    if(file.exists()){
                        bean.fileName ="file";
                        bean.file =file;
                        files.add(bean);
                    }

                    if (files.size() > 0) {
                        presenter.uploadFile("1", "学历认证",borrowId, files);

                    }
                }
                if (ivJobtitlecert.getDrawable() != null) {
                    ArrayList<UploadFileBean> files = new ArrayList<
                            UploadFileBean>();
                    UploadFileBean bean = new UploadFileBean();

                    File file = new File(tvJobtitlecert.getText().toString());
                    if(file.exists()){
                        bean.fileName ="file";
                        bean.file =file;
                        files.add(bean);
                    }

                    if (files.size() > 0) {
                        presenter.uploadFile("1", "职称认证",borrowId, files);
                    }
                }
                if (ivPhonecert.getDrawable() != null) {
                    ArrayList<UploadFileBean> files = new ArrayList<
                            UploadFileBean>();
                    UploadFileBean bean = new UploadFileBean();

                    File file = new File(tvPhonecert.getText().toString());
                    if(file.exists()){
                        bean.fileName ="file";
                        bean.file =file;
                        files.add(bean);
                    }

                    if (files.size() > 0) {
                        presenter.uploadFile("1", "手机认证",borrowId, files);

                    }
                }
                if (ivMicroblogcert.getDrawable() != null) {
                    ArrayList<UploadFileBean> files = new ArrayList<
                            UploadFileBean>();
                    UploadFileBean bean = new UploadFileBean();

                    File file = new File(tvMicroblogcert.getText().toString());
                    if(file.exists()){
                        bean.fileName ="file";
                        bean.file =file;
                        files.add(bean);
                    }

                    if (files.size() > 0) {
                        presenter.uploadFile("1", "微博认证",borrowId, files);
                    }
                }
                if (ivResidecert.getDrawable() != null) {
                    ArrayList<UploadFileBean> files = new ArrayList<
                            UploadFileBean>();
                    UploadFileBean bean = new UploadFileBean();

                    File file = new File(tvResidecert.getText().toString());
                    if(file.exists()){
                        bean.fileName ="file";
                        bean.file =file;
                        files.add(bean);
                    }
                    if (files.size() > 0) {
                        presenter.uploadFile("1", "居住认证",borrowId, files);
                    }
                }


                break;
            default:
                break;
        }
    }

    /**
     * Starts another preview-loading thread every time the activity comes back from being stopped,
     * before super.onRestart runs.
     */
    @Override
    protected void onRestart() {
        loadCertificateImages();
        super.onRestart();
    }

    /**
     * Runs as the LoadingView callback. Each call adds one to uploadCount before posting message 2
     * to handler, so the handler always sees the count already increased.
     */
    @Override
    public void hideLoading() {

        uploadCount++;
        handler.sendEmptyMessage(2);
    }

}
