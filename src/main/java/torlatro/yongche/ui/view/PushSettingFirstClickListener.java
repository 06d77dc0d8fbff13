package torlatro.yongche.ui.view;

import android.view.View;

class PushSettingFirstClickListener implements View.OnClickListener {
    final PushSettingView_ view;

    PushSettingFirstClickListener(PushSettingView_ view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // This control's click calls iconFirst on the view.
        view.iconFirst();
    }
}
