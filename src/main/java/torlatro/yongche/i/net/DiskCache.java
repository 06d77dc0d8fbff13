/*
 * Stores byte arrays on disk under string keys in a DiskLruCache kept in a named subfolder of the
 * app cache directory, with one value per entry. put writes through an editor and then commits,
 * and get copies the stored value back into memory. Both catch IOException, so callers see a
 * failure only as a missing entry, which is null from get.
 */
package torlatro.yongche.i.net;

import android.content.Context;

import com.jakewharton.disklrucache.DiskLruCache;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DiskCache {
	private DiskLruCache cache;
	private static int bufferSize = 8 * 1024;

	public DiskCache(Context context, String name, int capacity) {
		try {
			// App version 1 and one value per entry, so every read and write uses index 0;
			// capacity is the limit in bytes.
			cache = DiskLruCache.open(getCacheFile(context, name), 1, 1,
					capacity);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	private File getCacheFile(Context context, String name) {
		String cachePath = context.getCacheDir().getPath();
		File result = new File(cachePath + File.separator + name);
		return result;
	}

	private boolean writeEditor(byte[] data, DiskLruCache.Editor editor)
			throws IOException {
		boolean result = false;
		OutputStream os = null;
		try {
			// The stream is closed in finally even when write throws, and the IOException still
			// reaches put.
			os = new BufferedOutputStream(editor.newOutputStream(0), bufferSize);
			os.write(data);
			result = true;
		} finally {
			if (os != null) {
				os.close();
			}
		}
		return result;
	}

	public void put(String url, byte[] data) {
		DiskLruCache.Editor editor = null;
		try {
			editor = cache.edit(url);
			// edit returns null while the same key is already being edited, and then the write is
			// skipped.
			if (editor == null) {
				return;
			}

			if (writeEditor(data, editor)) {
				cache.flush();
				editor.commit();
			} else {
				editor.abort();
			}
		} catch (IOException e) {
			// editor.abort() is tried and a second failure is swallowed, so put never throws
			// IOException.
			try {
				if (editor != null) {
					editor.abort();
				}
			} catch (IOException e2) {

			}
		}
	}

	public byte[] get(String url) {
		byte[] rsp = null;
		DiskLruCache.Snapshot snapshot = null;

		try {
			snapshot = cache.get(url);
			if (snapshot == null) {
				return null;
			}

			InputStream is = snapshot.getInputStream(0);
			if (null != is) {
				InputStream bufferIs = new BufferedInputStream(is, bufferSize);

				ByteArrayOutputStream baos = new ByteArrayOutputStream();

				int count;
				byte[] buf = new byte[1024];
				while ((count = bufferIs.read(buf)) != -1) {
					baos.write(buf, 0, count);
				}
				rsp = baos.toByteArray();
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (snapshot != null) {
				snapshot.close();
			}
		}

		return rsp;
	}
}
