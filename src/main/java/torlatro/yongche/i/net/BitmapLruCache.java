/*
 * Memory cache for the image loader, keyed by URL and sized in kilobytes. The default budget is an
 * eighth of the heap limit, and each entry's cost comes from getBitmapSize.
 */
package torlatro.yongche.i.net;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;
import com.android.volley.toolbox.ImageLoader;


public class BitmapLruCache extends LruCache
        implements ImageLoader.ImageCache {
    public static int defaultCacheSize() {
        int cacheSize = (int) (Runtime.getRuntime().maxMemory() / 1024);
        // Example: a 64 MB heap limit is 65536 KB, giving an 8192 KB budget.
        int cacheSizeMax = cacheSize / 8;
        return cacheSizeMax;
    }

    public BitmapLruCache() {
        this(defaultCacheSize());
    }

    public BitmapLruCache(int maxSize) {
        super(maxSize);
    }

    @Override
    public Bitmap getBitmap(String url) {
        return (Bitmap) get((Object) url);
    }

    @Override
    public void putBitmap(String url, Bitmap bitmap) {
        put((Object) url, (Object) bitmap);

    }

    @Override
    protected int sizeOf(Object key, Object bitmap) {
        return getBitmapSize((String) key, (Bitmap) bitmap);
    }

    protected int getBitmapSize(String url, Bitmap bitmap) {
        // Integer division rounds down, so a bitmap under 1 KB costs 0.
        return bitmap.getRowBytes() * bitmap.getHeight() / 1024;
    }
}
