/*
 * Fills location from the intent's "geo" extra and calls showMap once a layout is set. onCreate
 * makes this activity's notifier current while inject and the base onCreate run, then restores the
 * previous one and sets the layout. setContentView calls notifyViewChanged, which reaches
 * onViewChanged and so showMap. setIntent reloads the extra, but the map is redrawn only when a
 * content view is set again.
 */
package torlatro.yongche.ui.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import torlatro.yongche.R;
import torlatro.yongche.model.Location;

public final class ShowLocationActivity_ extends ShowLocationActivity
                 implements org.androidannotations.api.view.OnViewChangedListener {

  /**
   * The Intent builder to launch this activity.
   */
  public static ShowLocationActivityBuilder intent(Context context) {
    return new ShowLocationActivityBuilder(context);
  }

  private final org.androidannotations.api.view.OnViewChangedNotifier injector = new org.androidannotations.api.view.OnViewChangedNotifier();

  /**
   * loadExtras runs before the base onCreate, so location is ready by the time showMap runs.
   */
  private void inject(Bundle bundle) {
    loadExtras();
    org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
  }


  private void loadExtras() {
    Bundle extras_ = getIntent().getExtras();
    // A missing bundle or key leaves location as it was, which is null on first creation.
    if (extras_ != null&&extras_.containsKey("geo")) {
        location = (Location) extras_.getSerializable("geo");
    }
  }

  /**
   * showMap runs every time a content view is set, because each setContentView variant calls
   * injector.notifyViewChanged.
   */
  @Override
  public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
    showMap();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    org.androidannotations.api.view.OnViewChangedNotifier previousInjector = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(injector);
    inject(savedInstanceState);
    super.onCreate(savedInstanceState);
    org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousInjector);
    // Setting the layout after the notifier is restored still reaches onViewChanged, because the
    // listener was registered on this activity's own injector.
    setContentView(R.layout.activity_send_location);
  }

@Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Calls onBackPressed for a non-repeating back key only when the SDK level is below 5. The
    // event still goes to the base class.
    if (org.androidannotations.api.SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK && (event.getRepeatCount()==0)) {
      onBackPressed();
    }
    return super.onKeyDown(keyCode, event);
  }


  @Override
  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    injector.notifyViewChanged(id -> findViewById(id));
  }

  @Override
  public void setContentView(View view) {
    super.setContentView(view);
    injector.notifyViewChanged(id -> findViewById(id));
  }

  @Override
  public void setContentView(View view, ViewGroup.LayoutParams params) {
    super.setContentView(view, params);
    injector.notifyViewChanged(id -> findViewById(id));
  }

  @Override
  public void setIntent(Intent newIntent) {
    super.setIntent(newIntent);
    loadExtras();
  }

}
