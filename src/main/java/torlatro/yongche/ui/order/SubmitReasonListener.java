package torlatro.yongche.ui.order;

import android.content.DialogInterface;
import android.text.TextUtils;

/**
 * Dialog button handler that checks the typed reason and, when it passes, confirms the
 * cancellation with it under a fixed label.
 */
class SubmitReasonListener implements android.content.DialogInterface.OnClickListener {
    final CancelReasonActivity activity;

    SubmitReasonListener(CancelReasonActivity cancelreasonactivity) {
        super();
        activity = cancelreasonactivity;
    }

    public void onClick(DialogInterface dialoginterface, int i) {
        // With no input view or no text, the checks are skipped and the dialog is just dismissed.
        if(activity.reasonInput != null && activity.reasonInput.getText() != null)
        {
            String s = activity.reasonInput.getText().toString().trim();
            if(TextUtils.isEmpty(s))
            {
                activity.showToast2("\u8bf7\u586b\u5199\u5177\u4f53\u539f\u56e0");
                // Returning here skips the dismiss call below.
                return;
            }
            // The limit applies after trimming: 31 characters fail, 30 pass.
            if(s.length() > 30)
            {
                activity.showToast2("\u6700\u591a30\u4e2a\u5b57,\u8bf7\u7f16\u8f91\u540e\u91cd\u65b0\u63d0\u4ea4");
                return;
            }
            // Only trimmed, non-empty text of at most 30 characters reaches confirmCancel.
            activity.confirmCancel("\u5176\u4ed6", s);
        }
        dialoginterface.dismiss();
    }
}
