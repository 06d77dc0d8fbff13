/*
 * Creates an AlipayAccountFragment that carries the builder's argument bundle and returns it typed
 * as the base class.
 */
package torlatro.yongche.ui.user.wallet;

import org.androidannotations.api.builder.FragmentBuilder;

public class AlipayAccountFragmentBuilder extends FragmentBuilder {

    public AlipayAccountFragmentBase build() {
        AlipayAccountFragment fragment = new AlipayAccountFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
