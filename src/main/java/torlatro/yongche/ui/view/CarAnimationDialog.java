/*
 * Shows a CarAnimationView inside a dialog styled by R.style.MyDialog and closes the dialog when
 * the view reports dismissal through its listener.
 */
package torlatro.yongche.ui.view;

import android.app.Dialog;
import android.content.Context;

import torlatro.yongche.R;

public class CarAnimationDialog extends Dialog{

    CarAnimationView animationView;

    public CarAnimationDialog(Context context) {
        super(context, R.style.MyDialog);
        setContentView(R.layout.dialog_anim_layout);

        // findViewById can find the view only after setContentView has inflated the layout, so the
        // order of these two steps matters.
        animationView = (CarAnimationView)findViewById(R.id.car_anim_view);
        animationView.setListener(new CarAnimationDialogListener(this));
    }
}
