/*
 * Keeps the rows and the paging state of one chat's system message list. The loading flag blocks
 * overlapping loads and hasMore stops them once the oldest page is reached. initViews writes a
 * changed status back before it starts the first load, and loadMore asks for the page after the
 * last row shown.
 */
package torlatro.yongche.ui.message;

import android.widget.ListView;

import java.util.List;

import torlatro.yongche.database.ChatDao;
import torlatro.yongche.database.SystemMessageTable;
import torlatro.yongche.model.OrderInfo;
import torlatro.yongche.model.Session;
import torlatro.yongche.ui.BaseActivity;

/**
 * The system messages of one system chat (the "chat" extra), newest first, 20 a page from
 * t_system_message; scrolling to the end loads the messages older than the last one shown.
 * Opening the list clears the chat's unread count.
 */
public class SystemMsgListActivity extends BaseActivity {

    /**
     * This must be set before initViews runs, because initViews reads its name, status and id with
     * no null check.
     */
    Session chat;

    ListView listView;

    SystemMsgAdapter adapter;

    /**
     * True from the start of a load until showMessages finishes it. It is set before the first
     * refresh too, so a scroll during that load cannot start a second one.
     */
    boolean loading;

    /**
     * False once a page came back shorter than 20, so there is nothing older to load.
     */
    boolean hasMore = true;

    void initViews() {
        setTitle(chat.getName());
        adapter = new SystemMsgAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(new SystemMsgScrollListener(this));
        // The chat is saved only when the status is above zero, so opening an already read chat
        // does no database write.
        if (chat.getStatus() > 0) {
            chat.setStatus(0);
            ChatDao.saveChat(this, chat);
        }
        loading = true;
        refreshMessages(null);
    }

    /**
     * Background: the first page (from is null).
     */
    void refreshMessages(OrderInfo from) {
        showMessages(SystemMessageTable.queryMessages(this, chat.getId(), from), true);
    }

    /**
     * Background: the page older than from.
     */
    void loadMessages(OrderInfo from) {
        showMessages(SystemMessageTable.queryMessages(this, chat.getId(), from), false);
    }

    /**
     * UI thread: a refresh replaces the rows, a later page is appended.
     */
    void showMessages(List messages, boolean refresh) {
        // An append with no list yet falls back to replacing, since there is nothing to add to.
        if (refresh || adapter.getItems() == null) {
            adapter.setItems(messages);
        } else {
            adapter.getItems().addAll(messages);
            adapter.notifyDataSetChanged();
        }
        // For example, a full page of 20 keeps paging on and a page of 7 turns it off. If the last
        // page has exactly 20 rows, one more load runs and returns an empty page.
        hasMore = messages.size() >= 20;
        loading = false;
    }

    void loadMore() {
        // The last row shown is the cursor for the next older page, so this needs at least one
        // row.
        if (!loading && hasMore && adapter.getCount() > 0) {
            loading = true;
            loadMessages((OrderInfo) adapter.getItem(adapter.getCount() - 1));
        }
    }
}
