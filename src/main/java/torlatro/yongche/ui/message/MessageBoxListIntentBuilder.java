/*
 * Builds intents that open MessageBoxListActivity_ from the given context, using
 * AndroidAnnotations' ActivityIntentBuilder.
 */
package torlatro.yongche.ui.message;

import android.content.Context;

public class MessageBoxListIntentBuilder extends org.androidannotations.api.builder.ActivityIntentBuilder {

    public MessageBoxListIntentBuilder(Context context) {
        super(context, MessageBoxListActivity_.class);
    }
}
