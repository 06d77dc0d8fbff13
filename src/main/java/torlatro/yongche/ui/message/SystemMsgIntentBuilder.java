/*
 * Builds an intent aimed at SystemMsgListActivity_ and starts it, carrying a Session under the
 * "chat" extra. setChat returns the same builder so calls can chain, and startForResult decides
 * which object launches the activity.
 */
package torlatro.yongche.ui.message;

import android.app.Fragment;
import android.content.Context;

import torlatro.yongche.model.Session;

public class SystemMsgIntentBuilder extends org.androidannotations.api.builder.ActivityIntentBuilder {
    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public SystemMsgIntentBuilder(Context context) {
        super(context, SystemMsgListActivity_.class);
    }

    public SystemMsgIntentBuilder setChat(Session chat) {
        return (SystemMsgIntentBuilder) super.extra("chat", chat);
    }

    @Override
    public void startForResult(int requestCode) {
        // A support fragment takes precedence over a plain fragment; with neither set, the base
        // builder starts the activity from the context given to the constructor.
        if (this.supportFragment == null) {
            if (this.fragment == null) {
                super.startForResult(requestCode);
            } else {
                this.fragment.startActivityForResult(this.intent, requestCode);
            }
        } else {
            this.supportFragment.startActivityForResult(this.intent, requestCode);
        }
    }
}
