package torlatro.yongche.i.net;

import com.android.volley.q;
import com.android.volley.t;
import com.android.volley.toolbox.NetworkImageView;
import com.android.volley.toolbox.j_2;
import com.android.volley.toolbox.l_2;

import java.io.File;

import torlatro.yongche.MyApplication;
import torlatro.yongche.util.CacheDirs;

public class VolleyManager {
	private static VolleyManager instance;
	private final t requestQueue;
	private static final Object lock = new Object();
	private final l_2 imageLoader;

	/**
	 * Built once on first use. Every static helper goes through getInstance, which is
	 * synchronized.
	 */
	private VolleyManager() {
		MyApplication myApplication = MyApplication.getInstance();

		j_2 stack = new j_2();

		CachingNetwork cachingNetwork = new CachingNetwork(stack);
		// Disk cache capacity is 30 * 1024 * 1024 = 31457280. It is separate from the "volley"
		// directory given to the queue.
		cachingNetwork.setDiskCache(new DiskCache(myApplication, myApplication
				.getPackageCodePath(), 30 * 1024 * 1024));
		File cacheDir = CacheDirs.getCacheSubDir(myApplication, "volley");
		requestQueue = new t(new com.android.volley.toolbox.d_2(
				cacheDir), cachingNetwork);
		requestQueue.a();

		// BitmapLruCache() uses defaultCacheSize, an eighth of max heap in kilobytes.
		imageLoader = new l_2(requestQueue,
				new BitmapLruCache());
	}

	public static t getRequestQueue() {
		return getInstance().requestQueue;
	}

	public static void addRequest(q r) {
		// The private lock object is passed as the tag here. Callers outside this class cannot
		// pass that object to cancelAll.
		addRequestWithTag(r, lock);
	}

	public static void addRequestWithTag(q r, Object tag) {
		r.a(tag);
		getRequestQueue().a(r);
	}

	public static void loadImage(NetworkImageView nv, String imageUrl) {
		nv.a(imageUrl, getImageLoader());
	}

	public static void loadImageWithDefault(NetworkImageView nv,
											String imageUrl, int defaultImageResId) {
		nv.setDefaultImageResId(defaultImageResId);
		loadImage(nv, imageUrl);
	}

	public static void cancelAll(Object tag) {
		getRequestQueue().a(tag);
	}

	public static l_2 getImageLoader() {
		return getInstance().imageLoader;
	}

	private static synchronized VolleyManager getInstance() {
		if (instance == null) {
			instance = new VolleyManager();
		}

		return instance;
	}
}
