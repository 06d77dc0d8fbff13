package torlatro.yongche.ui.user.setting;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

public final class AgreementActivity_ extends AgreementActivity implements m.a.a.b.a_2, m.a.a.b.b_2 {

    private final m.a.a.b.c_2 bindingHelper = new m.a.a.b.c_2();

    private void initialize(Bundle savedInstanceState) {
        m.a.a.b.c_2.a((m.a.a.b.b_2) this);
    }

    @Override
    public void a(m.a.a.b.a_2 finder) {
        {
            // Each block finds one view and attaches its listener only when that id exists. The
            // separate scopes let each block reuse the name view.
            View view = finder.findViewById(2131689606);
            if (view!= null) {
                view.setOnClickListener(new AgreementFirstActionListener(this));
            }
        }
        {
            View view = finder.findViewById(2131689605);
            if (view!= null) {
                view.setOnClickListener(new AgreementSecondActionListener(this));
            }
        }
        {
            View view = finder.findViewById(2131689604);
            if (view!= null) {
                view.setOnClickListener(new AgreementThirdActionListener(this));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Whatever c_2.a returns is passed back to it after super.onCreate, bracketing initialize
        // and the base onCreate.
        m.a.a.b.c_2 previousHelper = m.a.a.b.c_2.a(bindingHelper);
        initialize(savedInstanceState);
        super.onCreate(savedInstanceState);
        m.a.a.b.c_2.a(previousHelper);
        // The layout is set last. The overrides below then pass this activity to bindingHelper.
        setContentView(2130903067);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // key code 4 is the back key
        if (m.a.a.e_2.a() < 5&&keyCode == 4&&keyEvent.getRepeatCount() == 0) {
            this.onBackPressed();
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        bindingHelper.a((m.a.a.b.a_2) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        bindingHelper.a((m.a.a.b.a_2) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        super.setContentView(view, layoutParams);
        bindingHelper.a((m.a.a.b.a_2) this);
    }
}
