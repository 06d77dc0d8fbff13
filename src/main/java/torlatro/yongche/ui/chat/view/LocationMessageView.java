/*
 * Shows a location message as an image plus a caption. setMsg parses the message's JSON property
 * for name, lat and lng, and substitutes a fixed label for an empty name. inflateContent builds
 * the layout, wires click and long-click handlers and shows the stored name. bindMessage re-reads
 * the name into the caption. create sets the message before calling onFinishInflate.
 */
package torlatro.yongche.ui.chat.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;

import org.json.JSONException;
import org.json.JSONObject;

import torlatro.yongche.R;
import torlatro.yongche.model.ChatMessage;

public class LocationMessageView extends BaseMessageView {

    protected NetworkImageView image;
    protected TextView locationText;
    /**
     * Filled by setMsg and read on each tap by LocationClickListener.
     */
    String locationName;
    double latitude;
    double longitude;

    public LocationMessageView(Context context) {
        super(context);
    }

    public static LocationMessageView create(Context context, ChatMessage message) {
        LocationMessageView view = new LocationMessageView(context);
        view.setMsg(message);
        view.onFinishInflate();
        return view;
    }

    /**
     * Parses the property afresh instead of reusing locationName; a property that is not JSON logs
     * the error and leaves the caption as it was.
     */
    private void setLocationInfo(ChatMessage msg) {
        try {
            JSONObject jsonObject = new JSONObject(msg.getMsgProperty());

            String info = jsonObject.optString("name");
            info = TextUtils.isEmpty(info) ? "未知地理位置" : info;
            locationText.setText(info);

        } catch (JSONException e) {
            Log.e("test", e.getMessage(), e);
        }
    }

    @Override
    protected void inflateContent() {

        View content = inflate(getContext(), R.layout.item_conv_location, null);
        this.contentContainer.removeAllViews();
        this.contentContainer.addView(content);

        image = (NetworkImageView) content.findViewById(R.id.image);
        locationText = (TextView) content.findViewById(R.id.location_text);
        content.setOnClickListener(new LocationClickListener(this));
        // Shows whatever setMsg stored, which is null if setMsg never ran or its JSON failed to
        // parse.
        locationText.setText(locationName);
        content.setOnLongClickListener(new LocationLongClickListener(this));
    }

    @Override
    protected void bindMessage(ChatMessage message) {
        setLocationInfo(message);
    }

    @Override
    public NetworkImageView getImageView() {
        return image;
    }

    @Override
    public void setMsg(ChatMessage msg) {
        super.setMsg(msg);
        try {
            JSONObject jsonObject = new JSONObject(msg.getMsgProperty());

            locationName = jsonObject.optString("name");
            locationName = TextUtils.isEmpty(locationName) ? "未知地理位置" : locationName;

            try {
                // optDouble returns NaN rather than throwing when a key is missing or is not a
                // number.
                latitude = jsonObject.optDouble("lat");
                longitude = jsonObject.optDouble("lng");
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } catch (JSONException e) {
            // A property that is not JSON leaves locationName null and both coordinates at their
            // earlier values.
            e.printStackTrace();
        }

        setLayoutInfo(msg.getContentType(), msg.getMsgSendOrReceive());
    }

}
