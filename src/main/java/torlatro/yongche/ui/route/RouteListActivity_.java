/*
 * Android entry point for RouteListActivity that binds its views and dispatches results. onCreate
 * registers this activity with its own view-change notifier, and setContentView then fires
 * onViewChanged. onViewChanged finds loadingView and routeListView and calls setupViews.
 * onActivityResult sends request codes 1, 2 and 3 to the commute, edit and release handlers, and
 * setRouteList is moved onto the main thread through uiHandler.
 */
package torlatro.yongche.ui.route;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

import torlatro.yongche.R;

public final class RouteListActivity_ extends RouteListActivity
  implements org.androidannotations.api.view.OnViewChangedListener
{

  private final org.androidannotations.api.view.OnViewChangedNotifier bindingHelper = new org.androidannotations.api.view.OnViewChangedNotifier();
  private android.os.Handler uiHandler = new Handler(Looper.getMainLooper());

  @Override
  public void onCreate(android.os.Bundle savedInstanceState) {
    // The notifier is swapped in only around super.onCreate, so listeners registered during that
    // call attach to this activity's notifier. The previous notifier is restored afterwards.
    org.androidannotations.api.view.OnViewChangedNotifier previousBindingHelper = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(bindingHelper);
    injectDependencies(savedInstanceState);
    super.onCreate(savedInstanceState);
    org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousBindingHelper);
    // Setting the layout triggers onViewChanged, so view binding and setupViews happen at this
    // point.
    setContentView(2130903114);
  }

  private void injectDependencies(android.os.Bundle savedInstanceState) {
    org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Key code 4 is the back key. On SDK versions below 5, its first press is routed to
    // onBackPressed.
    if (org.androidannotations.api.SdkVersionHelper.getSdkInt() < 5 && keyCode == 4 && event.getRepeatCount() == 0) {
      onBackPressed();
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    bindingHelper.notifyViewChanged(id -> findViewById(id));
  }

  @Override
  public void setContentView(View view, android.view.ViewGroup.LayoutParams params) {
    super.setContentView(view, params);
    bindingHelper.notifyViewChanged(id -> findViewById(id));
  }

  @Override
  public void setContentView(View view) {
    super.setContentView(view);
    bindingHelper.notifyViewChanged(id -> findViewById(id));
  }

  public static RouteListIntentBuilder builder(Context context) {
    return new RouteListIntentBuilder(context);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode,resultCode,data);
    // The request codes match their callers: 1 from the commute header, 2 from list items and 3
    // from the release menu item. Any other code is ignored.
    switch (requestCode) {
      case 3:
        handleReleaseResult(resultCode, data);
        break;
      case 2:
        handleEditResult(resultCode, data);
        break;
      case 1:
        handleCommuteResult(resultCode, data);
        break;
    }
  }

  @Override
  public void setRouteList(final java.util.List routeList) {
    // Posting keeps adapter updates on the main thread, whichever thread calls this method.
    uiHandler.post(new RouteListLoadRunnable(this, routeList));
  }

  void superSetRouteList(java.util.List routeList) {
    super.setRouteList(routeList);
  }

  // Called once the content view is set: binds the views and sets up the list.
  @Override
  public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
    loadingView = ((View) finder.findViewById(R.id.loading_view));
    routeListView = ((PullToRefreshListView) finder.findViewById(R.id.route_list_view));
    // The retry listener is attached only when the layout provides a loading view.
    if (loadingView != null) {
      loadingView.setOnClickListener(new RouteListRetryClickListener(this));
    }
    setupViews();
  }

}
