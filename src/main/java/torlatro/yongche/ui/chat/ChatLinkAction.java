/*
 * Holds one action offered for a link in a chat message: a label to show, the raw data, and a kind
 * string that the constructor turns into a numeric type.
 */
package torlatro.yongche.ui.chat;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

public class ChatLinkAction {
    int type = 0;
    String label;
    String data;
    String kind;

    public ChatLinkAction(String label, String kind, String data) {
        this.label = label;
        this.kind = kind;
        this.data = data;

        // 1: phone number, 2: web link, 0: anything else
        if (TextUtils.equals(kind, "phone")) {
            type = 1;
        } else if (TextUtils.equals(kind, "web_url")) {
            type = 2;
        } else {
            type = 0;
        }

    }

    public int getType() {
        return type;
    }

    public Intent createIntent(Context context) {
        return null;
    }

    public String getLabel() {
        return label;
    }

    public String getData() {
        return data;
    }
}
