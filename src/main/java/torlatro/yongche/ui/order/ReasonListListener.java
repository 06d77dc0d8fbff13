package torlatro.yongche.ui.order;

import org.json.JSONArray;

/**
 * Handles the reasons response: hides progress, then shows a fixed toast when the array is null,
 * otherwise hands the array to the activity to display.
 */
class ReasonListListener
    implements com.android.volley.Response.Listener {

    final CancelReasonActivity activity;

    ReasonListListener(CancelReasonActivity cancelreasonactivity) {
        super();
        activity = cancelreasonactivity;
    }

    public void onResponse(Object obj) {
        // A body that is not a JSONArray throws ClassCastException here.
        onReasonsLoaded((JSONArray)obj);
    }

    public void onReasonsLoaded(JSONArray jsonarray) {
        activity.dismissProgress();
        if(jsonarray == null)
            activity.showToast2("\u52a0\u8f7d\u5931\u8d25");
        else
            activity.showReasons(jsonarray);
    }
}
