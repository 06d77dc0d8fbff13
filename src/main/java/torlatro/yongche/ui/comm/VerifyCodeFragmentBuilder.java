/*
 * Creates a VerifyCodeFragment with an argument bundle; setType stores the "type" int that
 * loadArguments reads back in onCreate.
 */
package torlatro.yongche.ui.comm;

public class VerifyCodeFragmentBuilder extends org.androidannotations.api.builder.FragmentBuilder {

    public VerifyCodeFragmentBase build() {
        VerifyCodeFragment fragment = new VerifyCodeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public VerifyCodeFragmentBuilder setType(int i) {
        args.putInt("type", i);
        return this;
    }
}
