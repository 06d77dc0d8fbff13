/*
 * Menu click handler that opens the shield page with argument 1 through the activity and then
 * dismisses the activity's moreMenu popup.
 */
package torlatro.yongche.ui.near;

import android.view.View;

class FirstOptionClickListener implements View.OnClickListener {
    final NearOrderMapPatternActivity activity;

    FirstOptionClickListener(NearOrderMapPatternActivity a) {
        this.activity = a;
    }

    @Override
    public void onClick(View view) {
        activity.openShieldPage(1);
        activity.moreMenu.dismiss();
    }

}
