/*
 * Two unrelated static steps of the chat screen, neither keeping state. One turns an intent's
 * extras into a ready-to-send ChatMessage. The other renders text with "$$"-marked parts into a
 * TextView with tappable links.
 */
package torlatro.yongche.util;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import torlatro.im.packet.PacketBuilder;
import torlatro.yongche.config.UserPreferences;
import torlatro.yongche.model.ChatMessage;
import torlatro.yongche.model.Session;

/**
 * Builds ChatActivity's outgoing messages from the intents its input view and pickers hand
 * over, and shows the links of a text message.
 */
public class ChatMessageUtils {

    /**
     * Extras by "msg_type": 1 text ("value"); 3 audio ("url" of the file, "duration" in seconds);
     * 4 location ("url" of the map image, "poi", "name", "lat", "lng"). Audio and location details
     * go into the property JSON that AudioMessageView and LocationMessageView read. Other types
     * give null. The message is sent (direction 2) to the chat's user, is marked sending (-1) and
     * gets a new packet id.
     */
    public static ChatMessage buildMessageFromIntent(Context context, Session chat, Intent intent) {
        int type = intent.getIntExtra("msg_type", 0);
        ChatMessage msg = new ChatMessage();
        // Only JSONObject.put can throw here, for a latitude or longitude that is not a finite
        // number; the message is then dropped by returning null.
        try {
            switch (type) {
                case 1:
                    msg.setMsgContent(intent.getStringExtra("value"));
                    break;
                case 3:
                    msg.setMsgUrl(intent.getStringExtra("url"));
                    msg.setMsgProperty(new JSONObject().put("duration", intent.getIntExtra("duration", 0)).toString());
                    break;
                case 4:
                    msg.setMsgUrl(intent.getStringExtra("url"));
                    JSONObject location = new JSONObject();
                    location.put("poi", intent.getStringExtra("poi"));
                    location.put("name", intent.getStringExtra("name"));
                    location.put("lat", intent.getDoubleExtra("lat", 0));
                    location.put("lng", intent.getDoubleExtra("lng", 0));
                    msg.setMsgProperty(location.toString());
                    break;
                // An intent without msg_type reads as 0 and also ends here, as do type 2 and any
                // unknown value.
                default:
                    return null;
            }
        } catch (JSONException e) {
            return null;
        }
        // The sender comes from UserPreferences, and the receiver and chat id come from the
        // session, so the session passed in must be the open chat. MessageErrorHandler later finds
        // this message again by the packet id set below.
        msg.setContentType(type);
        msg.setMsgFrom(UserPreferences.getUserId());
        msg.setMsgTo(chat.getUserId());
        msg.setChatId(chat.getId());
        msg.setMsgSendOrReceive(2);
        msg.setMsgStatus(-1);
        msg.setMsgTime(System.currentTimeMillis());
        msg.setPacketId(String.valueOf(PacketBuilder.timestampId()));
        return msg;
    }

    /**
     * text marks each link with "$$" on both sides; link is a JSON array holding one url per
     * marked part, in order. The markers are dropped and each marked part opens its url.
     */
    public static void linkifyText(TextView textView, String text, String link) {
        // A link value that is not a JSON array counts as empty, so the text shows without markers
        // and without links.
        JSONArray urls;
        try {
            urls = new JSONArray(link);
        } catch (JSONException e) {
            urls = new JSONArray();
        }
        // The -1 limit keeps empty trailing parts, so even indices are plain text and odd indices
        // lie between a pair of markers. Example: "see $$here$$ or $$there$$" splits into "see ",
        // "here", " or ", "there" and "". That links "here" to url 0 and "there" to url 1, since i
        // / 2 is 0 and 1 for i = 1 and 3.
        String[] parts = text.split("\\$\\$", -1);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        int color = textView.getLinkTextColors().getDefaultColor();
        for (int i = 0; i < parts.length; i++) {
            int start = builder.length();
            builder.append(parts[i]);
            // optString gives an empty string for a missing index, so a marked part without a url
            // stays plain. With an odd number of markers, the text after the last one is still
            // linked; "a$$b" links "b" to url 0.
            String url = urls.optString(i / 2);
            if (i % 2 == 1 && !TextUtils.isEmpty(url)) {
                builder.setSpan(new ChatLinkSpan(textView.getContext(), url, color), start,
                        builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        textView.setText(builder);
        // LinkMovementMethod is what routes taps on the text to the spans' onClick.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
