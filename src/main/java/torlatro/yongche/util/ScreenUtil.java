/*
 * Lazily built holder for the display metrics of the first context passed in; dpToPx scales by
 * densityDpi / 160.
 */
package torlatro.yongche.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 屏幕工具类
 *
 **/
public class ScreenUtil {
    private static ScreenUtil instance;
    private DisplayMetrics displayMetrics = new DisplayMetrics();
    private float density = 0;
    private float densityScale = 0;

    public static ScreenUtil getInstance(Context context) {
        if(instance == null){
            instance = new ScreenUtil(context);
        }
        return instance;
    }

    private ScreenUtil() {
    }

    private ScreenUtil(Context context) {
        displayMetrics = context.getApplicationContext().getResources()
                .getDisplayMetrics();
        setDensity(displayMetrics.densityDpi);
        // 160 dpi gives a scale of 1, and 480 dpi gives 3.
        densityScale = getDensity() / 160;
    }

    public float getDensity() {
        return density;
    }

    public int dpToPx(float dp) {
        // Adding 0.5 before truncating rounds to nearest: 10.3 dp at scale 3 is 30.9, giving 31.
        return (int) (dp * densityScale + 0.5f);
    }
    public void setDensity(float density) {
        this.density = density;
    }
}
