/*
 * Subclass of the order detail map fragment that binds its views through the AndroidAnnotations
 * view-change notifier. During onCreate it installs its own notifier and registers itself as a
 * listener. Once the view exists, onViewCreated fires that notifier, which calls onViewChanged to
 * assign the four view fields and then refreshDetail. findViewById answers from the root view kept
 * between onCreateView and onDestroyView, and returns null outside that span.
 */
package torlatro.yongche.ui.order.passenger;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import torlatro.yongche.R;

public final class InjectedOrderDetailMapFragment extends OrderDetailMapFragment implements HasViews, OnViewChangedListener {

    private View rootView;

    private final OnViewChangedNotifier injector;

    public InjectedOrderDetailMapFragment() {
        super();
        injector = new OnViewChangedNotifier();
    }

    /**
     * The saved bundle is unused. Registration goes to whichever notifier is current, which
     * onCreate has just set to this instance's injector.
     */
    private void registerInjector(Bundle saved) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    public static OrderDetailFragmentBuilder builder() {
        return new OrderDetailFragmentBuilder();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        subStatusText = (TextView) hasViews.findViewById(R.id.sub_text);
        mapView = (MapView) hasViews.findViewById(R.id.map_view);
        driverCard = (ExpandableDriverCard) hasViews.findViewById(R.id.driver_card);
        statusText = (TextView) hasViews.findViewById(R.id.order_status);
        refreshDetail();
    }

    @Override
    public View findViewById(int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the previous notifier, which is restored after super.onCreate so
        // that registration stays scoped to this fragment.
        OnViewChangedNotifier _injector = OnViewChangedNotifier.replaceNotifier(injector);
        registerInjector(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(_injector);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            // Fallback when the parent class supplies no view. The attach flag is false because
            // the fragment manager adds the returned view itself.
            rootView = inflater.inflate(R.layout.fragment_order_detail, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        injector.notifyViewChanged(this);
    }

}
