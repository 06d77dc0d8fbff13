/*
 * Concrete list activity that reads the role extra before super.onCreate runs, inflates
 * activity_comment_list, binds the list, loading and empty views, and then calls setupList. The
 * per-instance notifier is swapped in only around init_ and super.onCreate. This way registration
 * attaches the activity to its own notifier. Every setContentView overload rebinds the views,
 * which reruns setupList. Intent builders, the role reload in setIntent and the old-SDK back key
 * are handled here too.
 */
package torlatro.yongche.ui.comment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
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

public final class MyCommentListActivity_
        extends MyCommentListActivity
        implements OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes init_'s registration target this activity's notifier, and the previous one is
        // restored after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(
                onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Comes after init_, so role is already read when the view binding calls setupList.
        setContentView(R.layout.activity_comment_list);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        initializeRole();
    }

    /**
     * With no extras or no role key, role keeps its value, and setupList then leaves AppConfig2's
     * mode as it is.
     */
    private void initializeRole() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_ != null) {
            if (extras_.containsKey("role")) {
                role = extras_.getInt("role");
            }
        }
    }

    public static MyCommentListIntentBuilder intentFrom(Context context) {
        return new MyCommentListIntentBuilder(context);
    }

    /**
     * Uses the support library Fragment.
     */
    public static MyCommentListIntentBuilder intentFrom(Fragment fragment) {
        return new MyCommentListIntentBuilder(fragment);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Rebinding reruns setupList, which reuses the existing header.
        onViewChangedNotifier_.notifyViewChanged(id -> findViewById(id));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(id -> findViewById(id));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(id -> findViewById(id));
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // The role is reloaded here, but setupList is not called. onNewIntent does that
        // separately.
        initializeRole();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (SdkVersionHelper.getSdkInt() < 5) {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                onBackPressed();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        listView = (PullToRefreshListView) finder.findViewById(R.id.listview);
        loadingView = finder.findViewById(R.id.loading_view);
        emptyView = (TextView) finder.findViewById(R.id.empty);
        // Runs after all three views are assigned, since setupList uses the list and the empty
        // view.
        setupList();
    }
}
