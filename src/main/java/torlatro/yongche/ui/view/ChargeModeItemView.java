/*
 * Text row for one PayOrder in a RadioGroup: bindItem shows the order's subject, and applyStyle
 * sets layout, color, size, centering and a selector background. minHeight and textColor are plain
 * fields that must be filled before applyStyle runs, or it applies zero.
 */
package torlatro.yongche.ui.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.RadioGroup;
import android.widget.TextView;

import torlatro.yongche.R;
import torlatro.yongche.ui.pay.PayOrder;

public class ChargeModeItemView extends TextView {

    int minHeight;

    int textColor;

    public ChargeModeItemView(Context context) {
        super(context);
    }

    void applyStyle() {
        // The row fills the group's width and wraps its height, which setMinHeight below then
        // raises to at least minHeight.
        RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(params);
        setTextColor(textColor);
        // Without a unit, setTextSize takes scaled pixels, so 15 follows the user's font-size
        // setting.
        setTextSize(15);
        setGravity(Gravity.CENTER);
        setMinHeight(minHeight);
        setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_charge_mode_selector));
    }

    public void bindItem(PayOrder item) {
        setText(item.getSubject());
    }
}
