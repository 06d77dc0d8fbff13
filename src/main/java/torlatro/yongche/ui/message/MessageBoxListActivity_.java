/*
 * Sets up view binding for the message box. onCreate makes its own notifier the current one while
 * the superclass creates, registers itself on it, then restores the previous notifier and sets the
 * layout. Each setContentView variant notifies the binder, which calls onViewChanged; that finds
 * the list and runs initViews.
 */
package torlatro.yongche.ui.message;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import torlatro.yongche.R;

/**
 * Binds the list, then initViews runs.
 */
public final class MessageBoxListActivity_ extends MessageBoxListActivity implements OnViewChangedListener {
    private final OnViewChangedNotifier binder = new OnViewChangedNotifier();

    public static MessageBoxListIntentBuilder intent(Context context) {
        return new MessageBoxListIntentBuilder(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier swap ties this registration to the binder alone and leaves the notifier
        // that was current before untouched.
        OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(binder);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previous);
        // Set after the notifier is restored; the binder was kept as a field, so the notification
        // still reaches this activity.
        setContentView(R.layout.activity_message_box_list);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews views) {
        listView = (ListView) views.findViewById(R.id.message_box_list);
        // A later setContentView runs this again, which builds a new adapter and click listener.
        initViews();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // The lambda lets the binder look up views by id in the current content.
        binder.notifyViewChanged(id -> findViewById(id));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        binder.notifyViewChanged(id -> findViewById(id));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        binder.notifyViewChanged(id -> findViewById(id));
    }
}
