/*
 * Sets up the Alipay withdraw-account screen: it inflates its layout, copies the found views into
 * the base-class fields, attaches two click listeners and then draws the account state. onCreate
 * makes viewBinder the current notifier while this fragment registers as a view-changed listener.
 * onCreateView keeps the root view. onViewCreated then fires the notifier, which calls
 * onViewChanged. findViewById resolves ids against the kept root, so lookups only return views
 * between onCreateView and onDestroyView.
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

public final class AlipayAccountFragment
        extends AlipayAccountFragmentBase
        implements HasViews, OnViewChangedListener {

    /**
     * Root of the inflated layout. It is null before onCreateView and after onDestroyView, and
     * then findViewById returns null.
     */
    private View rootView;

    private final OnViewChangedNotifier viewBinder = new OnViewChangedNotifier();

    /**
     * Runs inside onCreate while viewBinder is the installed notifier, so the registration goes to
     * this fragment's own binder. The bundle is not read.
     */
    private void injectFromBundle(Bundle bundle) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    public static AlipayAccountFragmentBuilder builder() {
        return new AlipayAccountFragmentBuilder();
    }

    @Override
    public void onViewChanged(HasViews viewFinder) {
        Object object, object0;
        object = this;
        // Fills the fields that refreshAccountInfo reads. An id missing from the layout leaves its
        // field null.
        addAlipayIconView = viewFinder.findViewById(R.id.alipay_icon);
        addAlipayHintView = viewFinder.findViewById(R.id.add_alipay_label);
        alipayInfoHintView = viewFinder.findViewById(R.id.alipay_info_hint);
        alipayInfoView = viewFinder.findViewById(R.id.alipay_info);
        alipayUnbindView = viewFinder.findViewById(R.id.alipay_unbind_button);
        alipayNameView = (TextView) viewFinder
                .findViewById(R.id.alipay_name);
        alipayAccountView = (TextView) viewFinder
                .findViewById(R.id.alipay_account);
        addAlipayView = viewFinder.findViewById(R.id.add_alipay_bar);
        object0 = viewFinder.findViewById(R.id.alipay_alter_button);
        // A button that is absent from the layout simply gets no listener.
        if (object0 != null) {
            View.OnClickListener onClickListener = new AlipayFirstClickListener(
                    (AlipayAccountFragment) object);
            ((View) object0).setOnClickListener(onClickListener);
        }
        object0 = viewFinder.findViewById(R.id.add_alipay_button);
        if (object0 != null) {
            View.OnClickListener onClickListener = new AlipaySecondClickListener(
                    (AlipayAccountFragment) object);
            ((View) object0).setOnClickListener(onClickListener);
        }
        // Called only after every field is assigned, so the first draw sees the bound views.
        refreshAccountInfo();
    }

    @Override
    public View findViewById(int id) {
        return this.rootView == null ? null : this.rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The previous notifier is put back after super.onCreate, so this fragment's binder is
        // current only during its own injection.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.viewBinder);
        AlipayAccountFragment.this.injectFromBundle(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater,
                             ViewGroup viewGroup, Bundle bundle) {
        // A layout returned by the superclass wins. The fragment's own layout is inflated only
        // when super returns null, and it is not attached to the container.
        this.rootView = super.onCreateView(layoutInflater, viewGroup, bundle);
        if (this.rootView == null) {
            this.rootView = layoutInflater.inflate(R.layout.user_alipay_account_fragment,
                    viewGroup, false);
        }
        return this.rootView;
    }

    @Override
    public void onDestroyView() {
        // Cleared before the superclass tears down, so later lookups return null instead of views
        // from a destroyed layout.
        this.rootView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Fires onViewChanged once the view exists, which binds the views and draws the account.
        this.viewBinder.notifyViewChanged(this);
    }
}
