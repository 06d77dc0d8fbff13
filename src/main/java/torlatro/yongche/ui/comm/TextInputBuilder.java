/*
 * Fluent builder for an Intent that opens a text-input activity of the given class. Each setter
 * stores one extra and returns this for chaining. start launches the Intent for a result.
 */
package torlatro.yongche.ui.comm;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

public class TextInputBuilder {

    private Activity activity;
    private Fragment fragment;

    private final Intent intent;

    public TextInputBuilder(Activity activity, Class<?> cls) {
        this.activity = activity;
        // The activity serves both as the Intent's context and as the default launcher in start.
        intent = new Intent(activity, cls);
    }

    public TextInputBuilder setTitle(String title) {
        intent.putExtra("extra_title", title);
        return this;
    }
    public TextInputBuilder setInputLimit(boolean inputOnly) {
        intent.putExtra("extra_input_limit", inputOnly);
        return this;
    }

    public void start(int requestCode) {
        // When a fragment is set, launching through it sends onActivityResult to that fragment.
        // Otherwise the result goes to the constructor's activity.
        if (fragment != null)
            fragment.startActivityForResult(intent, requestCode);
        else
            activity.startActivityForResult(intent, requestCode);
    }

    public TextInputBuilder setMaxInputLength(int maxLength) {
        // Stored as an int extra with no range check, so zero or negative values pass through
        // unchanged.
        intent.putExtra("extra_max_input_length", maxLength);
        return this;
    }

    public TextInputBuilder setHint(String hint) {
        intent.putExtra("extra_hint", hint);
        return this;
    }

    public TextInputBuilder setInitValue(String initValue) {
        // A null value is stored as a null extra rather than being skipped.
        intent.putExtra("extra_init_value", initValue);
        return this;
    }

    public TextInputBuilder setMenuText(String menuText) {
        intent.putExtra("extra_menu_text", menuText);
        return this;
    }


}
