/*
 * Builds the launch Intent for ShowLocationActivity_ and stores the Location under the "geo"
 * extra, which ShowLocationActivity_.loadExtras reads back.
 */
package torlatro.yongche.ui.chat;

import android.app.Fragment;
import android.content.Context;

import torlatro.yongche.model.Location;

public class ShowLocationActivityBuilder extends org.androidannotations.api.builder.ActivityIntentBuilder {
  private Fragment activityFragment;
  private android.support.v4.app.Fragment supportFragment;

  public ShowLocationActivityBuilder(Context context) {
    super(context, ShowLocationActivity_.class);
  }

  public ShowLocationActivityBuilder geo(Location geo) {
    return (ShowLocationActivityBuilder) super.extra("geo", geo);
  }


  @Override
  public void startForResult(int requestCode) {
    // Launches from the support fragment if one is held, then from the platform fragment, and
    // otherwise through the base builder's context.
    if (supportFragment != null) {
      supportFragment.startActivityForResult(intent, requestCode);
    } else if (activityFragment != null) {
      activityFragment.startActivityForResult(intent, requestCode);
    } else {
      super.startForResult(requestCode);
    }
  }
}
