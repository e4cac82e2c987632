/*
 * Static helpers for checking external storage and folders, and for saving and loading a List of
 * strings with Java object serialization. writeToFile and getStoredJsonList are a pair: what one
 * writes, the other reads back. Failures come back as false or null instead of exceptions,
 * including failures while closing streams.
 */
package com.mellavo.personalshop.wd378682.utils;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;

public class SCFileUtil {
	//判断SD卡是否存在
	public static boolean isExistSDCard(){
		// True only for the MEDIA_MOUNTED state, so read-only or removed storage gives false.
		return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
	} 
	//判断目录是否存在，不存在则创建
	public static boolean checkDir(String dirPath){
		File saveDir = new File(dirPath); //判断是否存在
		if(!saveDir.exists()){
			// mkdirs also creates missing parents and returns false if any step fails; an existing
			// path returns true.
			return saveDir.mkdirs();
		}
		return true;
	} 
	
	/**
	 * Returns null when the file is missing, unreadable or holds no serialized object; the cast
	 * does not check element types.
	 */
	public static List<String> getStoredJsonList(String filePath){
		List<String> jsonStringlist = null;
		File file = new File(filePath);
		FileInputStream fis = null;
		ObjectInputStream ois = null;
		try {
			fis = new FileInputStream(file);
			ois = new ObjectInputStream(fis);
			jsonStringlist = (List<String>) ois.readObject();
		} catch (Exception e)
		{
			
		} finally
		{
			// 关闭失败时返回null
			if (fis != null)
			{
				try {
					fis.close();
				} catch (IOException e) {
					// A close failure discards a list that was already read.
					return null;
				}
			}
			if (ois != null)
			{
				try {
					ois.close();
				} catch (IOException e) {
					return null;
				}
			}
		}
		return jsonStringlist;
	}
	
	/**
	 * 描述：返回文件保存的结果
	 * @param list 需要存储的列表
	 * @param filePath 文件保存路径
	 * @return 结果
	 */
	public static boolean writeToFile(List<String> list, String filePath)
	{
		boolean result = false;
        SCLog.debug("Save to file -- " + filePath);
        FileOutputStream fos = null;
        ObjectOutputStream oos = null;
		try {
			File file = new File(filePath);
			// Overwrites any existing file; the parent folder must already exist, which checkDir
			// can ensure.
			fos = new FileOutputStream(file);
			oos = new ObjectOutputStream(fos);
			// The list must be serializable, such as an ArrayList; otherwise the exception leaves
			// result false.
			oos.writeObject(list);
			result = true;
		} catch (Exception e) {
			e.printStackTrace();
		} finally
		{
			// 关闭失败时返回false
			if (oos != null)
			{
				try {
					oos.close();
				} catch (IOException e) {
					// Closing flushes buffered object data, so a close failure returns false even
					// after writeObject succeeded.
					return false;
				}
			}
			if (fos != null)
			{
				try {
					fos.close();
				} catch (IOException e) {
					return false;
				}
			}
		}
		if (result)
		{
			SCLog.info("Saved success !!");
		}
		return result;
	}
	
}
