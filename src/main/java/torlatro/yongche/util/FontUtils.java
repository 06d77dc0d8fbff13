/*
 * Supplies the app's custom font. It builds a TTF file in the "fonts" cache folder from a bundled
 * asset the first time it is needed. After that it reuses the cached Typeface and falls back to
 * the system default when building fails. The other methods pass text, activities and views to
 * TypefaceHelper for styling.
 */
package torlatro.yongche.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;

import com.etrump.jni.ETConverter;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class FontUtils {
    /**
     * Holds the font from the first successful getTypeface call; it stays null while loading
     * fails, so later calls retry.
     */
    private static Typeface typeface = null;

    public static SpannableString styleText(CharSequence value) {
        return com.norbsoft.typefacehelper.TypefaceHelper.typeface(value);
    }

    public static String prepareFontPath(Context context) {
        String mTTFPath = null;
        ETConverter converter = new ETConverter();
        String path = CacheDirs.getCacheSubDir(context, "fonts").getPath();

        // The output file name is fixed, so once the file exists every later call reuses it.
        mTTFPath = path + "/" + "HYQiH18030F50-6-4.ttf_ttf.ttf";

        DebugLog.info("mTTFPath:" + mTTFPath);
        File file = new File(mTTFPath);
        // An existing file is returned without running either native check again; a null return
        // from this method always means building failed.
        if (!file.exists()) {
            byte[] fontSrc = readFontBytes(context);
            if (fontSrc == null) {
                mTTFPath = null;
            } else {
                // The native converter gets the raw asset bytes and the target path; false means
                // no usable font, so the path becomes null.
                boolean ftfLoadRet = converter.native_ftf2ttf_ex(fontSrc, mTTFPath, null, 18);
                if (!ftfLoadRet) {
                    mTTFPath = null;
                } else {
                    // A second native check runs over the same bytes and path, and its failure
                    // also turns the result into null.
                    boolean shellRet = converter.native_check_ttf_ex(fontSrc, mTTFPath, null, 18);
                    if (!shellRet) {
                        mTTFPath = null;
                    }
                }
            }
        }

        return mTTFPath;
    }

    public static void applyActivityFont(Activity activity) {
        com.norbsoft.typefacehelper.TypefaceHelper.typeface(activity);
    }

    public static void applyMenuFont(Menu menu) {
        // 目前不对菜单设置字体
    }

    public static void applyViewFont(View view) {
        if ((view != null) && (!view.isInEditMode())) {
            com.norbsoft.typefacehelper.TypefaceHelper.typeface(view);
        }
    }

    public static Typeface getTypeface(Context context) {
        // When the path is null or empty, Typeface.DEFAULT is returned without caching it, so the
        // next call tries to build the file again.
        if (typeface == null) {
            String path = FontUtils.prepareFontPath(context);
            if (TextUtils.isEmpty(path)) {
                return Typeface.DEFAULT;
            }
            typeface = Typeface.createFromFile(path);
        }
        return typeface;
    }

    private static byte[] readFontBytes(Context context) {
        byte[] fontSrc = null;

        InputStream is = null;

        try {
            is = context.getAssets().open("font/HYQiH18030F50-6-4.ttf");
            // The whole asset is sized from available() and read in one call; when the asset
            // cannot be opened, the method returns null.
            int length = is.available();
            fontSrc = new byte[length];
            is.read(fontSrc);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return fontSrc;
    }
}
