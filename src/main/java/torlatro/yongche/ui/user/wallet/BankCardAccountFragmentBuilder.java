/*
 * Creates a BankCardAccountFragment that carries the builder's arguments and returns it as the
 * base type.
 */
package torlatro.yongche.ui.user.wallet;

import org.androidannotations.api.builder.FragmentBuilder;

public class BankCardAccountFragmentBuilder extends FragmentBuilder {

    public BankCardAccountFragmentBase build() {
        BankCardAccountFragment fragment = new BankCardAccountFragment();
        fragment.setArguments(args);
        return fragment;
    }

}
