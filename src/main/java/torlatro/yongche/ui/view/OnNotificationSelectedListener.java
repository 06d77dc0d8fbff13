/*
 * Receives the TaggedItem of a notification the user chose.
 */
package torlatro.yongche.ui.view;

import torlatro.yongche.session.TaggedItem;

public interface OnNotificationSelectedListener {

    void onNotificationSelected(TaggedItem object);
}
