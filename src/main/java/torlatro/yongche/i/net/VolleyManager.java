/*
 * Holds one lazily built request queue and image loader for the whole app. The queue sends through
 * CachingNetwork, which keeps image bytes in a 30 MB DiskCache, and it also uses a DiskBasedCache
 * in the volley cache subfolder. The image loader keeps decoded bitmaps in a BitmapLruCache. Every
 * static method goes through the synchronized getInstance, so the first call builds and starts the
 * queue.
 */
package torlatro.yongche.i.net;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.NetworkImageView;

import java.io.File;

import torlatro.yongche.MyApplication;
import torlatro.yongche.util.CacheDirs;

public class VolleyManager {
	private static VolleyManager instance;
	private final RequestQueue requestQueue;
	private static final Object lock = new Object();
	private final ImageLoader imageLoader;

	private VolleyManager() {
		MyApplication myApplication = MyApplication.getInstance();

		HurlStack stack = new HurlStack();

		CachingNetwork cachingNetwork = new CachingNetwork(stack);
		cachingNetwork.setDiskCache(new DiskCache(myApplication, myApplication
				.getPackageCodePath(), 30 * 1024 * 1024));
		File cacheDir = CacheDirs.getCacheSubDir(myApplication, "volley");
		requestQueue = new RequestQueue(new DiskBasedCache(
				cacheDir), cachingNetwork);
		requestQueue.start();

		imageLoader = new ImageLoader(requestQueue,
				new BitmapLruCache());
	}

	public static RequestQueue getRequestQueue() {
		return getInstance().requestQueue;
	}

	public static void addRequest(Request r) {
		// Requests added here all get the private lock object as their tag, so cancelAll called
		// from outside this class cannot reach them.
		addRequestWithTag(r, lock);
	}

	public static void addRequestWithTag(Request r, Object tag) {
		r.setTag(tag);
		getRequestQueue().add(r);
	}

	public static void loadImage(NetworkImageView nv, String imageUrl) {
		nv.setImageUrl(imageUrl, getImageLoader());
	}

	public static void loadImageWithDefault(NetworkImageView nv,
											String imageUrl, int defaultImageResId) {
		// The default is set before the URL so that it is in place when the load starts.
		nv.setDefaultImageResId(defaultImageResId);
		loadImage(nv, imageUrl);
	}

	public static void cancelAll(Object tag) {
		getRequestQueue().cancelAll(tag);
	}

	public static ImageLoader getImageLoader() {
		return getInstance().imageLoader;
	}

	private static synchronized VolleyManager getInstance() {
		if (instance == null) {
			instance = new VolleyManager();
		}

		return instance;
	}
}
