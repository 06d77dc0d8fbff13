/*
 * Base list screen that loads pages through a Paginator. onCreate binds the views, starts a
 * session at page 1 and calls showLoading. showLoading configures the list and its adapter and
 * hands the session to the subclass's bindSession. Results come back through onSessionLoaded,
 * which stores the session and passes its items to onListReceived, while showLoadError handles
 * failures. The empty view serves both as a retry target and as the no-data message.
 */
package torlatro.yongche.ui.comm;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.List;

import torlatro.yongche.R;
import torlatro.yongche.session.Paginator;
import torlatro.yongche.ui.BaseActivity;
import torlatro.yongche.util.DataListAdapter;

public abstract class PagingListViewActivity extends BaseActivity {
    public PullToRefreshListView listView;
    public TextView emptyView;
    public View loadingView;
    Paginator session;
    /**
     * DISABLED unless a subclass changes it before setupListView applies it.
     */
    PullToRefreshBase.Mode refreshMode;

    private DataListAdapter adapter;

    public PagingListViewActivity() {
        refreshMode = PullToRefreshBase.Mode.DISABLED;
    }

    /**
     * Only a failure on page 1 replaces the screen with the retry message; later pages keep the
     * rows already shown. The refresh indicator is stopped in both cases.
     */
    public void showLoadError(int result, String s) {
        loadingView.setVisibility(View.GONE);
        if (session.getPage() == 1) {
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            emptyView.setCompoundDrawablePadding(0);
            emptyView.setText("\u52a0\u8f7d\u5931\u8d25\uff01\u70b9\u51fb\u91cd\u65b0\u52a0\u8f7d");
        }
        listView.onRefreshComplete();
    }

    public abstract void onDataReceived(Object obj);

    /**
     * A null or empty list shows the empty view and leaves the adapter untouched. Otherwise,
     * pulling from the end stays enabled only while the session is not on its last page.
     */
    public void onListReceived(List items) {
        if (items == null || items.isEmpty()) {
            showEmptyView();
        } else {
            emptyView.setVisibility(View.GONE);
            listView
                    .setMode(!session.isLast() ? PullToRefreshBase.Mode.PULL_FROM_END
                            : PullToRefreshBase.Mode.DISABLED);
            // Requires setupListView to have already created the adapter.
            adapter.setItems(items);
        }
    }

    public void onSessionLoaded(Paginator session) {
        listView.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        listView.onRefreshComplete();
        this.session = session;
        // A null session shows the empty view without an icon and leaves its text unchanged.
        if (this.session == null) {
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setCompoundDrawables(null, null, null, null);
            emptyView.setCompoundDrawablePadding(0);
        } else {
            emptyView.setVisibility(View.GONE);
            onListReceived(session.getItems());
        }
    }

    public abstract void bindSession(Paginator session1);

    /**
     * Creates a new adapter from createAdapter on every call and attaches it to the list.
     */
    public void setupListView() {
        listView.setMode(refreshMode);
        listView.setOnRefreshListener(new PagingRefreshListener(this));
        listView.setOnItemClickListener(new ListItemClickListener(this));
        adapter = createAdapter();
        listView.setAdapter(adapter);
    }

    public void initSession() {
        session = new Paginator();
        session.setPage(1);
    }

    /**
     * Shows the loading view, sets up the list, then binds the current session. onCreate calls it
     * once, after initSession.
     */
    public void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
        setupListView();
        bindCurrentSession();
    }

    public void cancelRequest() {
        session.reset();
    }

    /**
     * Hides the list, shows loading, resets the current session through cancelRequest and binds it
     * again.
     */
    public void reload() {
        listView.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
        cancelRequest();
        bindCurrentSession();
    }

    protected int getEmptyIcon() {
        return R.drawable.ic_no_job;
    }

    /**
     * Shows the icon from getEmptyIcon above the getEmptyText message. Clearing the click listener
     * removes the retry listener set in onCreate, so taps on the empty view do nothing afterwards.
     */
    public void showEmptyView() {
        emptyView.setVisibility(View.VISIBLE);
        emptyView.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(
                getEmptyIcon()), null, null);
        emptyView.setCompoundDrawablePadding((int) getResources().getDimension(
                R.dimen.basic_micro_padding));
        emptyView.setText(getEmptyText());
        emptyView.setOnClickListener(null);
    }

    /**
     * Hides the empty view before handing the session to the subclass, so an earlier message is
     * not left on screen during a new load.
     */
    public void bindCurrentSession() {
        emptyView.setVisibility(View.GONE);
        bindSession(session);
    }

    protected abstract DataListAdapter createAdapter();

    public abstract String getEmptyText();

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listview_paging);
        listView = (PullToRefreshListView) findViewById(R.id.listView);
        emptyView = (TextView) findViewById(R.id.emptyView);
        emptyView.setOnClickListener(new PagingRetryClickListener(this));
        loadingView = findViewById(R.id.progressContainer);
        initSession();
        showLoading();
    }
}
