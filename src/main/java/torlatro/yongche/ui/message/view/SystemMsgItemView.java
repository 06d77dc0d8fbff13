/*
 * Row view for one OrderInfo shown as a system message. bind writes the formatted creation time as
 * the title, loads an avatar image, and sets the body text plus an optional clickable action. The
 * image URL, body, action label and link come from the start address, end address, start city and
 * end city fields. SystemMsgItemView_ fills the child fields, which bind needs before it runs.
 */
package torlatro.yongche.ui.message.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norbsoft.typefacehelper.TypefaceHelper;

import torlatro.yongche.model.OrderInfo;
import torlatro.yongche.util.TimeFormatter;
import torlatro.yongche.util.Validator;
import torlatro.yongche.i.net.VolleyManager;
import torlatro.yongche.ui.comm.CircleNetWorkImageView;

public class SystemMsgItemView extends RelativeLayout {
    CircleNetWorkImageView avatarView;
    TextView contentView;
    TextView titleView;
    TextView actionView;

    public SystemMsgItemView(Context context) {
        super(context);
    }

    public SystemMsgItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SystemMsgItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private int avatarPlaceholder(OrderInfo message) {
        int placeholder;
        // Status 2 picks one placeholder; every other status, 0 included, picks the other.
        if (message.getStatus() != 2) {
            placeholder = 2130837889;
        } else {
            placeholder = 2130837798;
        }
        return placeholder;
    }

    private void bindAvatar(OrderInfo message) {
        int placeholder = this.avatarPlaceholder(message);
        // A non-empty value that Validator.isHttpUrl rejects is also replaced by an empty string,
        // so only the placeholder shows instead of the loader trying that value.
        if ((lib.common.text.StringUtil.isEmpty(message.getStartAddress())) || (!Validator.isHttpUrl(message.getStartAddress()))) {
            VolleyManager.loadImageWithDefault(this.avatarView, "", placeholder);
        } else {
            VolleyManager.loadImageWithDefault(this.avatarView, message.getStartAddress(), placeholder);
        }
    }

    // Type 2 opens a web page, type 3 starts an in-app screen; other types hide the action.
    private void bindContentAndAction(OrderInfo message) {
        this.contentView.setText(message.getEndAddress());
        if (message.getType() != 2) {
            if (message.getType() == 3) {
                this.actionView.setVisibility(0);
                this.actionView.setText(message.getStartCity());
                // A new listener is made on each bind and captures this message, so a reused row's
                // click acts on the message it now shows.
                this.actionView.setOnClickListener(new ActionClickListener(this, message));
            } else {
                // Hidden without clearing its text or listener; the next bind of type 2 or 3
                // replaces both.
                this.actionView.setVisibility(8);
            }
        } else {
            this.actionView.setVisibility(0);
            this.actionView.setText(message.getStartCity());
            this.actionView.setOnClickListener(new WebLinkClickListener(this, message));
        }
    }

    private void bindTitle(OrderInfo message) {
        // The title is the creation time passed through TimeFormatter.formatChatTime.
        this.titleView.setText(TimeFormatter.formatChatTime(message.getCreateTime()));
    }

    void applyFont() {
        TypefaceHelper.typeface(this);
    }

    public void bind(OrderInfo message) {
        this.bindTitle(message);
        this.bindAvatar(message);
        this.bindContentAndAction(message);
    }
}
