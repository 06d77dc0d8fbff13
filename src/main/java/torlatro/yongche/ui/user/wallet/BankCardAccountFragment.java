/*
 * Sets up the bank-card withdraw-account screen. onCreate swaps in viewBinder just long enough for
 * this fragment to register as a view-changed listener. onCreateView keeps the inflated root.
 * onViewCreated fires the binder, which runs onViewChanged: it copies the views into the
 * base-class fields, hooks both edit buttons to the add-bank-card event and draws the current
 * account. findViewById works only while the root view is kept.
 */
package torlatro.yongche.ui.user.wallet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import torlatro.yongche.R;

public final class BankCardAccountFragment
        extends BankCardAccountFragmentBase
        implements HasViews, OnViewChangedListener {

    /**
     * Null outside the window between onCreateView and onDestroyView, and findViewById returns
     * null whenever it is null.
     */
    private View rootView;

    private final OnViewChangedNotifier viewBinder = new OnViewChangedNotifier();

    /**
     * Runs while viewBinder is the installed notifier, so this fragment registers on its own
     * binder. The bundle is not read.
     */
    private void injectFromBundle(Bundle bundle) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    public static BankCardAccountFragmentBuilder builder() {
        return new BankCardAccountFragmentBuilder();
    }

    @Override
    public void onViewChanged(HasViews viewFinder) {
        Object obj = this;
        // These assignments feed refreshAccountInfo. Any id that is absent from the layout leaves
        // its field null.
        bankOwnerView = (TextView) viewFinder
                .findViewById(R.id.bank_owner);
        bankInfoView = viewFinder.findViewById(R.id.bank_info);
        bankNameView = (TextView) viewFinder
                .findViewById(R.id.bank_name);
        bankNumberView = (TextView) viewFinder
                .findViewById(R.id.bank_number);
        addBankIconView = viewFinder.findViewById(R.id.alipay_icon);
        addBankCardView = viewFinder.findViewById(R.id.add_bankcard_bar);
        bankUnbindView = viewFinder.findViewById(R.id.bank_unbind_button);
        addBankHintView = viewFinder.findViewById(R.id.add_alipay_label);
        bankInfoHintView = viewFinder.findViewById(R.id.bank_info_hint);
        View view = viewFinder.findViewById(R.id.bank_info_alter_button);
        // A listener is attached only when the button exists in the layout.
        if (view != null) {
            View.OnClickListener onClickListener = new BankCardFirstClickListener(
                    (BankCardAccountFragment) obj);
            view.setOnClickListener(onClickListener);
        }
        View view1 = viewFinder.findViewById(R.id.bank_edit_button);
        if (view1 != null) {
            View.OnClickListener onClickListener = new BankCardSecondClickListener(
                    (BankCardAccountFragment) obj);
            view1.setOnClickListener(onClickListener);
        }
        // Runs last, once every field that the draw depends on is assigned.
        refreshAccountInfo();
    }

    @Override
    public View findViewById(int id) {
        return this.rootView == null ? null : this.rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The earlier notifier is restored afterwards, so viewBinder is current only during this
        // fragment's own injection.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.viewBinder);
        BankCardAccountFragment.this.injectFromBundle(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The fragment's layout is inflated, unattached, only when the superclass supplies no
        // view.
        this.rootView = super.onCreateView(layoutInflater, viewGroup, bundle);
        if (this.rootView == null) {
            this.rootView = layoutInflater.inflate(R.layout.user_bankcard_account_fragment, viewGroup, false);
        }
        return this.rootView;
    }

    @Override
    public void onDestroyView() {
        // Cleared before the superclass teardown, so view lookups return null from then on.
        this.rootView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Triggers onViewChanged now that the root view exists.
        this.viewBinder.notifyViewChanged(this);
    }
}
