package torlatro.yongche.ui.comm;

public class VerifyCodeFragmentBuilder extends m.a.a.a.c_2 {

    public VerifyCodeFragmentBase a() {
        VerifyCodeFragment fragment = new VerifyCodeFragment();
        fragment.setArguments(a);
        return fragment;
    }

    /**
     * Stored as the "type" argument that VerifyCodeFragment reads in onCreate.
     */
    public VerifyCodeFragmentBuilder setType(int i) {
        a.putInt("type", i);
        return this;
    }
}
