/*
 * Sets up FirstChooseCityActivity through the AndroidAnnotations view-change notifier. onCreate
 * installs a private notifier, registers this activity with it and sets locationHelper, runs the
 * base onCreate, restores the previous notifier, then sets the layout. Each setContentView
 * overload notifies the registered listener, so onViewChanged binds the scroll bar and list view
 * and then calls initViews. The static factory returns an intent builder for starting this screen.
 */
package torlatro.yongche.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.handmark.pulltorefresh.library.extras.pinnedheaderlistview.PinnedHeaderListView;

import torlatro.yongche.R;
import torlatro.yongche.ui.comm.listview.AlphabetScrollBar;
import torlatro.yongche.util.SharedLocationFetcher;

public final class FirstChooseCityActivity_
    extends FirstChooseCityActivity
    implements org.androidannotations.api.view.OnViewChangedListener
{


    public static ChooseCityIntentBuilder createIntentBuilder(Context context) {
        return new ChooseCityIntentBuilder(context);
    }

    private void initInjections(Bundle bundle) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        // Must be set before setContentView, because initViews reaches locationHelper through
        // startLocating and onDestroy stops it.
        locationHelper = SharedLocationFetcher.getInstance(this);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews viewFinder) {
        letterScrollBar = ((AlphabetScrollBar) viewFinder.findViewById(R.id.abscrollbar));
        cityListView = ((PinnedHeaderListView) viewFinder.findViewById(R.id.city_list_view));
        // Runs only after both views are assigned, because initViews uses them at once.
        initViews();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // While this notifier is current, registerOnViewChangedListener in initInjections attaches
        // this activity to bindingHelper rather than to the previous notifier.
        org.androidannotations.api.view.OnViewChangedNotifier previous = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(bindingHelper);
        initInjections(bundle);
        super.onCreate(bundle);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previous);
        // setContentView triggers bindingHelper.notifyViewChanged(this), which binds the views and calls
        // initViews. By then locationHelper has already been set in initInjections.
        setContentView(R.layout.activity_first_city_chooser);
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        if ((org.androidannotations.api.SdkVersionHelper.getSdkInt() < 5)&&(i == 4)&&(keyEvent.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(i, keyEvent);
    }

    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);
        bindingHelper.notifyViewChanged(id -> findViewById(id));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        bindingHelper.notifyViewChanged(id -> findViewById(id));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        super.setContentView(view, layoutParams);
        bindingHelper.notifyViewChanged(id -> findViewById(id));
    }

    /**
     * A field initializer runs at construction, so bindingHelper exists before onCreate and the
     * setContentView overloads use it, even though it is declared last.
     */
    private final org.androidannotations.api.view.OnViewChangedNotifier bindingHelper = new org.androidannotations.api.view.OnViewChangedNotifier();
}
