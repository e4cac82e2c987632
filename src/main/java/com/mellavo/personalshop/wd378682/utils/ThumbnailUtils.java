package com.mellavo.personalshop.wd378682.utils;

import android.graphics.Bitmap;

/**
 * 摘要：获取照片缩略图
 */
public class ThumbnailUtils {
	
	private static float Base_Width = 0;
	private static float Base_Height = 240;
	
	public static Bitmap getThumbMap(Bitmap bitmap,float ratio)
	{
		// Scale down so the height nears 240, e.g. 1000 gives 4. Heights under 240 give 0, clamped
		// to 1.
		int be = (int) (bitmap.getHeight() / Base_Height); 
		if (be <= 0) 
		{
		      be = 1; 
		}
		
		int w = bitmap.getWidth();
		int h = bitmap.getHeight();
		Bitmap bitmapThunmb = Bitmap.createScaledBitmap(bitmap, w / be, h / be, true);
		return bitmapThunmb;
	}
	
}
