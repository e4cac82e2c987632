package com.mellavo.personalshop.wd378682.views;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.Gallery;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * 布局参数
 *
 */
 
public class LayoutParamsHelper {
	/** 宽 **/
	private static int w = 0;
	/** 高 **/
	private static int h = 0;
    /**
     * 获得布局参数类型
     * @param context
     * @param w
     * @param h
     * @return
     */
	public static ViewGroup.LayoutParams getLayoutParams(Context context, int w, int h) {
		// Example: (ctx, 1, 0) yields MATCH_PARENT width and WRAP_CONTENT height. The context
		// argument is not read.
		initialWH(w, h);
		ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(LayoutParamsHelper.w,
				LayoutParamsHelper.h);
		return layoutParams;
	}
    /**
     * 获得线性布局参数
     * @param context
     * @param w
     * @param h
     * @return
     */
	public static LinearLayout.LayoutParams getLinearParams(Context context,
			int w, int h) {

		initialWH(w, h);
		LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(
				LayoutParamsHelper.w, LayoutParamsHelper.h);
		return linearParams;
	}
    /**
     * 获取ralative布局
     * @param context
     * @param w
     * @param h
     * @return
     */
	public static RelativeLayout.LayoutParams getRelativeParams(
			Context context, int w, int h) {

		initialWH(w, h);
		RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(
				LayoutParamsHelper.w, LayoutParamsHelper.h);
		return relativeParams;
	}
    /**
     * 获得ListView参数
     * @param context
     * @param w
     * @param h
     * @return
     */
	public static AbsListView.LayoutParams getListViewParams(Context context,
			int w, int h) {
		initialWH(w, h);
		AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(
				LayoutParamsHelper.w, LayoutParamsHelper.h);
		return layoutParams;
	}

    /**
     * 获得GridView布局参数
     * @param context
     * @param w
     * @param h
     * @return
     */
	public static AbsListView.LayoutParams getGridViewParams(Context context,
			int w, int h) {
		initialWH(w, h);
		AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(
				LayoutParamsHelper.w, LayoutParamsHelper.h);
		return layoutParams;
	}
    /**
     * 获得Gallery布局参数
     * @param context
     * @param w
     * @param h
     * @return
     */
	public static Gallery.LayoutParams getGalleryParams(Context context, int w,int h) {
		initialWH(w, h);
		return new Gallery.LayoutParams(LayoutParamsHelper.w,LayoutParamsHelper.h);
	}
	 /**
     * 获得FrameLayout布局参数
     * @param context
     * @param w
     * @param h
     * @return
     */
	public static FrameLayout.LayoutParams getFrameParams(Context context, int w, int h) {
		initialWH(w, h);
		return new FrameLayout.LayoutParams(LayoutParamsHelper.w,LayoutParamsHelper.h);
	}
    /**
     * 宽高取值（1为MATCH_PARENT，0为WRAP_CONTENT）
     */
	public static void initialWH(int w, int h) {
		// 1 maps to MATCH_PARENT and 0 to WRAP_CONTENT. Any other value is used as a pixel size,
		// so a literal 0 px or 1 px cannot be requested.
		if (w == 1)
			w = ViewGroup.LayoutParams.MATCH_PARENT;
		if (w == 0)
			w = ViewGroup.LayoutParams.WRAP_CONTENT;
		if (h == 1)
			h = ViewGroup.LayoutParams.MATCH_PARENT;
		if (h == 0)
			h = ViewGroup.LayoutParams.WRAP_CONTENT;
		// Results pass through the static fields w and h, which each getter reads right after this
		// call.
		LayoutParamsHelper.w = w;
		LayoutParamsHelper.h = h;

	}
}
