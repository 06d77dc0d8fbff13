/*
 * Wraps an auto-scrolling pager with a row of radio-button dots, one per page. setAdapter installs
 * the adapter, its own page-change listener and a fresh set of dots, while the start, stop,
 * interval and item calls pass through to the pager. viewPager and indicatorGroup must be assigned
 * before any method here is used.
 */
package torlatro.yongche.ui.comm;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import torlatro.yongche.R;

public class IndicatorViewPager extends FrameLayout {

	AutoScrollViewPager viewPager;
	RadioGroup indicatorGroup;
	OnPageChangeListener pageChangeListener;
	int indicatorMargin;
	ScrollView scrollView;

	public IndicatorViewPager(Context context) {
		super(context);
	}

	public IndicatorViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public IndicatorViewPager(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	RadioButton[] indicators = null;

	public void startAutoScroll() {
		viewPager.resumeFlipping();
	}

	/**
	 * Rebuilds the dots: clears the group, leaves indicators null for zero pages, and otherwise
	 * adds one disabled dot per page with a right margin and checks the first. Disabled dots
	 * ignore taps, so only code changes which one is checked.
	 */
	public void createIndicators(int size) {
		indicatorGroup.removeAllViews();

		indicators = null;
		if (size == 0) {
			return;
		}

		indicators = new RadioButton[size];
		for (int i = 0; i < size; i++) {
			RadioButton radioButton = new RadioButton(getContext());
			radioButton.setButtonDrawable(R.drawable.icon_guide);

			RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(
					RadioGroup.LayoutParams.WRAP_CONTENT,
					RadioGroup.LayoutParams.WRAP_CONTENT);
			layoutParams.setMargins(0, 0, indicatorMargin, 0);
			radioButton.setEnabled(false);
			indicators[i] = radioButton;
			indicatorGroup.addView(radioButton, layoutParams);

			if (i == 0) {
				radioButton.setChecked(true);
			}
		}
	}

	public void setCurrentItem(int item, boolean smoothScroll) {
		viewPager.setCurrentItem(item, smoothScroll);
	}

	public void stopAutoScroll() {
		viewPager.pauseFlipping();
	}

	View.OnTouchListener touchListener = new TouchInterceptListener(this);

	public AutoScrollViewPager getViewpager() {
		return viewPager;
	}

	public void setAdapter(PagerAdapter adapter) {
		viewPager.setAdapter(adapter);

		// This takes the pager's listener slot, so setOnPageChangeListener below only stores its
		// listener in pageChangeListener.
		viewPager.setOnPageChangeListener(new IndicatorPageChangeListener(this));
		createIndicators(adapter.getCount());
	}

	public void setAutoStart(boolean autoStart) {
		this.viewPager.setAutoStart(autoStart);
	}

	public void setFlipInterval(int flipInterval) {
		this.viewPager.setFlipInterval(flipInterval);
	}

	public void setIndicatorBottomMargin(int dp) {
		float density = getResources().getDisplayMetrics().density;
		// Converts dp to px; for example 8 dp at density 2 gives 16 px. The group's layout params
		// must be margin params.
		int px = (int) (dp * density);
		ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) indicatorGroup
				.getLayoutParams();
		layoutParams.bottomMargin = px;
		indicatorGroup.setLayoutParams(layoutParams);
	}

	public void setOnPageChangeListener(OnPageChangeListener onPageChangeListener) {
		this.pageChangeListener = onPageChangeListener;
	}
}
