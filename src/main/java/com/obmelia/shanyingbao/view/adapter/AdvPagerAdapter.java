/*
 * Drives a picture carousel that scrolls practically without end. Each page inflates an image
 * item, maps its page position onto the picture list by modulo, and hands the built annex URL to
 * Universal Image Loader with an AdvPageListener. Taps on any page go through AdvClickListener to
 * the single PictureClickCallback, so setPictureClickCallback has to be called before the user can
 * tap a page.
 */
package com.obmelia.shanyingbao.view.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.obmelia.shanyingbao.R;
import com.obmelia.shanyingbao.app.SybApplication;
import com.obmelia.shanyingbao.bean.PictureIndexBean;
import com.obmelia.shanyingbao.common.LogUtil;
import com.obmelia.shanyingbao.common.loader.RequestCall;

import java.util.List;

/**
 * 图片轮播的ViewPager适配器
 */
public class AdvPagerAdapter extends PagerAdapter  {
	private List<PictureIndexBean.PictureInfo> pictures;
	private Context context;
	/**
	 * Holds the link of the page instantiated most recently, which need not be the visible one
	 * because the pager builds neighbouring pages ahead of time.
	 */
	private String currentUrl;
	public AdvPagerAdapter(List<PictureIndexBean.PictureInfo> pictures, Context context) {
		this.pictures = pictures;
		this.context = context;
		
	}
	public PictureClickCallback pictureClickCallback;
	public void setPictureClickCallback(PictureClickCallback pictureClickCallback) {
		this.pictureClickCallback = pictureClickCallback;
	}
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public int getCount() {
		// The huge count lets the user keep swiping forward, and instantiateItem wraps each
		// position back onto the real list.
		return Integer.MAX_VALUE;
	}

	@Override
	public int getItemPosition(Object object) {
		return super.getItemPosition(object);
	}

	@Override
	public Object instantiateItem(ViewGroup container, final int position) {
		View view = View.inflate(context, R.layout.item_adv, null);
		final ImageView imageView = (ImageView) view.findViewById(R.id.image);
		LogUtil.info("imageView", "aaa"+"第"+pictures.size());
		// Position 7 with three pictures gives index 7 % 3 = 1. The picture list must not be empty
		// for this modulo.
		String url = "https://api.example/mobile/app/mobileannex/public/getmobileannexpicturebyid.html?annexId="+pictures.get(
				position % pictures.size()).annexId;
		ImageLoader.getInstance().displayImage(RequestCall.serverUrl(url), imageView, SybApplication.getInstance().getImageOptions(), new AdvPageListener(this));
		currentUrl = pictures.get(position % pictures.size()).url;
		LogUtil.info("imageView", "第"+position+currentUrl);
		imageView.setOnClickListener(new AdvClickListener(this));
		container.addView(view);
		return view;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
}
