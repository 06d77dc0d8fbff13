/*
 * The activity behind the message box. initViews, which the binding subclass calls once the list
 * view is bound, creates the adapter and the row click handler. onResume then fills the adapter
 * through loadChats. Lifecycle order means initViews always runs before the first onResume.
 */
package torlatro.yongche.ui.message;

import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import torlatro.yongche.database.ChatDao;
import torlatro.yongche.model.Session;
import torlatro.yongche.ui.BaseActivity;

/**
 * Message box: the current user's system chats (type 1 "51小蜜", type 2 "活动管家", created by
 * ChatDao.initDefaultChats), with their unread badge and last remark. A row opens that chat's
 * system-message list.
 */
public class MessageBoxListActivity extends BaseActivity {

    ListView listView;

    MessageBoxAdapter adapter;

    void initViews() {
        adapter = new MessageBoxAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new MessageBoxItemClickListener(this));
    }

    /**
     * Reloaded on every resume, so the badges follow what was read in the opened list.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadChats();
    }

    void loadChats() {
        List chats = new ArrayList();
        // The types are read in a fixed order, 1 then 2, which sets the row order.
        for (int type = 1; type <= 2; type++) {
            Session chat = ChatDao.getSystemChat(this, type);
            // A missing chat is skipped, so the list may hold one row or none.
            if (chat != null) {
                chats.add(chat);
            }
        }
        // The whole list is replaced each time, not merged.
        adapter.setItems(chats);
    }

    void openChat(Session chat) {
        // The chat is handed to the system-message list through its intent builder.
        SystemMsgListActivity_.intent(this).setChat(chat).start();
    }
}
