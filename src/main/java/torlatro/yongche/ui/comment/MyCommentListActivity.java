/*
 * Lists the reviews the current user has received, in a pull-to-refresh list with a summary
 * header. The role extra can switch AppConfig2 between driver and passenger mode before the list,
 * title and empty text are set up. setupList runs when the views are bound and again on a new
 * intent with a nonzero role. page tracks the paging state sent by loadComments. The mode and
 * refresh helpers, and the full-page check, are called by the list's listeners.
 */
package torlatro.yongche.ui.comment;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

import de.greenrobot.event.EventBus;
import torlatro.yongche.config.AppConfig2;
import torlatro.yongche.event.BoolHolder;
import torlatro.yongche.request.UserRequests;
import torlatro.yongche.ui.BaseActivity;
import torlatro.yongche.i.net.VolleyManager;

public class MyCommentListActivity extends BaseActivity {

    PullToRefreshListView listView;

    CommentListAdapter adapter;

    View loadingView;

    TextView emptyView;

    /**
     * PASSENGER 2 DRIVER 1
     */
    int role;

    CommentListHeaderView headerView;

    /**
     * Role 2 or 1 switches AppConfig2 before the header is built or updated, so the header's
     * visibility matches; any other value keeps the current role. The header is added once, before
     * setAdapter.
     */
    void setupList() {
        // Role 2 puts AppConfig2 into driver mode and role 1 into passenger mode, and both post
        // BoolHolder(false) on EventBus.
        if (role == 2) {
            AppConfig2.setDriverRole();
            EventBus.getDefault().post(new BoolHolder(false));
        } else if (role == 1) {
            AppConfig2.setPassengerRole();
            EventBus.getDefault().post(new BoolHolder(false));
        }

        if (AppConfig2.isDriver()) {
            emptyView.setText("还没有乘客评价您哦~");
            setTitle("乘客对我的评价");
        } else {
            emptyView.setText("还没有车主评价您哦~");
            setTitle("车主对我的评价");
        }

        // Each run creates a new, empty adapter, so earlier rows are dropped until loadComments
        // returns.
        adapter = new CommentListAdapter(this, this, new ArrayList<>());
        // The header is created and added only once. On later runs only its visibility is
        // refreshed for the possibly changed role.
        if (headerView == null) {
            headerView = CommentListHeaderView_.build(this);
            ((ListView) listView.getRefreshableView()).addHeaderView(headerView);
        } else {
            headerView.updateVisibility();
        }
        listView.setAdapter(adapter);
        listView.setEmptyView(emptyView);

        // Resets page to 1 and allows pulling from both ends, so the load below starts from the
        // first page.
        enableBothModes();

        listView.setOnRefreshListener(new MyCommentListRefreshListener(this));

        loadComments();
    }

    /**
     * The page number sent by loadComments starts at 1 and is reset by enableBothModes.
     */
    int page;

    void loadComments() {
        VolleyManager.addRequestWithTag(
                UserRequests.buildMyComments(
                        page,
                        new MyCommentListResponseListener(this),
                        new MyCommentListErrorListener(this, this)),
                this);
    }

    final void enablePullFromStart() {
        // Allows pulling from the top only.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
    }

    final void finishRefresh() {
        listView.onRefreshComplete();
    }

    final void enableBothModes() {
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        page = 1;
    }

    @Override
    protected void onDestroy() {
        VolleyManager.cancelAll(this);
        super.onDestroy();
    }

    /**
     * True only for exactly 30 items. For example, 30 gives true, while 29 or null gives false.
     */
    boolean hasFullPage(ArrayList list) {
        return list != null && list.size() == 30;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A missing extra gives 0, and the list is then not rebuilt.
        role = intent.getIntExtra("role", 0);
        if (role != 0) {
            setupList();
        }
    }

}
