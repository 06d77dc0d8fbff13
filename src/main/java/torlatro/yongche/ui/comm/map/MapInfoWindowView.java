/*
 * Shows a marker info window with a title, a subtitle and a progress bar. MapInfoWindowView_ binds
 * the three view fields before any show method can be used. An empty subtitle in showInfo turns
 * into a loading state, and hideLoading clears both the spinner and the subtitle.
 */
package torlatro.yongche.ui.comm.map;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import torlatro.yongche.util.FontUtils;

public class MapInfoWindowView extends RelativeLayout {
	
	TextView titleView;
	
	TextView subtitleView;
	
	ProgressBar loadingBar;

	public MapInfoWindowView(Context context) {
		super(context);
	}

	public MapInfoWindowView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MapInfoWindowView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	/**
	 * Runs once the views are bound. It gives the window wrap-content size and applies the app
	 * font.
	 */
	void setupLayout() {
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		setLayoutParams(params);		
		FontUtils.applyViewFont(this);
	}
	
	public void showTitle(String first) {
		titleView.setText(first);
		loadingBar.setVisibility(View.GONE);
		subtitleView.setVisibility(View.GONE);
	}	
	
	public void showInfo(String first, String second) {
		titleView.setText(first);
		// A null or empty second line shows the spinner with placeholder loading text in the
		// subtitle.
		if (TextUtils.isEmpty(second)) {
			loadingBar.setVisibility(View.VISIBLE);
			subtitleView.setVisibility(View.VISIBLE);
			subtitleView.setText("加载中...");
		} else {
			loadingBar.setVisibility(View.GONE);
			subtitleView.setVisibility(View.VISIBLE);
			subtitleView.setText(second);
		}
	}
	
	public void hideLoading(String message) {
		loadingBar.setVisibility(View.GONE);
		// INVISIBLE keeps the subtitle's space, so the window keeps its height.
		subtitleView.setVisibility(View.INVISIBLE);
	}
}
