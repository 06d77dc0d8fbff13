/*
 * Shows a text message in one TextView. Content type 5 takes its text from the message property,
 * which may be JSON carrying a content string and a link array. Other types take the message
 * content with every "$$" removed. create sets the message and layout before calling
 * onFinishInflate.
 */
package torlatro.yongche.ui.chat.view;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

import lib.common.text.StringUtil;
import torlatro.yongche.R;
import torlatro.yongche.model.ChatMessage;
import torlatro.yongche.util.ChatMessageUtils;

public class TextMessageView extends BaseMessageView {

    TextView textView;

    public TextMessageView(Context context) {
        super(context);
    }

    public static TextMessageView create(Context context, ChatMessage msg) {
        TextMessageView view = new TextMessageView(context);
        view.setMsg(msg);
        view.onFinishInflate();
        return view;
    }

    @Override
    protected void inflateContent() {
        textView = (TextView) inflate(getContext(), R.layout.item_conv_text, null);
        contentContainer.removeAllViews();
        contentContainer.addView(textView);
    }

    @Override
    protected void bindMessage(ChatMessage message) {
        // Also guards against a call made before the content has been inflated.
        if (textView == null || message == null)
            return;

        if (message.getContentType() == 5) {
            String text = message.getMsgProperty();
            if (!TextUtils.isEmpty(text)) {
                String link = "";
                try {
                    JSONObject jsonObject = new JSONObject(text);
                    // Without a non-null link key, the whole raw property stays as the text, even
                    // when it is JSON; a non-JSON property such as a$$b is shown as ab.
                    if (!jsonObject.isNull("link")) {
                        link = jsonObject.optJSONArray("link").toString();
                        text = jsonObject.optString("content");
                    }
                } catch (JSONException e) {
                    // not JSON: the raw text is shown
                }
                if (TextUtils.isEmpty(link)) {
                    String msg = text.replace("$$", "");
                    textView.setText(msg);
                } else {
                    // The linked path hands on the content and the link array's JSON text
                    // unchanged, without removing "$$".
                    ChatMessageUtils.linkifyText(textView, text, link);
                }
            } else {
                textView.setText("");
            }
        }else {
            String text = message.getMsgContent();
            if (!StringUtil.isEmpty(text)){
                text = text.replace("$$", "");
            }
            textView.setText(text);
        }

    }

    @Override
    public void setMsg(ChatMessage msg) {
        super.setMsg(msg);
        setLayoutInfo(msg.getContentType(), msg.getMsgSendOrReceive());
    }

}
