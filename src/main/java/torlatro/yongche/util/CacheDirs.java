package torlatro.yongche.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.IOException;

public final class CacheDirs {

	/**
	 * Get a usable cache directory (external if available, internal
	 * otherwise).
	 * 
	 * @param context
	 *            The context to use
	 * @return The cache dir
	 */
	public static File getDiskCacheDir(Context context) {
		// Use the external cache dir if media is mounted,
		// otherwise use internal cache dir
		File cachePath = null;
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			cachePath = ensureAppCacheDir(context);
		}
		
		if(cachePath == null) {
			cachePath = context.getCacheDir();
		}
		
		return cachePath;
	}
	
	/**
	 * 返回指定缓存目录, 无法创建时返回缓存根目录
	 */
	public static File getCacheSubDir(Context context, String subDir) {
		File root = getDiskCacheDir(context);
		File pathDir = new File(root, subDir);
		
		// mkdir creates only the last level; if the subdirectory cannot be made, callers get the
		// cache root instead.
		boolean pathNotExists = (!pathDir.exists() && !pathDir.mkdir());
		
		if(pathNotExists) {
			pathDir = root;
		}
		
		return pathDir;
	}
	
	/**
	 * 获取外部储存路径
	 */
	public static String getExternalRootPath(Context context) {
		// Stays null when external storage is not mounted.
		String root = null;
		boolean value = Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED);
		if(value) {
			root = Environment.getExternalStorageDirectory().toString();
		}
		
		return root;
	}
	
	private static File ensureAppCacheDir(Context context) {
		File cacheDir = new File(new File(Environment.getExternalStorageDirectory(),
				"Android"), "data");
		cacheDir = new File(new File(cacheDir, "com." + context.getPackageName()), "cache");
		if (!cacheDir.exists()) {
			if (!cacheDir.mkdirs()) {
				// Null makes getDiskCacheDir fall back to the internal cache dir.
				cacheDir = null;
			} else {
				try {
					// Only a newly created directory gets .nomedia, keeping media scanners out;
					// the directory is returned even if this fails.
					new File(cacheDir, ".nomedia").createNewFile();
				} catch (IOException e) {
				}
			}
		}
		return cacheDir;
	}

}
