/*
 * Lists the user's routes from the route API and keeps the list in step with results from the
 * commute, edit and release screens. loadData sends a request tagged with this activity, and the
 * response listener fills the commute header and the adapter. On failure the error listener shows
 * loadingView, and clicking it reloads. Result handlers patch the adapter's list in place when the
 * returned extra holds the changed item, and otherwise reload everything. The release menu item is
 * enabled only while preferences report a current route.
 */
package torlatro.yongche.ui.route;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.android.volley.Request;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import de.greenrobot.event.EventBus;

import java.util.List;

import torlatro.yongche.R;
import torlatro.yongche.config.AppConfig2;
import torlatro.yongche.config.UserPreferences;
import torlatro.yongche.event.BoolHolder;
import torlatro.yongche.model.Schedule;
import torlatro.yongche.request.RouteApi;
import torlatro.yongche.session.CommuteSession;
import torlatro.yongche.ui.BaseActivity;
import torlatro.yongche.ui.comm.listview.AlertDialogBuilder;
import torlatro.yongche.ui.view.RouteListCommuteItemView;
import torlatro.yongche.ui.view.RouteListCommuteItemView_;
import torlatro.yongche.i.net.VolleyManager;

/**
 * Shows the user's routes, with the commute route as an optional list header. Views and adapter
 * are set up in setupViews, which runs only after the subclass has bound loadingView and
 * routeListView.
 */
public class RouteListActivity extends BaseActivity {

  private RouteListAdapter adapter;

  /**
   * Shown by the error listener after a failed load, and hidden again when data arrives or a retry
   * starts.
   */
  View loadingView;

  PullToRefreshListView routeListView;

  /**
   * Null until the options menu is created, which is why updateMenuState checks it before use.
   */
  private MenuItem editMenuItem;

  private RouteListCommuteItemView commuteHeaderView;


  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(2131755018, menu);
    editMenuItem = menu.findItem(R.id.action_release);
    // The item starts disabled, and updateMenuState then enables it if preferences hold a current
    // route.
    editMenuItem.setEnabled(false);
    updateMenuState();
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  protected void onDestroy() {

    super.onDestroy();
    // Cancels the pending requests that loadData added with this activity as their tag.
    VolleyManager.cancelAll(this);
  }

  @Override
  protected void onNewIntent(Intent intent) {

    super.onNewIntent(intent);

    // Same role reset as in setupViews, for a relaunch that reuses this instance.
    if (!AppConfig2.isDriver()) {
      AppConfig2.setDriverRole();
      EventBus.getDefault().post(new BoolHolder(false));
    }

  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.action_release) {
      // Request code 3 brings the result back to handleReleaseResult.
      ReleaseOtherRouteActivity_.intentBuilder(this).startForResult(3);
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public boolean onPrepareOptionsMenu(Menu menu) {

    updateMenuState();

    return super.onPrepareOptionsMenu(menu);
  }

  @Override
  protected void onResume() {

    super.onResume();
    // Rechecking on each resume keeps the menu in line with the current-route flag after returning
    // from another screen.
    updateMenuState();
  }

  // Editing is only allowed for routes that start and end in the current city.
  boolean checkCityMatch(int startCityId, int endCityId) {

    // For example, with current city 10, a route from 10 to 10 passes, while a route from 10 to 12
    // shows the alert and returns false.
    int cityId = AppConfig2.getCityId();

    if (cityId != startCityId || cityId != endCityId) {
      new AlertDialogBuilder(this).setMessage("该线路不属于当前城市" + AppConfig2.getCity() + "，无法编辑")
          .setPositiveButton("知道了", null)
          .show();
      return false;
    }

    return true;
  }

  /**
   * Sets up the screen and starts the first load. It runs each time the
   * views are bound.
   */
  void setupViews() {

    // A user who is not a driver is switched to the driver role, and BoolHolder(false) is posted
    // on the EventBus for any subscribers.
    if (!AppConfig2.isDriver()) {
      AppConfig2.setDriverRole();
      EventBus.getDefault().post(new BoolHolder(false));
    }

    loadingView.setVisibility(View.GONE);
    // Pull-to-refresh is off, so reloads come only from loadData callers such as the retry click
    // and the result handlers.
    routeListView.setMode(PullToRefreshBase.Mode.DISABLED);
    routeListView.setOnItemClickListener(new RouteListItemClickListener(this));
    // The header is added before setAdapter because ListView on older platform versions rejects
    // addHeaderView once an adapter is set.
    initHeaderView();
    adapter = new RouteListAdapter(this, this);
    routeListView.setAdapter(adapter);
    loadData();
  }

  /**
   * Returns true only when the extras hold a non-null value under 51_extra_data. A null intent, a
   * missing bundle or a missing key all give false.
   */
  private boolean hasExtraData(Intent data) {
    if (data != null) {
      Bundle b = data.getExtras();
      return b != null && b.containsKey("51_extra_data")
          && b.getSerializable("51_extra_data") != null;
    }
    return false;
  }

  /**
   * On RESULT_OK with a returned CommuteSession, the header is redrawn directly. Without one, the
   * whole list is reloaded. Other result codes change nothing.
   */
  void handleCommuteResult(int resCode, Intent data) {

    if (resCode == Activity.RESULT_OK) {

      if (hasExtraData(data)) {

        CommuteSession session =
            (CommuteSession) data.getSerializableExtra("51_extra_data");
        if (session != null) {
          showCommuteRoute(session);
        }
      }
      else {
        loadData();
      }

    }

  }

  /**
   * RESULT_OK replaces the matching Schedule in place, and code 101 removes it. Matching uses
   * indexOf and contains, so it depends on Schedule's equals. When the adapter has no list yet, or
   * no Schedule came back, the list is reloaded instead.
   */
  void handleEditResult(int resCode, Intent data) {

    if (resCode == Activity.RESULT_OK) {

      if (hasExtraData(data)) {
        Schedule route = (Schedule) data.getSerializableExtra("51_extra_data");
        if (route != null) {
          List<Schedule> list = adapter.getItems();
          if (list == null) {
            loadData();
          }
          else {
            // A returned route that is not in the list (index -1) is ignored rather than added.
            int index = list.indexOf(route);
            if (index >= 0) {
              list.set(index, route);
              adapter.setItems(list);
            }
          }
        }
      }
      else {
        loadData();
      }

    }
    // 101: the edited route was deleted
    else if (resCode == 101) {

      if (hasExtraData(data)) {
        Schedule route = (Schedule) data.getSerializableExtra("51_extra_data");
        if (route != null) {
          List<Schedule> list = adapter.getItems();
          if (list == null) {
            loadData();
          }
          else {
            if (list.contains(route)) {
              list.remove(route);
              adapter.setItems(list);
              updateMenuState();
            }

          }
        }
      }
      else {
        loadData();
      }

    }
  }

  /**
   * Appends a newly released Schedule to the end of the list. It reloads instead when no Schedule
   * came back or the adapter has no list yet.
   */
  void handleReleaseResult(int resCode, Intent data) {

    if (resCode == Activity.RESULT_OK) {
      if (hasExtraData(data)) {
        Schedule route = (Schedule) data.getSerializableExtra("51_extra_data");
        if (route != null) {
          List<Schedule> list = adapter.getItems();
          if (list == null) {
            loadData();
          }
          else {
            // The adapter's own list is changed here and then handed back through setItems.
            list.add(route);
            adapter.setItems(list);
            updateMenuState();
          }
        }
      }
      else {
        loadData();
      }

    }

  }

  private void initHeaderView() {

    commuteHeaderView = RouteListCommuteItemView_.createInstance(this);
    // The header stays hidden until showCommuteRoute binds a session, so a user without a commute
    // route sees no header row.
    commuteHeaderView.setVisibility(View.GONE);
    routeListView.getRefreshableView().addHeaderView(commuteHeaderView);
  }

  void loadData() {
    // The progress dialog is closed by the response listener or the error listener.
    showProgressDialog("正在加载数据");
    Request<?> request =
        RouteApi.createUserRouteRequest(new RouteListResponseListener(this),
            new RouteListErrorListener(this, this));
    VolleyManager.addRequestWithTag(request, this);
  }

  /**
   * Called by the retry click on loadingView. It hides the view and requests the list again.
   */
  void onLoadError() {
    loadingView.setVisibility(View.GONE);
    loadData();
  }

  /**
   * RouteListActivity_ overrides this to post onto the main thread, and comes back through
   * superSetRouteList to reach this body.
   */
  void setRouteList(List<Schedule> routeList) {
    adapter.setItems(routeList);
  }

  void showCommuteRoute(CommuteSession session) {

    commuteHeaderView.bind(session);
    commuteHeaderView.setVisibility(View.VISIBLE);
    // A new click listener is attached each time, so the header always edits the session it
    // currently shows.
    commuteHeaderView.setOnClickListener(new RouteListEditClickListener(this, session));
  }

  private void updateMenuState() {

    if (editMenuItem != null) {
      editMenuItem.setEnabled(UserPreferences.hasCurrentRoute());
    }

  }

}
