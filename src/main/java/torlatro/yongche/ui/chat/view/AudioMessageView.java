/*
 * A chat row for a voice message. create calls setMsg first, which parses the clip duration and
 * sets the direction. It then calls onFinishInflate, which makes the base class inflate the row
 * and call inflateContent. inflateContent needs both the duration and the direction to size and
 * lay out the bubble. bindMessage later shows the duration as text.
 */
package torlatro.yongche.ui.chat.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

import torlatro.yongche.R;
import torlatro.yongche.audio.AudioDownloader;
import torlatro.yongche.model.ChatMessage;
import torlatro.yongche.ui.chat.audio.AudioPlayingIcon;

public class AudioMessageView extends BaseMessageView {

    protected AudioPlayingIcon audioIcon;
    protected TextView durationText;
    int duration = 0;

    public AudioMessageView(Context context) {
        super(context);

    }

    public static AudioMessageView create(Context context, ChatMessage message) {
        AudioMessageView view = new AudioMessageView(context);
        view.setMsg(message);
        // Called by hand because the view is built in code rather than inflated from XML. setMsg
        // must run first, because inflation depends on the direction and duration it sets.
        view.onFinishInflate();
        return view;
    }

    @Override
    protected void inflateContent() {
        int layoutId = viewType == 0 ? 2130903140 : 2130903141;
        View view = inflate(getContext(), layoutId, null);

        float density = getResources().getDisplayMetrics().density;
        // The width starts at 50 dp and grows by 2 dp per second. For a 30-second clip: 30*120/60
        // = 60, plus 50 gives 110 dp, which is 330 px at density 3. The multiplication happens
        // before the integer division.
        int width = (int) (density * (50 + duration * 120 / 60));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT);

        view.setLayoutParams(params);


        contentContainer.removeAllViews();
        contentContainer.addView(view);

        audioIcon = (AudioPlayingIcon) view.findViewById(R.id.voice_play);

        durationText = (TextView) view.findViewById(R.id.duration);

        // Received bubbles use icon type 1 and sent bubbles use type 2, matching the layout chosen
        // above.
        if (viewType == 0) {
            audioIcon.setType(1);
        } else {
            audioIcon.setType(2);
        }

        // Taps and long presses are handled on the whole bubble container, not only on the icon.
        contentContainer.setOnClickListener(new AudioMessageClickListener(this));
        contentContainer.setOnLongClickListener(new AudioMessageLongClickListener(this));
    }

    @Override
    protected void bindMessage(ChatMessage message) {
        durationText.setText(String.valueOf(duration) + "\"");
    }

    @Override
    public void setMsg(ChatMessage message) {


        super.setMsg(message);

        try {
            // msgProperty is parsed as JSON. If "duration" is missing or not numeric, or the JSON
            // itself is malformed, the exception is printed and duration keeps its earlier value,
            // which is 0 for a new view.
            JSONObject jsonObject = new JSONObject(message.getMsgProperty());
            try {
                duration = Integer.parseInt(jsonObject.optString("duration"));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // Sets viewType and the ViewStub ID that onFinishInflate needs, so this must run before
        // create calls onFinishInflate.
        setLayoutInfo(message.getContentType(), message.getMsgSendOrReceive());
        //语音消息
        AudioDownloader.getInstance().fetchAudio(message.getMsgUrl());
    }
}
