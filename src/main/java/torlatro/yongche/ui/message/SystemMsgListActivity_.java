/*
 * Connects the list screen to its layout, its extras and its threads. onCreate makes this
 * instance's notifier current, registers itself, reads the chat extra before the superclass runs,
 * then restores the old notifier. setContentView then fires onViewChanged, which finds the list
 * and calls initViews. The three overrides reroute refresh and load to BackgroundExecutor and
 * showMessages to a main-looper Handler. The *Now methods reach the superclass bodies directly, so
 * running them does not re-enter these rerouting overrides.
 */
package torlatro.yongche.ui.message;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import java.util.List;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import torlatro.yongche.R;
import torlatro.yongche.model.OrderInfo;
import torlatro.yongche.model.Session;

/**
 * Reads the "chat" extra, binds the list, runs the two loads in the background and shows their
 * result on the main thread.
 */
public final class SystemMsgListActivity_ extends SystemMsgListActivity implements OnViewChangedListener {
    private final OnViewChangedNotifier binder = new OnViewChangedNotifier();
    /**
     * Bound to the main looper, so showMessages can be called from the background query thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static SystemMsgIntentBuilder intent(Context context) {
        return new SystemMsgIntentBuilder(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(binder);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The extras are read before super.onCreate and before the layout is bound, so chat is
        // ready when initViews reads it.
        injectExtras();
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previous);
        setContentView(R.layout.activity_system_msg_list);
    }

    private void injectExtras() {
        Bundle extras = getIntent().getExtras();
        // A missing extra leaves chat null, and initViews would then dereference it, so callers
        // must pass "chat".
        if (extras != null && extras.containsKey("chat")) {
            chat = (Session) extras.getSerializable("chat");
        }
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews views) {
        listView = (ListView) views.findViewById(R.id.system_msg_list);
        initViews();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every overload notifies, so calling setContentView again finds the list once more and
        // reruns initViews, which makes a new adapter and reloads the first page.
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

    @Override
    void refreshMessages(OrderInfo from) {
        // The cursor is fixed when the task is built, so a later change to the last row does not
        // affect this load.
        BackgroundExecutor.execute(new SystemMsgRefreshTask(this, "", 0, "", from));
    }

    @Override
    void loadMessages(OrderInfo from) {
        BackgroundExecutor.execute(new SystemMsgLoadTask2(this, "", 0, "", from));
    }

    @Override
    void showMessages(List messages, boolean refresh) {
        // The list and flags change only when this runnable runs on the main thread, which is also
        // where loadMore reads them.
        handler.post(new SystemMsgShowRunnable(this, messages, refresh));
    }

    void refreshMessagesNow(OrderInfo from) {
        super.refreshMessages(from);
    }

    void loadMessagesNow(OrderInfo from) {
        super.loadMessages(from);
    }

    void showMessagesNow(List messages, boolean refresh) {
        super.showMessages(messages, refresh);
    }
}
