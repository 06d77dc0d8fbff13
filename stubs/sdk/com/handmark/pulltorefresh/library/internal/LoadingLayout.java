// Stands in for handmark PullToRefresh's LoadingLayout: the header (or footer) shown while the
// list is pulled or refreshing, a label and a progress spinner built in code. Its labels start
// from the app's strings pull_to_refresh_[from_bottom_]{pull,release,refreshing}_label when the
// app defines them.
package com.handmark.pulltorefresh.library.internal;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.ILoadingLayout;

public class LoadingLayout extends LinearLayout implements ILoadingLayout {

    private final TextView label;
    private final ProgressBar progress;
    private CharSequence pullLabel;
    private CharSequence releaseLabel;
    private CharSequence refreshingLabel;

    public LoadingLayout(Context context, boolean fromEnd) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        progress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        progress.setVisibility(View.GONE);
        addView(progress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        label = new TextView(context);
        label.setGravity(Gravity.CENTER);
        label.setPadding(pad, 0, 0, 0);
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        String prefix = fromEnd ? "pull_to_refresh_from_bottom_" : "pull_to_refresh_";
        pullLabel = appString(context, prefix + "pull_label");
        releaseLabel = appString(context, prefix + "release_label");
        refreshingLabel = appString(context, prefix + "refreshing_label");
        reset();
    }

    private static CharSequence appString(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        // A string the app does not define gives an empty label in this stub; the handmark library
        // ships its own default texts under these names, so its labels are never empty.
        return id == 0 ? "" : context.getResources().getText(id);
    }

    public CharSequence getLabelText() {
        return label.getText();
    }

    /** The height this layout needs to show itself in full. */
    public int getContentSize() {
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        return getMeasuredHeight();
    }

    public void pullToRefresh() {
        progress.setVisibility(View.GONE);
        label.setText(pullLabel);
    }

    public void releaseToRefresh() {
        progress.setVisibility(View.GONE);
        label.setText(releaseLabel);
    }

    public void refreshing() {
        progress.setVisibility(View.VISIBLE);
        label.setText(refreshingLabel);
    }

    public void reset() {
        progress.setVisibility(View.GONE);
        label.setText(pullLabel);
    }

    @Override
    public void setPullLabel(CharSequence text) {
        pullLabel = text;
    }

    @Override
    public void setRefreshingLabel(CharSequence text) {
        refreshingLabel = text;
    }

    @Override
    public void setReleaseLabel(CharSequence text) {
        releaseLabel = text;
    }
}
