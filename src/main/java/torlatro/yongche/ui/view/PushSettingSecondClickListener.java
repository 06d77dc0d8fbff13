package torlatro.yongche.ui.view;

import android.view.View;

class PushSettingSecondClickListener implements View.OnClickListener {
    final PushSettingView_ view;

    PushSettingSecondClickListener(PushSettingView_ view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // This control's click calls iconSecond on the view.
        this.view.iconSecond();
    }
}
