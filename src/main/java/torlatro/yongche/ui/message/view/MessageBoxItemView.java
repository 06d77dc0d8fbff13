/*
 * Row view for one Session. bind sets an icon from the unread value, shows or hides a badge from
 * the status, fills the title and an optional detail line, then hides the divider when asked. The
 * child view fields are not set here; MessageBoxItemView_ fills them after inflating, and bind
 * needs that to have happened first.
 */
package torlatro.yongche.ui.message.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norbsoft.typefacehelper.TypefaceHelper;

import torlatro.yongche.model.Session;

public class MessageBoxItemView extends RelativeLayout {
    View badgeView;
    ImageView iconView;
    TextView titleView;
    TextView detailView;
    View dividerView;

    public MessageBoxItemView(Context context) {
        super(context);
    }

    public MessageBoxItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MessageBoxItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private void bindIconAndBadge(Session session) {
        // Unread 1 and 2 each pick a fixed icon; any other value leaves whatever icon the view
        // already had.
        if (session.getUnread() != 1) {
            if (session.getUnread() == 2) {
                this.iconView.setImageResource(2130837798);
            }
        } else {
            this.iconView.setImageResource(2130837889);
        }
        // The badge shows only for a positive status; 0 and negative values hide it (8 is
        // View.GONE, 0 is View.VISIBLE).
        if (session.getStatus() <= 0) {
            this.badgeView.setVisibility(8);
        } else {
            this.badgeView.setVisibility(0);
        }
    }

    private void bindTitle(Session session) {
        this.titleView.setText(session.getName());
        // An empty remark removes the detail line, so the row does not show a blank second line.
        if (lib.common.text.StringUtil.isEmpty(session.getRemark())) {
            this.detailView.setVisibility(8);
        } else {
            this.detailView.setVisibility(0);
            this.detailView.setText(session.getRemark());
        }
    }

    void applyFont() {
        TypefaceHelper.typeface(this);
    }

    public void bind(Session session, boolean hideDivider) {
        this.bindIconAndBadge(session);
        this.bindTitle(session);
        int visibility;
        // hideDivider true gives GONE and false gives VISIBLE; the value is always written, so a
        // reused row never keeps a stale divider state.
        if (!hideDivider) {
            visibility = 0;
        } else {
            visibility = 8;
        }
        this.dividerView.setVisibility(visibility);
    }
}
