/*
 * Click handler that forwards every click, whatever the view, to callService on the
 * AboutUsActivity_ it was built with.
 */
package torlatro.yongche.ui.user.setting;

import android.view.View;

class AboutUsClickListener
        implements View.OnClickListener {
    final torlatro.yongche.ui.user.setting.AboutUsActivity_ activity;
    AboutUsClickListener(AboutUsActivity_ value) {
        this.activity = value;
    }

    @Override
    public void onClick(final View view) {
        this.activity.callService();
    }
}
