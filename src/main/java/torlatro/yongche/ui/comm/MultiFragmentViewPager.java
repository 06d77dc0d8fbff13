/*
 * Container that centres a ViewPager narrower than the screen, with a margin between pages, so
 * that neighbouring pages can show at the sides. setupPager needs viewPager and container to be
 * bound first. Until then setAdapter is ignored, and setPageMargin only stores the value that
 * setupPager applies later.
 */
package torlatro.yongche.ui.comm;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import torlatro.yongche.util.ScreenUtil;

public class MultiFragmentViewPager extends RelativeLayout {

    ViewPager viewPager;
    RelativeLayout container;
    ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * Gap between pages in pixels, 20 by default, passed to ViewPager.setPageMargin.
     */
    int pageMargin;

    public MultiFragmentViewPager(Context context) {
        super(context);
        pageMargin = 20;
    }

    public MultiFragmentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pageMargin = 20;
    }

    public MultiFragmentViewPager(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        pageMargin = 20;
    }

    void setupPager() {
        // Lets children draw outside their own bounds, which the side pages beyond the pager's
        // width rely on.
        setClipChildren(false);
        container.setOnTouchListener(new PagerTouchForwarder(this));

        // Narrower than the screen so neighbouring pages show at the sides
        int ww = getResources().getDisplayMetrics().widthPixels
                - ScreenUtil.getInstance(getContext()).dpToPx(30.0F);

        // If dpToPx(30) returns 90, a 1080-pixel-wide screen gives a 990-pixel pager. The height
        // fills this view.
        LayoutParams lp = new LayoutParams(ww, LayoutParams.MATCH_PARENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        viewPager.setLayoutParams(lp);
        viewPager.setPageMargin(pageMargin);
        // The pager gets a PagerPageListener built with this view. setOnPageChangeListener below
        // only stores its argument in pageChangeListener.
        viewPager.setOnPageChangeListener(new PagerPageListener(this));
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public void setAdapter(PagerAdapter adapter) {
        // viewPager is null until inflation binds it, so an adapter set before that is dropped.
        if (viewPager == null)
            return;

        viewPager.setAdapter(adapter);
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pageChangeListener = listener;
    }

    public void setPageMargin(int margin) {
        pageMargin = margin;
        if (viewPager != null)
            viewPager.setPageMargin(pageMargin);
    }
}
