/*
 * Downloads an image over HTTP, decodes it into a Bitmap and returns it to the caller
 * synchronously. Each public method first turns an id into a URL, adding a fixed download-service
 * prefix when the string has no "http". Three of them also swap "YM0000" for a size token. The
 * method then stores the URL in the static url, starts a thread running saveFileRunnable and joins
 * it. The worker reads url and writes mBitmap, so both statics are shared between caller and
 * worker, and the static synchronized methods let only one lookup run at a time on the class lock.
 */
package com.mellavo.personalshop.wd378682.utils.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * 通过网络获取bitmap
 *
 */
public class ImageByUrl {

    /**
     * Holds the result: the worker thread writes it and the caller reads it after join. It is null
     * when the download or the decode failed.
     */
    private static Bitmap mBitmap = null;
    private static URL url = null;
	   /**
     * 下载url对应的图片并解码到mBitmap
     */
    private static Runnable saveFileRunnable = new Runnable() {
		@Override
        public void run() {
            // Cleared first, so a failed request returns null instead of the image from the
            // previous call.
            mBitmap = null;
            HttpURLConnection conn = null;
            try {
                
                conn = (HttpURLConnection) url
                        .openConnection();
                conn.setReadTimeout(3 * 1000); // 设置读取流的等待时间
                conn.setConnectTimeout(10 * 1000);
                conn.setDoInput(true);
 
                // 获取通过请求得到的流
                InputStream is = conn.getInputStream();
                // The whole response body is buffered before decoding, and decodeByteArray returns
                // null when the bytes are not an image.
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                byte[] buffer = new byte[5 * 1024];
                int length = 0;
                while ((length = is.read(buffer)) != -1) {
                    baos.write(buffer, 0, length);
                }
                is.close();
                byte[] imgByte = baos.toByteArray();
                BitmapFactory.Options opt = new BitmapFactory.Options();
                mBitmap = BitmapFactory.decodeByteArray(imgByte, 0, imgByte.length, opt);
 
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (conn != null) {
                    conn.disconnect();
                }
            }
        }
    };
	public static synchronized Bitmap getImageByUrl_430X430(String imageId) {
		if(!imageId.contains("http")){
			imageId = "http://img.shop.example/service2/imgDownload?id="+imageId;
		}
		// Example: the id "abcYM0000" becomes the prefixed URL ending in "abc430X430". An id
		// without the token is left unchanged.
		imageId = imageId.replace("YM0000", "430X430");
		try {
			url = new URL(imageId);
		} catch (MalformedURLException e2) {
			e2.printStackTrace();
			return null;
		}
		Thread t;
		try {
			t = new Thread(saveFileRunnable);
			t.start();
		} catch (Exception e) {
			e.printStackTrace();
			return mBitmap;
		}
		try {
			// Waiting here is what makes the call synchronous. An interrupt is swallowed, and
			// whatever mBitmap holds at that moment is returned.
			t.join();
		} catch (Exception e) {
		}
		return mBitmap;
	}
	
	/*产品图片*/
	public static synchronized Bitmap getProImageByUrl(String imageId) {
		// Same flow as the sized variants but with no token replacement, so the URL is fetched
		// exactly as given.
		if(!imageId.contains("http")){
			imageId = "http://img.shop.example/service2/imgDownload?id="+imageId;
		}
		try {
			url = new URL(imageId);
		} catch (MalformedURLException e2) {
			e2.printStackTrace();
			return null;
		}
		Thread t;
		try {
			t = new Thread(saveFileRunnable);
			t.start();
		} catch (Exception e) {
			e.printStackTrace();
			return mBitmap;
		}
		try {
			t.join();
		} catch (Exception e) {
		}
		return mBitmap;
	}
    public static synchronized Bitmap getImageByUrl(String imageId) {
    	if(!imageId.contains("http")){
			imageId = "http://img.shop.example/service2/imgDownload?id="+imageId;
		}
    	imageId = imageId.replace("YM0000", "240X240");
    	try {
			url = new URL(imageId);
		} catch (MalformedURLException e2) {
			e2.printStackTrace();
			return null;
		}
		Thread t;
		try {
			t = new Thread(saveFileRunnable);
			t.start();
		} catch (Exception e) {
			e.printStackTrace();
			return mBitmap;
		}
		try {
			t.join();
		} catch (Exception e) {
		}
		return mBitmap;
	}
    /**
     * 图片压缩100X100
     * @param imageId
     * @return
     */
    public static synchronized Bitmap getImageByUrl_100X100(String imageId) {
    	if(!imageId.contains("http")){
			imageId = "http://img.shop.example/service2/imgDownload?id="+imageId;
		}
    	imageId = imageId.replace("YM0000", "100X100");
    	try {
			url = new URL(imageId);
		} catch (MalformedURLException e2) {
			e2.printStackTrace();
			return null;
		}
		Thread t;
		try {
			t = new Thread(saveFileRunnable);
			t.start();
		} catch (Exception e) {
			e.printStackTrace();
			return mBitmap;
		}
		try {
			t.join();
		} catch (Exception e) {
		}
		return mBitmap;
	}
}
