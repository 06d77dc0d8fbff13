/*
 * A concrete PassengerHistoryOrderListActivity that binds its views after the content is set and
 * then starts the list. onCreate registers this activity with its own OnViewChangedNotifier around
 * the parent's onCreate, then sets the layout. Each setContentView overload notifies holder_,
 * which calls onViewChanged. That method looks up the loading, list and empty views and runs
 * initList. Because initList fires the first request, every setContentView call binds the views
 * again and loads again.
 */
package torlatro.yongche.ui.order.passenger;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import torlatro.yongche.R;

public final class PassengerHistoryOrderListActivity_ extends PassengerHistoryOrderListActivity implements OnViewChangedListener {

    private final OnViewChangedNotifier holder_ = new OnViewChangedNotifier();

    public static PassengerHistoryIntentBuilder createBuilder(Context context) {
        return new PassengerHistoryIntentBuilder(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped in only around the parent's onCreate and is restored before
        // setContentView. holder_ keeps the listener registered in injectState, so the later
        // notify still reaches this activity.
        OnViewChangedNotifier previousState = OnViewChangedNotifier.replaceNotifier(holder_);
        injectState(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousState);
        // Setting the layout here, after onCreate has finished, starts the view binding through
        // the overrides below.
        setContentView(2130903099);
    }

    private void injectState(Bundle savedInstanceState$) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // The lookup passed to the notifier resolves ids against the activity's content, which was
        // just set.
        holder_.notifyViewChanged(id -> findViewById(id));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        holder_.notifyViewChanged(id -> findViewById(id));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        holder_.notifyViewChanged(id -> findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        loadingView = ((View) hasViews.findViewById(R.id.progress));
        listView = ((PullToRefreshListView) hasViews.findViewById(R.id.list));
        emptyView = ((TextView) hasViews.findViewById(R.id.empty_text));
        // Runs only once all three views are assigned, because initList uses listView and
        // emptyView.
        initList();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On platform levels below 5, a back key press (keycode 4) with no repeat is also sent to
        // onBackPressed. In every case the key then goes on to the default handling.
        if ((SdkVersionHelper.getSdkInt()<5)&&(keyCode == 4) ) {
            if (event.getRepeatCount() == 0) {
                onBackPressed();
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
