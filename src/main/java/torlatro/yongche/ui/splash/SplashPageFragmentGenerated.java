/*
 * Concrete splash page fragment that runs the binding steps around the fragment lifecycle.
 * onCreate registers this class with its own notifier and reads the page position from the
 * arguments. onCreateView keeps the root view, and onViewCreated fires the notifier. onViewChanged
 * then binds the skip button and background, attaches the click listener and calls updateView.
 * findViewById searches only the kept root, so lookups work between onCreateView and
 * onDestroyView.
 */
package torlatro.yongche.ui.splash;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class SplashPageFragmentGenerated
    extends SplashPageFragment
    implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{

    private android.view.View rootView;
    private final org.androidannotations.api.view.OnViewChangedNotifier injector = new org.androidannotations.api.view.OnViewChangedNotifier();

    private void injectState(Bundle savedInstanceState) {
        // The static register call attaches this to the notifier that is current, which is
        // injector during onCreate.
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        readArguments();
    }

    public static SplashPageFragmentBuilder newBuilder() {
        return new SplashPageFragmentBuilder();
    }

    private void readArguments() {
        Bundle args = getArguments();
        // With no arguments or no "position" key, position keeps its default of 0, the last page.
        if (args!= null) {
            if (args.containsKey("position")) {
                position = args.getInt("position");
            }
        }
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        skipButton = ((View) hasViews.findViewById(2131690210));
        background = ((View) hasViews.findViewById(2131690199));
        // The listener is attached only if the button exists in the inflated layout.
        if (skipButton!= null) {
            skipButton.setOnClickListener(new SplashPageSkipListener(this));
        }
        updateView();
    }

    public View findViewById(int id) {
        // Before onCreateView or after onDestroyView there is no root, so every lookup returns
        // null.
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(id);
    }

    public void onCreate(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier previousInjector = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(injector);
        injectState(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousInjector);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The fragment's own layout is inflated only when the superclass supplies no view.
        if (rootView == null) {
            rootView = inflater.inflate(2130903200, container, false);
        }
        return rootView;
    }

    public void onDestroyView() {
        // Clearing the root here keeps later lookups from reaching views of a destroyed layout.
        rootView = null;
        super.onDestroyView();
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // View binding waits until onViewCreated, when rootView is set, so the lookups in
        // onViewChanged can find the views.
        injector.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

}
