/*
 * Inflates the profile header layout into ProfileHeadView and then applies the font through
 * injectViews. Each constructor registers this view with its own notifier, swapping that notifier
 * in only for the registration and then restoring the prior one. onFinishInflate adds the children
 * once and then notifies, which calls onViewChanged and so injectViews.
 */
package torlatro.yongche.ui.profile;

import android.content.Context;
import android.util.AttributeSet;

public final class ProfileHeadView_ extends ProfileHeadView implements org.androidannotations.api.view.OnViewChangedListener {

    /**
     * Guards onFinishInflate so the layout is inflated only once; a second inflation would add a
     * second copy of the children.
     */
    private boolean initialized = false;
    private final org.androidannotations.api.view.OnViewChangedNotifier injectorState = new org.androidannotations.api.view.OnViewChangedNotifier();

    public ProfileHeadView_(Context context) {
        super(context);
        initialize();
    }

    public ProfileHeadView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public ProfileHeadView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    private void initialize() {
        org.androidannotations.api.view.OnViewChangedNotifier previousInjector = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(injectorState);
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousInjector);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews target) {
        injectViews();
    }

    @Override
    public void onFinishInflate() {
        // The framework calls this after inflating the view from XML; a view built only with a
        // constructor has no children until it is called.
        if (!initialized) {
            initialized = true;
            // Children are attached to this view, so they exist before injectorState.notifyViewChanged runs.
            inflate(getContext(), 2130903298, this);
            injectorState.notifyViewChanged(id -> findViewById(id));
        }
        super.onFinishInflate();
    }

}
