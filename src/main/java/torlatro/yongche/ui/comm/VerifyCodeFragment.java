package torlatro.yongche.ui.comm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

/**
 * Reads "type" from the arguments in onCreate and binds views by id once the view exists.
 */
public final class VerifyCodeFragment extends VerifyCodeFragmentBase implements m.a.a.b.a_2, m.a.a.b.b_2 {

    private View rootView;

    public VerifyCodeFragment() {
        injector = new m.a.a.b.c_2();
    }

    private final m.a.a.b.c_2 injector;

    private void setupInjection(Bundle savedInstanceState) {
        m.a.a.b.c_2.a((m.a.a.b.b_2) this);
        loadArguments();
    }

    public static VerifyCodeFragmentBuilder newInstance() {
        return new VerifyCodeFragmentBuilder();
    }

    private void loadArguments() {
        Bundle args = getArguments();
        // Without a "type" argument, type keeps its default value of 0.
        if (args != null && args.containsKey("type")) {
            type = args.getInt("type");
        }
    }

    @Override
    public void a(m.a.a.b.a_2 finder) {
        getCodeButton = (Button) finder.findViewById(2131690209);
        phoneEdit = (EditText) finder.findViewById(2131689716);
        codeEdit = (EditText) finder.findViewById(2131690208);
        // getCodeButton is null-checked, but initPhoneField uses phoneEdit without a check, so the
        // layout must contain the phone field.
        if (getCodeButton != null) {
            getCodeButton.setOnClickListener(new VerifyCodeClickListener(this));
        }
        initPhoneField();
    }

    @Override
    public View findViewById(int id) {
        // Returns null before onCreateView and after onDestroyView.
        return rootView == null ? null : rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // previousState is passed back after super.onCreate, so this step covers only
        // setupInjection and super.onCreate.
        m.a.a.b.c_2 previousState = m.a.a.b.c_2.a(injector);
        setupInjection(savedInstanceState);
        super.onCreate(savedInstanceState);
        m.a.a.b.c_2.a(previousState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the superclass view if it returns one. Otherwise inflates this fragment's layout.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(2130903199, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Cleared so that findViewById returns null once the view is destroyed.
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding runs only after the view exists, because it finds views through findViewById.
        injector.a((m.a.a.b.a_2) this);
    }
}
