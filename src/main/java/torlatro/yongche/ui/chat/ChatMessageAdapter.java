/*
 * Feeds the chat list from its own LinkedList of ChatMessage; count, item and position all read
 * that list, not ArrayAdapter's storage. Each row's view is built by ChatViewFactory, and the
 * holder is stored as the view's tag. bindMessage then refreshes the avatar, the send-state
 * loading and error views and the unread-audio red dot. Adds skip messages whose packet id is
 * already listed. Bulk loads are sorted by MsgDao.sortByTime. Status sweeps report each changed
 * message through MessageCallback.
 */
package torlatro.yongche.ui.chat;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.LinkedList;
import java.util.List;

import torlatro.yongche.R;
import torlatro.yongche.database.MsgDao;
import torlatro.yongche.model.ChatMessage;
import torlatro.yongche.model.Session;
import torlatro.yongche.ui.chat.view.BaseMessageView;
import torlatro.yongche.ui.chat.view.ChatViewFactory;
import torlatro.yongche.ui.chat.view.ChatViewListener;
import torlatro.yongche.util.FontUtils;
import torlatro.yongche.util.Validator;
import torlatro.yongche.i.net.VolleyManager;

public class ChatMessageAdapter extends ArrayAdapter {
    /**
     * Index 0 is the top row. getView hands each row the time of the row above it, so the order of
     * this list matters.
     */
    LinkedList items = new LinkedList<>();
    Session chat;
    Context context;
    ChatViewListener clickListener;

    public ChatMessageAdapter(Context context, Session c) {
        super(context, 0, 0);
        // The context must implement ChatViewListener or this cast throws ClassCastException. The
        // listener is attached to every message view this adapter builds.
        this.clickListener = (ChatViewListener) context;
        this.context = context;
        this.chat = c;
    }

    /**
     * Copies the new view's sub-views and view type into the holder, so later status changes need
     * no lookups. lastTime is the previous row's time, or 0 for the first row.
     */
    private View createItemView(ChatViewHolder holder, ChatMessage chatMessage, Session c, long lastTime) {
        BaseMessageView v = ChatViewFactory.create(getContext(), chatMessage);
        v.setOnClickCheckListener(clickListener);
        v.bindTo(chatMessage, c, lastTime);
        holder.messageId = chatMessage.getId();
        holder.sendStateView = v.getSendState();
        holder.errorView = v.getError();
        holder.loadingView = v.getLoading();
        holder.imageView = v.getImageView();
        holder.viewType = v.getViewType();
        holder.redTagView = v.getRedTag();
        return v;
    }

    /**
     * Expects a view whose tag is a ChatViewHolder, as getView sets up. A null message leaves the
     * view untouched.
     */
    public static void bindMessage(View v, ChatMessage message) {
        if (message != null) {
            ChatViewHolder holder = (ChatViewHolder) v.getTag();
            loadAvatar(holder, message);
            bindSendStatus(holder, message);
            bindRedTag(holder, message);
        }
    }

    public static void showLoading(ChatViewHolder holder) {
        // Only holders of viewType 1 have loading and error views toggled. For any other type this
        // call, showError and hideStatus do nothing.
        if (holder.viewType == 1) {
            holder.loadingView.setVisibility(View.VISIBLE);
            holder.errorView.setVisibility(View.GONE);
        }
    }

    /**
     * getImageUrl yields a URL only for content type 4. Any other type, or a URL that is not http,
     * falls back to the default avatar resource.
     */
    protected static void loadAvatar(ChatViewHolder holder, ChatMessage message) {
        if (holder.imageView != null) {
            String url = getImageUrl(message);
            if (Validator.isHttpUrl(url)) {
                VolleyManager.loadImageWithDefault(holder.imageView, url, R.drawable.default_avatar);
            } else {
                holder.imageView.setDefaultImageResId(R.drawable.default_avatar);
            }
        }
    }

    public static void showError(ChatViewHolder holder) {
        if (holder.viewType == 1) {
            holder.loadingView.setVisibility(View.GONE);
            holder.errorView.setVisibility(View.VISIBLE);
        }
    }

    private static void bindSendStatus(ChatViewHolder holder, ChatMessage chatMessage) {
        if (holder.viewType == 1) {
            // Status -1 shows the loading view and -2 the error view; any other status hides both.
            // markUnsentAsFailed turns -1 into -2.
            if (chatMessage.getMsgStatus() == -1) {
                showLoading(holder);
            } else if (chatMessage.getMsgStatus() == -2) {
                showError(holder);
            } else {
                hideStatus(holder);
            }
        }
    }

    public static void hideStatus(ChatViewHolder holder) {
        if (holder.viewType == 1) {
            holder.loadingView.setVisibility(View.GONE);
            holder.errorView.setVisibility(View.GONE);
        }
    }

    private static void bindRedTag(ChatViewHolder holder, ChatMessage chatMessage) {
        // Only viewType 0 uses the red tag. It is visible while getAudioUnRead() is nonzero.
        if (holder.viewType == 0) {
            if (chatMessage.getAudioUnRead() == 0) {
                holder.redTagView.setVisibility(View.GONE);
            } else {
                holder.redTagView.setVisibility(View.VISIBLE);
            }
        }
    }

    private static String getImageUrl(ChatMessage message) {
        String url = "";
        if (message != null) {
            switch (message.getContentType()) {
                case 4:
                    url = message.getMsgUrl();
                    break;
                default:
                    url = "";
            }
        }
        return url;
    }

    /**
     * Matches through ChatMessage.equals, unlike containsMessage, which compares packet ids.
     */
    public int indexOfMessage(ChatMessage chatMessage) {
        return items.indexOf(chatMessage);
    }

    /**
     * Returns 1 when the message is appended and 0 when its packet id is already listed. Passing
     * notify false lets a caller add several messages before one refresh.
     */
    public int addMessage(ChatMessage msg, boolean notify) {
        if (!containsMessage(msg)) {
            items.addLast(msg);
            if (notify) {
                notifyDataSetChanged();
            }
            return 1;
        }
        return 0;
    }

    public ChatMessage findMessageById(int id) {
        for (final Object item : items) {
            ChatMessage m = (ChatMessage) item;
            if (m.getId() == id) {
                return m;
            }
        }
        return null;
    }

    public void sortMessages() {
        MsgDao.sortByTime(items);
        notifyDataSetChanged();
    }

    /**
     * Walks from the bottom row upward and sets status 2 on each message whose time is at or
     * before the given time and whose getMsgSendOrReceive() is 2. It returns at the first such
     * message already at 2, so rows above that one are not revisited. Example: rows at times 10,
     * 20, 30, all of direction 2, with statuses 2, 0, 0, and time 25. Row 30 is skipped, row 20 is
     * set to 2 and reported, and row 10 is already 2, so the walk stops.
     */
    public void updateStatusBefore(long time, MessageCallback callback) {
        int i = items.size();
        while (--i >= 0) {
            ChatMessage msg = (ChatMessage) items.get(i);
            if (msg.getMsgTime() <= time && msg.getMsgSendOrReceive() == 2) {
                if (msg.getMsgStatus() == 2) {
                    return;
                }
                msg.setMsgStatus(2);
                if (callback != null) {
                    callback.onMessage(msg);
                }
            }
        }

    }

    /**
     * Replaces every row with the given messages sorted by time. No packet-id check is made here.
     */
    public void setMessages(List messages) {
        MsgDao.sortByTime(messages);
        items.clear();
        items.addAll(messages);
        notifyDataSetChanged();
    }

    void setChat(Session c) {
        this.chat = c;
        notifyDataSetChanged();
    }

    /**
     * Changes each status -1 message to -2 and passes it to the callback if one is given. It does
     * not notify the list, so views change only when something refreshes them.
     */
    public void markUnsentAsFailed(MessageCallback callback) {
        for (final Object item : items) {
            ChatMessage msg = (ChatMessage) item;
            if (msg.getMsgStatus() == -1) {
                msg.setMsgStatus(-2);
                if (callback != null) {
                    callback.onMessage(msg);
                }
            }
        }
    }

    public ChatMessage getMessage(int position) {
        return (ChatMessage) items.get(position);
    }

    /**
     * The sorted batch goes above all current rows as one block, so the list stays in time order
     * only if no message in it is newer than the current top row.
     */
    public void prependMessages(List messages) {
        MsgDao.sortByTime(messages);
        items.addAll(0, messages);
        notifyDataSetChanged();
    }

    /**
     * Compares packet ids with TextUtils.equals, so two null packet ids count as a match. A null
     * msg gives false.
     */
    public boolean containsMessage(ChatMessage msg) {
        boolean contains = false;
        if (msg != null) {
            for (final Object item : items) {
                ChatMessage chatMessage = (ChatMessage) item;
                if (TextUtils.equals(chatMessage.getPacketId(), msg.getPacketId())) {
                    contains = true;
                    break;
                }
            }
        }
        return contains;
    }

    public int addMessage(ChatMessage msg) {
        return addMessage(msg, true);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return getMessage(position);
    }

    @Override
    public int getPosition(Object item) {
        return indexOfMessage((ChatMessage) item);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ChatMessage message = getMessage(position);
        long lastTime = 0;

        if (position > 0) {
            ChatMessage lastMessage = getMessage(position - 1);
            lastTime = lastMessage.getMsgTime();
        }

        // A recycled view is reused only when its holder's messageId equals this message's id.
        // Otherwise a new view is built from the message by ChatViewFactory. Binding runs in both
        // cases, so status, avatar and red tag always follow the current message.
        if (convertView == null) {
            ChatViewHolder holder = new ChatViewHolder();
            convertView = createItemView(holder, message, chat, lastTime);
            convertView.setTag(holder);
        } else {
            // recycle ViewHolder
            ChatViewHolder holder = (ChatViewHolder) convertView.getTag();
            if (holder.messageId != message.getId()) {
                holder = new ChatViewHolder();
                convertView = createItemView(holder, message, chat, lastTime);
                convertView.setTag(holder);
            }
        }
        FontUtils.applyViewFont(convertView);
        bindMessage(convertView, message);
        return convertView;
    }
}
