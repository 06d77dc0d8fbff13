/*
 * AndroidAnnotations subclass that binds VerifyCodeFragmentBase to its layout. onCreate reads the
 * "type" argument and registers for view changes. onCreateView inflates the layout and keeps its
 * root. onViewCreated fires the notifier, whose onViewChanged finds the three views, attaches the
 * code-button listener and fills the phone field.
 */
package torlatro.yongche.ui.comm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

public final class VerifyCodeFragment extends VerifyCodeFragmentBase implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

    private View rootView;

    public VerifyCodeFragment() {
        injector = new org.androidannotations.api.view.OnViewChangedNotifier();
    }

    private final org.androidannotations.api.view.OnViewChangedNotifier injector;

    private void setupInjection(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        loadArguments();
    }

    public static VerifyCodeFragmentBuilder newInstance() {
        return new VerifyCodeFragmentBuilder();
    }

    private void loadArguments() {
        Bundle args = getArguments();
        if (args != null && args.containsKey("type")) {
            // Without a "type" argument, the field keeps its int default of 0.
            type = args.getInt("type");
        }
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
        getCodeButton = (Button) finder.findViewById(2131690209);
        phoneEdit = (EditText) finder.findViewById(2131689716);
        codeEdit = (EditText) finder.findViewById(2131690208);
        // This null check covers a layout without that id. initPhoneField still runs afterwards
        // and uses phoneEdit.
        if (getCodeButton != null) {
            getCodeButton.setOnClickListener(new VerifyCodeClickListener(this));
        }
        initPhoneField();
    }

    @Override
    public View findViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, so any lookup outside that
        // span finds nothing.
        return rootView == null ? null : rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static notifier is swapped in only around setupInjection and super.onCreate and then
        // restored, so the registration made there lands on this fragment's own injector.
        org.androidannotations.api.view.OnViewChangedNotifier previousState = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(injector);
        setupInjection(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        // A view from the superclass takes priority; only if it returns null is the fragment's own
        // layout inflated, unattached to the container.
        if (rootView == null) {
            rootView = inflater.inflate(2130903199, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Clearing the root makes findViewById return null once the view hierarchy is gone.
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Notifying after super.onViewCreated means the views already exist when onViewChanged
        // looks them up.
        injector.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }
}
