package torlatro.yongche.ui.view;

import android.view.View;

class PushSettingThirdClickListener implements View.OnClickListener {
    final PushSettingView_ view;

    PushSettingThirdClickListener(PushSettingView_ view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // This control's click calls iconThird on the view.
        view.iconThird();
    }
}
