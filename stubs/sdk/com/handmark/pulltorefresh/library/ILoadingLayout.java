// Stands in for handmark PullToRefresh's ILoadingLayout: the texts a pull header/footer shows.
package com.handmark.pulltorefresh.library;

/**
 * Only the three label setters exist in this stub; the handmark interface also has
 * setLastUpdatedLabel, setLoadingDrawable and setTextTypeface.
 */
public interface ILoadingLayout {
    void setPullLabel(CharSequence pullLabel);

    void setRefreshingLabel(CharSequence refreshingLabel);

    void setReleaseLabel(CharSequence releaseLabel);
}
