/*
 * Lazily builds a bottom dialog with a horizontal selector over the activity's hourOptions, each
 * shown with the 元 suffix, and keeps it in confirmDialog. Later taps reuse the dialog and show it
 * unless it is already showing. PassengerFeePickerCallback stores the selected fee in the
 * session's extra info.
 */
package torlatro.yongche.ui.order.passenger;

import android.view.View;

import lib.common.text.StringUtil;
import torlatro.yongche.ui.comm.FullWidthBottomDialog;

class OnPassengerFeeClickListener implements View.OnClickListener {
    final NewReleaseOrderActivity activity;

    OnPassengerFeeClickListener(NewReleaseOrderActivity newReleaseOrderActivity) {
        activity = newReleaseOrderActivity;
    }

    @Override
    public void onClick(View v) {
        if (activity.confirmDialog == null) {
            HorizontalSelectorDialog d = new HorizontalSelectorDialog(activity);
            d.setTitle("感谢费");
            d.setData(NewReleaseOrderActivity.hourOptions);
            // Index 5 of hourOptions is preselected until a value has been stored in the session.
            d.setSelection(5);
            d.setSelectorSuffix("元");
            d.setHSSelectListener(new PassengerFeePickerCallback(this));
            activity.confirmDialog = new FullWidthBottomDialog(activity);
            activity.confirmDialog.setContentView(d);
            activity.addDialog(activity.confirmDialog);
        }
        // A stored extra-info value selects its matching item again when the dialog reopens. An
        // empty value keeps the current selection.
        String s = activity.session.getExtraInfo();
        if (!StringUtil.isEmpty(s)) {
            ((HorizontalSelectorDialog)activity.confirmDialog.getContentView()).setSelectionItem(s);
        }
        if (!activity.confirmDialog.isShowing()) {
            activity.confirmDialog.show();
        }
    }
}
