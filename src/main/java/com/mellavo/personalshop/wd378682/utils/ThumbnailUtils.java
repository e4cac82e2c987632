package com.mellavo.personalshop.wd378682.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * 摘要：获取照片缩略图
 */
public class ThumbnailUtils {
	
	private static float Base_Width = 0;
	private static float Base_Height = 240;
	
	public static Bitmap getThumbMap(Bitmap bitmap,float ratio)
	{
		BitmapFactory.Options options = new BitmapFactory.Options();
		// The first decode reads only the dimensions, without pixels.
		options.inJustDecodeBounds = true;
		Bitmap bitmapThunmb = BitmapFactory.decodeFile("/sdcard/test.jpg", options);
		options.inJustDecodeBounds = false;
		
		// Sample so the height nears 240, e.g. 1000 gives 4. Heights under 240 give 0, clamped to
		// 1. The decoder may round down to a power of two.
		int be = (int) (options.outHeight / Base_Height); 
		if (be <= 0) 
		{
		      be = 1; 
		}
		options.inSampleSize = be;
		
		bitmapThunmb = BitmapFactory.decodeFile("/sdcard/test.jpg", options);
		int w = bitmap.getWidth();
		int h = bitmap.getHeight();
		return bitmapThunmb;
	}
	
}
