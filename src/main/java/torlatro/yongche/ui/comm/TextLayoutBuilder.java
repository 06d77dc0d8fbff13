/*
 * Intent builder that opens TextLayoutActivity_ with "content" and "title" extras. startForResult
 * picks the launcher in order: support fragment, then platform fragment, then the builder's own
 * context. The result returns to whichever one started it.
 */
package torlatro.yongche.ui.comm;

import android.app.Fragment;
import android.content.Context;

public class TextLayoutBuilder extends org.androidannotations.api.builder.ActivityIntentBuilder {

    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public TextLayoutBuilder(Context context) {
        super(context, TextLayoutActivity_.class);
    }

    @Override
    public void startForResult(int i) {
        if (supportFragment != null)
            supportFragment.startActivityForResult(intent, i);
        else if (fragment != null)
            fragment.startActivityForResult(intent, i);
        else
            super.startForResult(i);
    }
    public TextLayoutBuilder setContent(String s) {
        // extra returns the base builder type, so the result is cast back to keep calls chainable.
        return (TextLayoutBuilder) super.extra("content", s);
    }

    public TextLayoutBuilder setTitle(String s) {
        return (TextLayoutBuilder) super.extra("title", s);
    }

}
