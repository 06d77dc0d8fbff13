/*
 * Menu click handler that opens the shield page with argument 2 through the activity and then
 * dismisses the activity's moreMenu popup.
 */
package torlatro.yongche.ui.near;

import android.view.View;

class SecondOptionClickListener implements View.OnClickListener {
    final NearOrderMapPatternActivity activity;

    SecondOptionClickListener(NearOrderMapPatternActivity a) {
        this.activity = a;
    }

    @Override
    public void onClick(View view) {
        activity.openShieldPage(2);
        activity.moreMenu.dismiss();
    }

}
