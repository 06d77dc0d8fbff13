/*
 * Reads the clicked view's tag and, when it is a TaggedItem and the HomeNotificationView has a
 * listener, reports it as the selected notification; otherwise the click is ignored.
 */
package torlatro.yongche.ui.view;

import android.view.View;

import torlatro.yongche.session.TaggedItem;

class NotificationClickListener implements View.OnClickListener {
    final HomeNotificationView view;

    NotificationClickListener(HomeNotificationView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        Object object = v.getTag();
        if (object != null && object instanceof TaggedItem && view.listener != null) {
            view.listener.onNotificationSelected((TaggedItem) object);
        }
    }
}
