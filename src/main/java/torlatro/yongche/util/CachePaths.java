/*
 * Builds cache path strings under {external storage}/Android/data/com.{packageName}/cache, nesting
 * audio and image folders under the attachment folder, and clears the attachment and volley trees
 * by recursive deletion. The path getters only build strings and create no directories, so callers
 * must create them before use.
 */
package torlatro.yongche.util;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

public class CachePaths {
	@SuppressWarnings("unused")
	private static final String TAG = CachePaths.class.getSimpleName();
	
	public static String getVolleyPath(Context context) {
		return getExternalCacheRoot(context) + File.separator + "volley";
	}
	
	/**
	 * 附件缓存路径
	 */
	public static String getAttachmentPath(Context context) {
		return getExternalCacheRoot(context) + File.separator + "attachment";
	}
	
	public static String getAudioPath(Context context) {
		return getAttachmentPath(context) + File.separator + "audio";
	}
	
	
	
	public static String getImagePath(Context context) {
		return getAttachmentPath(context) + File.separator + "image";
	}
	
	/**
	 * 获取缓存路径
	 * 
	 * 格式为:{sdcard}/Android/data/com.{packageName}/cache
	 */
	private static File getExternalCacheRoot(Context context) {
		
		String packagePath = "/Android/data/com." + context.getPackageName() + "/cache";
		packagePath = Environment.getExternalStorageDirectory().getPath() + packagePath;
		File file = new File(packagePath);
		return file;
	}
	
	/**
	 * 从网络URL构建出本地缓存路径
	 * 非http地址原样返回
	 */
	public static String buildLocalPath(String localFolder, String url) {
		String result = url;
		
		if(!TextUtils.isEmpty(url) && url.startsWith("http://")) {
			String[] elements = url.split(File.separator);
			int i = elements.length;
			if(i > 3) {
				String imageId = elements[i - 3] + elements[i - 2] + elements[i - 1];
				result = localFolder + File.separator + imageId;
			} else {
				result = "";
			}
		}
		
		return result;
	}
	
	public static boolean clearCache(Context context) {
		String path = CachePaths.getAttachmentPath(context);
		clearExternalDir(path);
		
		path = CachePaths.getVolleyPath(context);
		clearExternalDir(path);
		
		// Returns true even when external storage is unmounted and nothing was deleted.
		return true;
	}
	
	private static boolean clearExternalDir(String dir) {
		boolean result = false;
		
		if(!TextUtils.isEmpty(dir) && Environment.getExternalStorageState().equals("mounted")) {
			File root = new File(dir);
			CachePaths.deleteRecursive(root);
			result = true;
		}
		
		return result;
	}
	
	public static void deleteRecursive(File f) {
		if(f == null) {
			return;
		}
		if(f.exists()) {
			if(f.isFile()) {
				f.delete();
			}else if (f.isDirectory()) {
				File[] files = f.listFiles();
				
				// listFiles can return null, for example on an I/O error, so the loop checks for
				// it.
				for (int i = 0; files != null && i < files.length; i++) {
					deleteRecursive(files[i]);
				}
			} 
			// Runs after the children are removed, because a directory is only deleted once it is
			// empty.
			f.delete();
		}
		return;
	}
}
