/*
 * Lazily builds a bottom dialog holding a horizontal selector of one to four passengers and stores
 * it in the activity's cancelDialog field. The dialog is shown unless it is already showing.
 * PassengerCountPickerCallback writes the selected count into the session remark.
 */
package torlatro.yongche.ui.order.passenger;

import android.view.View;

import lib.common.text.StringUtil;
import torlatro.yongche.ui.comm.FullWidthBottomDialog;

class OnPassengerCountClickListener implements View.OnClickListener {
    final NewReleaseOrderActivity activity;

    OnPassengerCountClickListener(NewReleaseOrderActivity newReleaseOrderActivity) {
        activity = newReleaseOrderActivity;
    }

    @Override
    public void onClick(View v) {
        // The dialog is built once and registered with addDialog, and later taps reuse it. The
        // default index 0 selects "1".
        if (activity.cancelDialog == null) {
            HorizontalSelectorDialog d = new HorizontalSelectorDialog(activity);
            d.setTitle("乘坐人数");
            d.setData(new String[] {
                    "1", "2", "3", "4"
            });
            d.setSelection(0);
            d.setSelectorSuffix("人");
            d.setHSSelectListener(new PassengerCountPickerCallback(this));
            activity.cancelDialog = new FullWidthBottomDialog(activity);
            activity.cancelDialog.setContentView(d);
            activity.addDialog(activity.cancelDialog);
        }
        // Reopening moves the selector to the stored remark, for example "3". An empty remark
        // leaves the selection where it was.
        String s = activity.session.getRemark();
        if (!StringUtil.isEmpty(s)) {
            ((HorizontalSelectorDialog)activity.cancelDialog.getContentView())
                    .setSelectionItem(s);
        }
        if (!activity.cancelDialog.isShowing()) {
            activity.cancelDialog.show();
        }
    }
}
