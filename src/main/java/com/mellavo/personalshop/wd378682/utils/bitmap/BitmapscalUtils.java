/*
 * Scales a bitmap to fit inside a width-by-height box while keeping its aspect ratio.
 */
package com.mellavo.personalshop.wd378682.utils.bitmap;

import android.graphics.Bitmap;

/**
 * 图片缩放
 */
public class BitmapscalUtils {

	/** 缩放方式：FIT 整张图放进目标框内，保持比例 */
	public enum ScalingLogic {
		FIT
	}

	public static Bitmap createScaledBitmap(Bitmap bitmap, int width, int height, ScalingLogic logic) {
		// The smaller ratio wins. For example, 200x100 into a 50x50 box gives ratios 0.25 and 0.5,
		// so 0.25 is used and the result is 50x25; each side stays at least 1.
		float ratio = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
		int w = Math.max(1, Math.round(bitmap.getWidth() * ratio));
		int h = Math.max(1, Math.round(bitmap.getHeight() * ratio));
		return Bitmap.createScaledBitmap(bitmap, w, h, true);
	}
}
