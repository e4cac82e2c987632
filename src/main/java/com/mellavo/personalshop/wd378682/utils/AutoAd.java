/*
 * Builds an auto-advancing banner carousel in a ViewPager, either from ad records or from image
 * URL strings, with one screen-wide page per image. Either adForClass or adForStrs attaches the
 * page-change listener, fills the page views and bitmaps, sets the adapter and starts a runnable
 * that advances one page every 4 seconds on a static Handler. showCircle must come after that
 * call, because it makes one dot per page from the count the ad call stored, and it hands the
 * listener the layout whose dots it keeps in step. clearBitmaps recycles the loaded bitmaps and
 * stopRunnable cancels the pending advance.
 */
package com.mellavo.personalshop.wd378682.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mellavo.personalshop.wd378682.R;
import com.mellavo.personalshop.wd378682.activity.WebActivity;
import com.mellavo.personalshop.wd378682.adapter.MyFramePagerAdapter;
import com.mellavo.personalshop.wd378682.config.GlobalConstant;
import com.mellavo.personalshop.wd378682.model.WeiGouAd;
import com.mellavo.personalshop.wd378682.utils.bitmap.BitmapscalUtils;
import com.mellavo.personalshop.wd378682.utils.bitmap.ImageByUrl;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：自动轮播下的首页广告：所有url为0的都不显示，都为0的显示默认图片
 */
@SuppressLint("InflateParams")
public class AutoAd {

	/**
	 * Page views handed to the adapter; each ad call appends to this list, so a second call keeps
	 * the earlier pages.
	 */
	private List<View> lists = new ArrayList<View>();
	/**
	 * Bitmaps kept so clearBitmaps can recycle them; in adForStrs a page whose load returned null
	 * adds nothing here.
	 */
	private List<Bitmap> mBitmaps = new ArrayList<Bitmap>();
	private ViewPager viewpager;
	private Context context;
	/**
	 * Milliseconds before the first advance and between later ones.
	 */
	private final int TIME = 4000;
	private Runnable viewpagerRunnable;
	/**
	 * Dot highlighted by showCircle; it stays 0 in this class, so the first dot starts pressed.
	 */
	private int circleIndex = 0;
	private LinearLayout layout;
	/**
	 * Static, so every instance posts to the same Handler; removeCallbacks with one runnable
	 * removes only that instance's pending post.
	 */
	private static Handler handler = new Handler();
	/**
	 * Page count from the last ad call; showCircle creates exactly this many dots.
	 */
	private int size;
	
	public AutoAd(Context context,ViewPager viewpager)
	{
		super();
		this.context = context;
		this.viewpager = viewpager;
	}
	
	/**
	 * Every ad gets a page, even one with no usable image, and the runnable starts even when the
	 * list is empty.
	 */
	public void adForClass(final List<WeiGouAd> weiGouAd)
	{
		initListener(viewpager);
		int W = context.getResources().getDisplayMetrics().widthPixels;
		size = weiGouAd.size();
		for (int i = 0; i < weiGouAd.size(); i++) {
			View view = LayoutInflater.from(context).inflate(R.layout.imageview_layout, null);
			ImageView imageview = (ImageView) view.findViewById(R.id.imageview);
			Bitmap mBitmap = ImageByUrl.getProImageByUrl(weiGouAd.get(i).smallImage);
			ViewGroup.LayoutParams para = imageview.getLayoutParams();
			para.width = W;
			// Keeps the image's aspect ratio at screen width, multiplying before dividing to keep
			// integer precision: a 600x300 image on a 1080-pixel screen gets 300*1080/600 = 540.
			para.height = mBitmap.getHeight() * W / mBitmap.getWidth();
			imageview.setLayoutParams(para);
			mBitmaps.add(mBitmap);
			imageview.setImageBitmap(mBitmap);
			// The tag holds the position, so the click handler recovers which ad was tapped and
			// opens WebActivity with that ad's title and outLink.
			imageview.setTag(i);
			imageview.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(context, WebActivity.class);
					intent.putExtra(GlobalConstant.EXTRA_KEY_WEB_TITLE, weiGouAd.get((Integer) v.getTag()).title);
					intent.putExtra(GlobalConstant.EXTRA_KEY_WEB_URL, weiGouAd.get((Integer) v.getTag()).outLink);
					context.startActivity(intent);
				}
			});
			lists.add(view);
		}
		viewpager.setAdapter(new MyFramePagerAdapter(lists));
		initRunnable(viewpager);
	}
	
	/**
	 * Strings equal to "0" are dropped; if none remain, one fallback image is used, so at least
	 * one page is always built.
	 */
	public void adForStrs(List<String> strs)
	{
		initListener(viewpager);
		List<String> temp = new ArrayList<String>();
		int W = context.getResources().getDisplayMetrics().widthPixels;
		for (int i = 0; i < strs.size(); i++) {
			if (!strs.get(i).equals("0")) {
				temp.add(strs.get(i));
			}
		}
		if (temp.size() == 0) {
			temp.add("http://img.weidiancdn.com/img/A/YMXXXX1997424-59221_YM0000.jpg");
		}
		size = temp.size();
		for (int i = 0; i < temp.size(); i++) {
			View view = LayoutInflater.from(context).inflate(R.layout.imageview_layout, null);
			ImageView imageview = (ImageView) view.findViewById(R.id.imageview);
			ViewGroup.LayoutParams para = imageview.getLayoutParams();
			para.width = W;
			// Fixed 480:285 ratio: a 1080-pixel-wide screen gives 1080*285/480 = 641.
			para.height = W * 285 / 480;
			imageview.setLayoutParams(para);
			// The token replacement requests the image at the 480X285 size before loading.
			Bitmap mBitmap = ImageByUrl.getImageByUrl(temp.get(i).replace("YM0000", "480X285"));
			// A failed load leaves the page with the ic_empty background instead of a bitmap.
			if (mBitmap == null) {
				imageview.setBackgroundResource(R.drawable.ic_empty);
			} else {
				// Scaled to the exact page size with FIT logic before display.
				mBitmap = BitmapscalUtils.createScaledBitmap(mBitmap, W, para.height, BitmapscalUtils.ScalingLogic.FIT);
				mBitmaps.add(mBitmap);
				imageview.setImageBitmap(mBitmap);
			}
			lists.add(view);
		}
		viewpager.setAdapter(new MyFramePagerAdapter(lists));
		if (lists.size() > 0)
		{
			initRunnable(viewpager);
		}
	}
	
	/**
	 * Recycles each non-null bitmap not yet recycled; the list is not cleared, so the isRecycled
	 * check makes repeated calls harmless.
	 */
	public void clearBitmaps()
	{
		if (mBitmaps.size() > 0)
		{
			for(Bitmap mBitmap : mBitmaps){
				if (mBitmap != null && !mBitmap.isRecycled()) {
					mBitmap.recycle();
				}
			}
		}
	}
	
	/**
	 * Adds one unpressed dot per page with 10-pixel side margins, then marks circleIndex as
	 * pressed.
	 */
	public void showCircle(LinearLayout layout)
	{
		this.layout = layout;
		for(int i = 0;i < size; i ++)
		{
			final ImageView iv = new ImageView(context);
			iv.setBackgroundResource(R.drawable.shop_banner_circle_unpressed);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);		
			params.setMargins(10, 0, 10, 0);
			iv.setLayoutParams(params);		
			layout.addView(iv);
		}
		if (layout.getChildCount() > 0)
		{
			layout.getChildAt(circleIndex).setBackgroundResource(R.drawable.shop_banner_circle_pressed);
		}
	}
	
	/**
	 * Each run moves one page ahead, wrapping from the last page to the first, then reposts
	 * itself: with 3 pages the order is 0, 1, 2, 0.
	 */
	protected void initRunnable(final ViewPager viewpager) {
		viewpagerRunnable = new Runnable() {
			public void run() {
				int nowIndex = viewpager.getCurrentItem();
				int count = viewpager.getAdapter().getCount();
				if (nowIndex + 1 >= count)
					viewpager.setCurrentItem(0);
				else
					viewpager.setCurrentItem(nowIndex + 1);
				handler.postDelayed(viewpagerRunnable, TIME);
			}
		};
		handler.postDelayed(viewpagerRunnable, TIME);
	}

	/**
	 * Stops the automatic page advance; the hosting screen calls it when it is destroyed.
	 */
	public void stopRunnable() {
		handler.removeCallbacks(viewpagerRunnable);
	}
	
	/**
	 * Keeps the dots in step with the selected page.
	 */
	private void initListener(final ViewPager viewpager) {
		// Wraps the pager when the user drags past either end: isScrolled turns true only when a
		// drag settles onto another page.
		final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
			/**
			 * 描述：ViewPager第一项和最后一项分别对应大小圆圈
			 */
			boolean isScrolled = false;
			@Override
			public void onPageScrollStateChanged(int status) {
				switch (status) {
				case ViewPager.SCROLL_STATE_IDLE:
					// With 3 pages, dragging further on page 2 never settles, so at idle
					// isScrolled is still false and the pager jumps to page 0 with dot 0 pressed.
					if (viewpager.getCurrentItem() == viewpager.getAdapter().getCount() - 1 && !isScrolled) {
						viewpager.setCurrentItem(0);
						if (layout.getChildCount() > 0)
						{
							for(int i = 0;i < layout.getChildCount();i ++)
							{
								layout.getChildAt(i).setBackgroundResource(R.drawable.shop_banner_circle_unpressed);
							}
							layout.getChildAt(0).setBackgroundResource(R.drawable.shop_banner_circle_pressed);
						}
					} else if (viewpager.getCurrentItem() == 0 && !isScrolled) {
						viewpager.setCurrentItem(viewpager.getAdapter().getCount() - 1);
						if (layout.getChildCount() > 0)
						{
							for(int i = 0;i < layout.getChildCount();i ++)
							{
								layout.getChildAt(i).setBackgroundResource(R.drawable.shop_banner_circle_unpressed);
							}
							// Uses the adapter count as the dot index, which assumes one dot per
							// page.
							layout.getChildAt(viewpager.getAdapter().getCount() - 1).setBackgroundResource(R.drawable.shop_banner_circle_pressed);
						}
					}
					break;
				case ViewPager.SCROLL_STATE_DRAGGING:// 手势滑动
					isScrolled = false;
					break;
				case ViewPager.SCROLL_STATE_SETTLING:// 界面切换
					isScrolled = true;
					break;
				}
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int index) {
				if(layout.getChildCount() > 0)
				{
					for(int i = 0;i < layout.getChildCount();i ++)
					{
						layout.getChildAt(i).setBackgroundResource(R.drawable.shop_banner_circle_unpressed);
					}
					// The selected page index doubles as the dot index, so the dot count must
					// match the pages.
					layout.getChildAt(index).setBackgroundResource(R.drawable.shop_banner_circle_pressed);
				}
			}
		};
		// setOnPageChangeListener holds a single listener, so each ad call replaces the previous
		// one.
		viewpager.setOnPageChangeListener(pageChangeListener);
	}
	
}
