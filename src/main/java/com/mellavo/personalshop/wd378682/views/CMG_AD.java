/*
 * Builds a banner carousel: a CMG_TOUCH gallery fills the layout and shows a list of image keys
 * repeated without end, with a row of radio buttons marking the item on screen. configRadioGroup
 * must run before setDatas, because setDatas reads radioSize, radioMargin and drawableRes, and
 * only configRadioGroup adds the radio row to the layout. setDatas rebuilds the adapter and
 * creates one radio per item. The selection wrapper maps each gallery position back to a radio,
 * and setAutoPlay advances the selection from a Timer that stops when the activity is destroyed.
 */
package com.mellavo.personalshop.wd378682.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.mellavo.personalshop.wd378682.activity.BaseActivity;
import com.mellavo.personalshop.wd378682.adapter.RootAdapter;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 广告栏
 *
 */
public class CMG_AD extends RelativeLayout {
	// / gallery控件
	public Gallery self;
	private Gallery gallery;
	/** 判断广告图片是否加载完成 **/
	public boolean srcLoad = false;
	/** Timer定时 **/
	private Timer timer;
	/** Radio图标 **/
	private RadioGroup radioGroup;
	/** 是否已经注册销毁监听 **/
	private boolean autoPlayStarted = false;
	/** 图标列表的大小 **/
	private int dataSize;
	/** gallery布局参数 **/
	private Gallery.LayoutParams galleryParams = new Gallery.LayoutParams(
			LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
	/** Radio大小 **/
	private int radioSize;
	/** Radio左边距 **/
	private int radioMargin;
	/** 对应的Activity **/
	private BaseActivity activity;
	/** Radio图标 **/
	private int drawableRes;
	/* 底部 */
	public static final int BOTTOM = 0xcb;
	/* 左下角 */
	public static final int LEFT_BOTTOM = 0xc9;
	/* 右下角 */
	public static final int RIGHT_BOTTOM = 0xca;
	/* 左上角 */
	public static final int LEFT_TOP = 0xcc;
	/* 中上 */
	public static final int TOP = 0xcd;
	/* 右上角 */
	public static final int RIGHT_TOP = 0xce;

	public void setSrcLoad(boolean srcLoad) {
		this.srcLoad = srcLoad;
	}

	/**
	 *  构造方法
	 * @param context
	 */
	public CMG_AD(Context context) {
		super(context);
		// The context must be a BaseActivity or this cast throws ClassCastException. The activity
		// is used later for pixel sizes, child views and destroy callbacks.
		activity = (BaseActivity) context;
		init();
	}
    /**
	 *  构造方法
	 * @param context
	 * @param attrs
	 */
	public CMG_AD(Context context, AttributeSet attrs) {
		super(context, attrs);
		activity = (BaseActivity) context;
		init();
	}
    /**
	 *  构造方法
	 * @param context
	 * @param attrs
	 * @param defStyle
	 */
	public CMG_AD(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		activity = (BaseActivity) context;
		init();
	}
    /***
     * 初始化
     */
	private void init() {
		gallery = new CMG_TOUCH(activity);
		self = this.gallery;
		radioGroup = new RadioGroup(activity);
		// In LayoutParamsHelper, flag 1 means MATCH_PARENT and 0 means WRAP_CONTENT, so the
		// gallery fills the banner and the radio row wraps its buttons. The row is not added to
		// the layout here.
		gallery.setLayoutParams(LayoutParamsHelper.getRelativeParams(activity,
				1, 1));
		radioGroup.setLayoutParams(LayoutParamsHelper.getRelativeParams(
				activity, 0, 0));
		radioGroup.setOrientation(RadioGroup.HORIZONTAL);
		this.addView(gallery);
	}

	/**
	 * 设置缝隙
	 */
	public void setSpacing(int space) {
		gallery.setSpacing(activity.getPxs(space));
	}

	/** 
	 * 设置Radio图标的位置、边距、图标和大小
	 */
	public  void  configRadioGroup(int aligns, int margins,
			int radioDrawable, int radioMargin, int radioSize) {

		RelativeLayout.LayoutParams params = LayoutParamsHelper
				.getRelativeParams(activity, 0, 0);

		// Each alignment constant adds the RelativeLayout rules below. LEFT_TOP and any unlisted
		// value add none, which leaves the row at the parent's top-left corner, offset by the same
		// margin on all four sides.
		params.alignWithParent = true;
		int dipMargins = activity.getPxs(margins);
		int dipMarginRadioSize = activity.getPxs(radioMargin);
		int dipRadioSize = activity.getPxs(radioSize);

		this.radioMargin = dipMarginRadioSize;
		this.drawableRes = radioDrawable;
		this.radioSize = dipRadioSize;

		/** 底部 **/
		switch (aligns) {
		case BOTTOM:
			params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			params.addRule(RelativeLayout.CENTER_HORIZONTAL);
			break;
		/** 左下角 **/
		case LEFT_BOTTOM:
			params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			break;
		/** 中上 **/
		case TOP:
			params.addRule(RelativeLayout.CENTER_HORIZONTAL);
			break;
		/** 右下角 **/
		case RIGHT_BOTTOM:
			params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			break;
		/** 右上角 **/
		case RIGHT_TOP:
			params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			break;
		/** 左上角 **/
		case LEFT_TOP:
			break;
		}
		params.setMargins(dipMargins, dipMargins, dipMargins, dipMargins);
		// Removing the row first lets this method be called again to move it. Adding a child that
		// already has a parent would throw.
		this.removeView(radioGroup);
		this.addView(radioGroup, params);
	}

	/***
	 * 默认状态
	 * 
	 */
	public  void  configDefaultDrawable(int colorRes) {
	}

	/**
	 * 设置Item滑动事件
	 */
	public void setOnItemSelectedListener(
			final AdapterView.OnItemSelectedListener listener) {
		// Gallery keeps a single item-selected listener, so this wrapper replaces any earlier one.
		// It forwards the event to the caller's listener, if any, and then checks the matching
		// radio.
		gallery.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				if (listener != null) {
					listener.onItemSelected(parent, view, position, id);
				}
				// The adapter repeats the list, so the position is folded into the radio range.
				// With 3 items, position 7 checks radio 1.
				RadioButton rb = (RadioButton) radioGroup
						.getChildAt(position % dataSize);
				rb.setChecked(true);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				if (listener != null) {
					listener.onNothingSelected(parent);
				}
			}
		});
	}

	/**
	 * 设置Item点击事件
	 */
	public void setOnItemClickListener( AdapterView.OnItemClickListener listener) {
		gallery.setOnItemClickListener(listener);
	}

	/**
	 * 设置默认选中
	 */
	public void setSelection(int position) {
		gallery.setSelection(position);
	}

	/**
	 * gallery自动播放（Long：3秒）
	 */
	public void setAutoPlay(boolean flag) {
		if (flag) {
			setAutoPlay(3000);
		} else {
			setAutoPlay(0);
		}
	}

	/**
	 * gallery自动播放
	 */
	public void setAutoPlay(int time) {
		// The destroy hook is registered only once per view, however often auto-play is
		// reconfigured. It calls setAutoPlay(0), which cancels the timer.
		if (!autoPlayStarted) {
			autoPlayStarted = true;
			activity
					.setOnAddDestroyListener(new BaseActivity.DestroyListener() {
						@Override
						public void onDestroy() {
							setAutoPlay(0);
						}
					});
		}
		// Any running timer is cancelled first, so a new call replaces the schedule and a time of
		// 0 just stops playback.
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
		if (time > 0) {
			timer = new Timer();
			// The task runs on the timer's own thread, with both the delay and the period equal to
			// time. The selection change is posted to the gallery so that it happens on the UI
			// thread.
			timer.schedule(new TimerTask() {
				@Override
				public void run() {
					if (gallery != null) {
						int index = gallery.getSelectedItemPosition();
						// Advancing stops at the last position. With the looping adapter that is
						// Integer.MAX_VALUE - 1, and with no data getCount is 0, so nothing moves.
						if (index < gallery.getCount() - 1) {
							index++;
						} else {
							return;
						}
						final int sIndex = index;
						gallery.post(new Runnable() {
							@Override
							public void run() {
								setSelection(sIndex);
							}
						});
					}
				}
			}, time, time);
		}
	}

	/**
	 * 设定列表数据.
	 * 
	 * @param datas
	 */
	public void setDatas(List<String> datas) {
		if (radioGroup.getChildCount() > 0) {
			radioGroup.removeAllViews();
		}
		dataSize = datas.size();
		MiduCCAdAdapter adapter = new MiduCCAdAdapter(activity, gallery);
		adapter.setListData(datas);
		adapter.notifyDataSetChanged();
		RadioGroup.LayoutParams radioParams = new RadioGroup.LayoutParams(
				radioSize, radioSize);
		// One params object, sized by configRadioGroup, is shared by all the buttons and puts a
		// left margin between them.
		radioParams.setMargins(radioMargin, 0, 0, 0);
		for (String img : datas) {
			RadioButton rButton = new RadioButton(activity);
			rButton.setButtonDrawable(drawableRes);
			// The radios are not clickable, so only a gallery selection changes which one is
			// checked.
			rButton.setClickable(false);
			radioGroup.addView(rButton, radioParams);
		}
		// Installs the wrapper with no outer listener, so the radio row still follows the gallery.
		setOnItemSelectedListener(null);
		if (datas.size() > 0) {
			setSelection(0);
		}
	}

	/**
	 * 无限广告Adapter
	 */
	private class MiduCCAdAdapter extends RootAdapter<String> {

		private List<String> listData;

		/**
		 * 构造方法
		 */
		public MiduCCAdAdapter(BaseActivity activity, Gallery gallery) {
			super(activity, gallery);
		}
        /**
         * 缓存数据
         * @param listData
         */
		public void setListData(List<String> listData) {
			this.listData = listData;
		}
        /**
         * 获得item数量（有数据时无限循环）
         */
		@Override
		public int getCount() {
			// With data, the count is Integer.MAX_VALUE so the gallery can keep scrolling. Empty
			// or unset data gives zero items.
			return listData == null || listData.isEmpty() ? 0 : Integer.MAX_VALUE;
		}
        /**
         * 获得item的数据
         */
		@Override
		public String getItem(int position) {
			// Positions wrap around the list: with 3 items, position 5 maps to item 2.
			return listData.get(position % listData.size());
		}
        /**
		 * 获得item的id
		 */
		@Override
		public long getItemId(int position) {
			return 0;
		}
        /**
		 * 获得View
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// convertView is not reused, so each call builds a new ImageView showing the bitmap
			// that getImage returns for the wrapped key.
			ImageView imageView = new ImageView(context);
			imageView.setLayoutParams(galleryParams);
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			imageView.setImageBitmap(context.getImage(getItem(position)));
			return imageView;
		}
	}
}
