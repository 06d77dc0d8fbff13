/*
 * Runs a chat screen for the Session passed in the launching intent. It loads stored messages into
 * a pull-to-refresh list, and it builds, saves, shows and sends outgoing text, audio and location
 * messages. Media messages are saved locally first and handed to WorkService_ for upload; later
 * EventBus events (ChatParams, ChatState), delivered on the main thread, swap in the http URL,
 * flag failures, show a typing hint or add incoming messages. Almost every method reads the shared
 * `chat` field, and a chat id above zero means a stored row already exists. onResume and the event
 * handlers use the adapter that initView creates, so checkChatInfo must have run before them.
 */
package torlatro.yongche.ui.chat;

import android.app.DialogFragment;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;
import torlatro.im.packet.PacketManager;
import torlatro.yongche.R;
import torlatro.yongche.audio.AudioDownloader;
import torlatro.yongche.audio.AudioPlayer;
import torlatro.yongche.audio.MessageSender;
import torlatro.yongche.config.AppConfig;
import torlatro.yongche.config.UserPreferences;
import torlatro.yongche.database.ChatDao;
import torlatro.yongche.database.MsgDao;
import torlatro.yongche.event.Counter;
import torlatro.yongche.model.ChatMessage;
import torlatro.yongche.model.Location;
import torlatro.yongche.model.Session;
import torlatro.yongche.ui.chat.model.ChatParams;
import torlatro.yongche.ui.chat.model.ChatState;
import torlatro.yongche.ui.chat.view.BaseMessageView;
import torlatro.yongche.ui.chat.view.ChatViewListener;
import torlatro.yongche.ui.chat.view.InputViewCallback;
import torlatro.yongche.ui.comm.listview.AlertDialogBuilder;
import torlatro.yongche.util.CachePaths;
import torlatro.yongche.util.ChatMessageUtils;
import torlatro.yongche.util.CommonUtils;
import torlatro.yongche.util.DebugLog;
import torlatro.yongche.util.FileUtil;
import torlatro.yongche.util.FileUtils;
import torlatro.yongche.util.Validator;
import torlatro.yongche.service.WorkService_;
import torlatro.yongche.ui.BaseActivity;
import torlatro.yongche.ui.chat.audio.AudioPlayingIcon;
import torlatro.yongche.ui.chat.view.InputView;
import torlatro.yongche.ui.comm.WebViewActivity;

public class ChatActivity extends BaseActivity implements ChatViewListener, InputViewCallback {
    /**
     * Current conversation. copyFrom updates it in place, so the adapter, which was handed this
     * same instance, sees new ids and names without being rebuilt.
     */
    Session chat;
    // 列表相关变量
    PullToRefreshListView listView;
    /**
     * Visible only while pendingMsgIds is non-empty; tapping it runs LoadMoreClickListener.
     */
    TextView tipView;
    View titleBar;
    InputView inputView;
    View inputArea;
    /**
     * Set only after registerReceiver succeeds, so onDestroy never unregisters a receiver that was
     * not registered, which Android rejects with an exception.
     */
    boolean receiverRegistered = false;
    ChatMessageAdapter adapter;
    /**
     * Ids of incoming messages added while the user was scrolled up. The raw List holds Integers,
     * which removePendingMsg relies on when it casts.
     */
    List pendingMsgIds = new ArrayList<Integer>();
    /**
     * What 1 is the delayed message that showTypingHint posts; the ChatState handler removes it
     * early.
     */
    ChatHandler handler = new ChatHandler(this);
    // 发送正在输入消息相关
    long lastTypingSentTime = 0;
    // 监听电话状态
    BroadcastReceiver phoneStateReceiver = new PhoneStateReceiver(this);

    @Override
    public void showDialog(final DialogFragment dialog) {
        // Showing a fragment that is already added would fail, so a second click while the player
        // dialog is open does nothing.
        if (!dialog.isAdded()) {
            dialog.show(getFragmentManager(), "chat_audio_player");
        }
    }

    void scrollListTo(int idx, int top) {
        // Posting defers the scroll until the list has laid out any adapter changes made just
        // before.
        listView.post(new ScrollToPositionTask(this, idx, top));
    }

    /**
     * A null id is a no-op. Only the first matching id is removed, and the break is required
     * because the for-each would throw ConcurrentModificationException on its next step after a
     * removal. The tip view is refreshed whether or not anything matched.
     */
    void removePendingMsg(Integer msgId) {
        if (msgId == null) {
            return;
        }
        for (Integer id : (List<Integer>) pendingMsgIds) {
            if (id.equals(msgId)) {
                pendingMsgIds.remove(id);
                break;
            }
        }
        updateTipView();
    }

    /**
     * Returns true when the touch falls outside the view's window-space rectangle, and false when
     * the view is null. The bounds are strict, so a touch exactly on an edge counts as outside.
     * Example: an area at left 0, top 1000, width 720, height 200 spans y 1000 to 1200, so y 1100
     * is inside and y 900 is outside.
     */
    private boolean isTouchOutside(View inputArea, MotionEvent event) {
        boolean isOutside = false;
        if (inputArea != null) {
            final int[] xy = new int[2];
            inputArea.getLocationInWindow(xy);
            final int left = xy[0];
            final int top = xy[1];

            final int bottom = top + inputArea.getHeight();
            final int right = left + inputArea.getWidth();

            DebugLog.info("left:" + left + ",top:" + top + ",right:" + right
                    + ",bottom:" + bottom);
            DebugLog.info("x:" + event.getX() + ",Y:" + event.getY());

            if ((event.getX() > left && event.getX() < right)
                    && (event.getY() > top && event.getY() < bottom)) {
                DebugLog.info("isShouldHideInput  --->点击在范围内");
            } else {
                isOutside = true;
            }

        }
        return isOutside;
    }

    // 收到要发送的消息
    private ChatMessage createMessageFromIntent(Intent intent) {
        // The message is saved before it is added to the list so that it carries a database id,
        // which callers then pass to the upload service. A null result is neither saved nor shown.
        ChatMessage msg = ChatMessageUtils.buildMessageFromIntent(this, chat, intent);
        if (msg != null) {
            saveMessage(msg);
            addMessage(msg);
        }
        return msg;
    }

    void setTitleText(String title) {
        // A null or empty title restores the chat's own name, which is how the typing hint is
        // cleared.
        setTitle(TextUtils.isEmpty(title) ? chat.getName() : title);
    }

    private void sendMessage(ChatMessage msg) {
        MessageSender.getInstance().sendMessage(msg);
    }

    void saveMessage(ChatMessage msg) {
        // A chat with no stored id gets a row on demand. copyFrom copies the new id into `chat`
        // before the message is linked to it.
        if (chat.getId() <= 0) {
            // 没有chatId的情况
            // ChatDao stores the signed-in user as the chat's owner.
            Session retChat = ChatDao.createChat(this, chat.getUserId(),
                    chat.getType(), chat.getName());
            chat.copyFrom(retChat);
        }
        msg.setChatId(chat.getId());
        MsgDao.save(this, msg);
    }

    // 重新发送消息：未上传的先上传，已上传的直接发送
    final void handleMessageClick(final ChatMessage msg) {
        markMessageResending(msg);
        final int type = msg.getContentType();
        switch (type) {
            case 3:
            case 4:
                if (!msg.getMsgUrl().startsWith("http://")) {
                    final int subType = msg.getContentType();
                    switch (subType) {
                        case 3:
                            sendAudio(msg.getMsgUrl(), msg.getId());
                            break;
                        case 4:
                            sendVideo(msg.getMsgUrl(), msg.getId());
                            break;
                        default:
                            break;
                    }
                    break;
                }
                // 如果路径是http路径说明已经上传过，当普通消息发送
            default:
                sendMessage(msg);
                break;
        }
    }

    // 返回时取消前台通知栏的消息
    private void cancelNotification() {
        // A null chat skips cancelling.
        if (chat != null) {
            NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // The notification id is the user id with "1" in front, so user 42 gives id 142, cast
            // to int as AppNotification does.
            mNotificationManager.cancel((int) Long.parseLong("1"
                    + chat.getUserId()));
        }
    }

    /**
     * The adapter is created here and replaces any earlier one. PULL_FROM_START makes a pull at
     * the top load older messages. Users who are not logged in get no input view. The context-menu
     * listener is set on the inner ListView so that long presses reach onCreateContextMenu.
     */
    private void initView() {
        // 初始化Activity
        setTitleText(null);

        // 初始化列表View
        tipView.setVisibility(View.GONE);
        tipView.setOnClickListener(new LoadMoreClickListener(this));
        listView.setMode(Mode.PULL_FROM_START);
        listView.setOnRefreshListener(new ChatPullRefreshListener(this));
        listView.setOnScrollListener(new ChatScrollListener(this));
        adapter = new ChatMessageAdapter(this, chat);
        listView.setAdapter(adapter);

        // 初始化输入框
        inputView.setup(this, chat);
        if (!UserPreferences.isLoggedIn()) {
            // 未登录用户不可回复
            inputView.setVisibility(View.GONE);
        }
        ListView mList = listView.getRefreshableView();
        mList.setOnCreateContextMenuListener(this);
    }

    private void saveChat() {
        if (chat != null) {
            // An unsaved chat first looks for an existing local chat between this peer and the
            // signed-in user, so the save can reuse that row's id.
            if (chat.getId() <= 0) {
                Session retChat = ChatDao.findChat(this, chat.getUserId(), UserPreferences.getUserId());
                if (retChat != null) {
                    // 找到了本地local chat
                    chat.copyFrom(retChat);
                }
            }
            ChatDao.save(this, chat);
            // A Counter keyed by the peer's user id is posted after every save.
            EventBus.getDefault().post(
                    new Counter(chat.getUserId()));
        }
    }

    // 显示对方正在键盘输入
    private void showTypingHint() {
        // Each call queues another delayed message, because Handler does not merge repeats; a hint
        // that arrives at 0 s and another at 5 s leave two pending messages.
        setTitleText("对方正在输入...");
        handler.sendEmptyMessageDelayed(1, 10000L);
    }

    // 向对方发送正在输入消息
    private void sendTypingIfNeeded() {
        // Integer division truncates to whole seconds, and the result must exceed 10. A gap of
        // 10.9 s gives 10, so nothing is sent; 11.0 s gives 11, so a notice goes out.
        final boolean needSendTypingNotice = (System.currentTimeMillis() - lastTypingSentTime) / 1000 > 10;
        if (needSendTypingNotice) {
            PacketManager.getInstance().sendTyping(chat.getType(),
                    chat.getUserId());
            lastTypingSentTime = System.currentTimeMillis();
        }
    }

    /**
     * Called after y rows were prepended, while the list still shows its old layout. The
     * previously last visible row now sits y places further down, so its new index is its old data
     * index plus y, and its saved top offset keeps it at the same pixel position. Example: last
     * visible position 12 with 1 header row and y 20 gives idx 31. If that child view cannot be
     * found, no scroll happens.
     */
    void scrollListBy(int y) {
        ListView listView = this.listView.getRefreshableView();
        int headerViewsCount = listView.getHeaderViewsCount();
        int lastVisiblePosition = listView.getLastVisiblePosition();
        int firstVisiblePosition = listView.getFirstVisiblePosition();

        int idx = lastVisiblePosition - headerViewsCount + y;
        View view = listView.getChildAt(lastVisiblePosition
                - firstVisiblePosition - headerViewsCount);
        if (view != null) {
            int top = view.getTop();
            scrollListTo(idx, top);
        }
    }

    void markReadStatus(long timeSend) {
        // Passes the read timestamp from the read-status event to the adapter, with a listener for
        // the rows it updates.
        adapter.updateStatusBefore(timeSend, new ChatItemActionListener(this));
    }

    @Override
    public void startIntent(final Intent intent) {
        // The message is built, saved and shown before it is sent.
        ChatMessage msg = createMessageFromIntent(intent);
        sendMessage(msg);
    }

    /**
     * 跳转到查看地址页面
     *
     * @param lat      纬度
     * @param lan      经度
     */
    @Override
    public void onLocationClick(final String mapImage, final double lat, final double lan) {
        Location locationBean = new Location();
        locationBean.setAddress(mapImage);
        locationBean.setLat(lat);
        locationBean.setLng(lan);
        ShowLocationActivity_.intent(this).geo(locationBean).start();
    }

    void sendAudio(final String path, final int messageId) {
        // Uploads the local file through WorkService_.uploadFile. No result comes back here; the
        // upload events find the row again by messageId.
        WorkService_.builder(this).uploadFile(messageId, path).start();
    }

    /**
     * Builds a msg_type 4 message carrying the map image path and the place fields. Nothing
     * happens when imagepath is null. The image is uploaded through sendVideo (uploadPendingFile),
     * keyed by the new message id.
     */
    public void sendLocation(String imagepath, final Location locationBean) {
        Intent intent = new Intent();
        intent.putExtra("msg_type", 4);
        if (imagepath != null) {
            intent.putExtra("url", imagepath);
            intent.putExtra("poi", locationBean.getPoi());
            intent.putExtra("name", locationBean.getAddress());
            intent.putExtra("lat", locationBean.getLat());
            intent.putExtra("lng", locationBean.getLng());
            DebugLog.info("sendLocation: -->location:" + intent);
            ChatMessage msg = createMessageFromIntent(intent);
            if (msg != null) {
                sendVideo(imagepath, msg.getId());
            }
        }
    }

    /**
     * Replaces the adapter's contents through setMessages rather than adding to them, so onResume
     * can call it repeatedly. An empty result shows a toast only when the device is offline.
     */
    void appendMessages(List msgs) {
        if (msgs != null && msgs.size() > 0) {
            adapter.setMessages(msgs);
        } else if (!CommonUtils.isNetworkConnected(this)) {
            showToastMessage("没有连接互联网");
        }
    }

    void updateChat(Session c) {
        // Only updates for this chat's peer are applied, and empty names or avatars never
        // overwrite known ones. The title is reset afterwards so that a new name shows.
        if (c != null && c.getUserId() == chat.getUserId()) {
            if (!TextUtils.isEmpty(c.getName())) {
                chat.setName(c.getName());
            }
            if (!TextUtils.isEmpty(c.getAvatar())) {
                chat.setAvatar(c.getAvatar());
            }
            adapter.setChat(chat);
            setTitleText(null);
        }
    }

    /**
     * Passes the given message to MsgDao.listMessages, where loadChatHistory passes null, and
     * prepends whatever comes back.
     */
    void resendMessage(ChatMessage message) {
        List msgList = MsgDao.listMessages(this, chat, message);
        prependMessages(msgList);
    }

    void playAudio(AudioPlayingIcon icon, String path) {
        AudioPlayer.getInstance().play(this, icon, path);
    }

    /**
     * Returns true only when a cached copy exists and playback starts. A missing file starts a
     * download and returns false. An empty cache path only shows the toast.
     */
    boolean checkAndPlayAudio(String path, final AudioPlayingIcon icon) {
        boolean played = false;
        // 先检查本地是否存在语音文件
        String audioPath = CachePaths.getAudioPath(this);
        String localPath = CachePaths.buildLocalPath(audioPath, path);
        if (!TextUtils.isEmpty(localPath)) {
            File f = new File(localPath);
            if (f.exists()) {
                playAudio(icon, localPath);
                played = true;
            } else {
                downloadAudio(path, icon);
                showToast(R.string.download_audio_file);
            }
        } else {
            showToast(R.string.download_audio_file);
        }
        return played;
    }

    @Override
    public boolean onAudioClick(AudioPlayingIcon icon, int messageId) {
        // 如果有新的语音播放， 清零之前播放的item状态
        boolean handled = true;
        // Unread state is cleared before deciding what to do, so any tap counts as listening. A
        // playing icon means the tap stops playback; otherwise false is returned when the message
        // is gone or the audio is not cached yet.
        resetMessageStatus(messageId);
        if (icon.isPlaying()) {
            AudioPlayer.getInstance().stop();
        } else {
            ChatMessage msg = adapter.findMessageById(messageId);
            if (msg == null || !checkAndPlayAudio(msg.getMsgUrl(), icon)) {
                handled = false;
            }
        }
        return handled;
    }

    @Override
    public void onVoiceRecordChanged(int messageId) {
        // 发送失败的消息需要确认重发
        ChatMessage msg = adapter.findMessageById(messageId);
        // Status -2 is the value the upload-error handler sets, and only such messages prompt for
        // a resend.
        if (msg != null && msg.getMsgStatus() == -2) {
            confirmResend(msg);
        }
    }

    void sendVideo(final String path, final int messageId) {
        // Uses uploadPendingFile, where sendAudio uses uploadFile; both key the upload by
        // messageId.
        WorkService_.builder(this).uploadPendingFile(messageId, path).start();
    }

    void downloadAudio(String path, final AudioPlayingIcon icon) {
        // The icon is not passed on; the result goes to LoadResultListener, which holds this
        // activity.
        AudioDownloader.getInstance().requestAudio(path, new LoadResultListener(this));
    }

    /**
     * The refresh spinner is stopped first, whatever the outcome. A page of fewer than 20 messages
     * is taken as the last one and disables pulling. For example, 20 keeps pulling enabled, while
     * 7 are prepended and pulling is disabled. Scroll compensation runs only when the list already
     * had rows. An empty result disables pulling when online, and only toasts when offline.
     */
    void prependMessages(List msgList) {
        if (listView != null && listView.isRefreshing()) {
            listView.onRefreshComplete();
        }
        if (msgList != null && msgList.size() > 0) {
            if (msgList.size() < 20) {
                // 拉到最后，没有更多数据， 不能再上拉
                listView.setMode(Mode.DISABLED);
                showToastMessage("没有更多了");
            }
            if (adapter.getCount() == 0) {
                // 第一次加载数据
                adapter.prependMessages(msgList);
            } else {
                adapter.prependMessages(msgList);
                scrollListBy(msgList.size());
            }
        } else if (!CommonUtils.isNetworkConnected(this)) {
            showToastMessage("没有连接互联网");
        } else {
            // 拉完了，不能再拉了
            listView.setMode(Mode.DISABLED);
            showToastMessage("没有更多了");
        }
    }

    /**
     * Sets status -1 with the current time and writes the status to MsgDao. The new time can move
     * the message when the adapter re-sorts.
     */
    public void markMessageResending(ChatMessage msg) {
        msg.setMsgStatus(-1);
        msg.setMsgTime(System.currentTimeMillis());
        MsgDao.updateStatus(this, msg.getId(),
                msg.getMsgStatus());
        adapter.sortMessages();
    }

    void showToast(int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showToast(final String content) {
        showToastMessage(content);
    }

    @Override
    public void showToastWithDuration(String audioPath, int audioTime) {
        if (audioTime < 1) {
            Toast.makeText(this, R.string.audio_record_time_too_short,
                    Toast.LENGTH_SHORT).show();
            FileUtil.deletePath(audioPath);
        } else {
            Intent intent = new Intent();
            intent.putExtra("msg_type", 3);
            intent.putExtra("url", audioPath);
            intent.putExtra("duration", audioTime);
            ChatMessage msg = createMessageFromIntent(intent);
            if (msg != null) {
                sendAudio(audioPath, msg.getId());
            }
        }
    }

    void addMessage(ChatMessage msg) {
        // A positive return from the adapter means the message was added, so the new-message tip
        // is cleared.
        if (adapter.addMessage(msg) > 0) {
            clearPendingMsgs();
        }
    }

    void openComplaint() {
        //进入系统投诉
        WebViewActivity.intentFrom(this).setTitle("投诉")
                .setUrl(AppConfig.messageShieldUrl
                        + "/user_id/"
                        + UserPreferences.getUserId()
                        + "/user_token/"
                        + UserPreferences.getToken()
                        + "/complain_user_id/"
                        + chat.getUserId())
                .start();
    }

    void resetMessageStatus(int messageId) {
        ChatMessage msg = adapter.findMessageById(messageId);
        // Acts only when getMsgSendOrReceive is 1 and getAudioUnRead is 1. The flag is cleared in
        // memory, the visible row is redrawn, and the change is persisted.
        if (msg != null && msg.getMsgSendOrReceive() == 1 && msg.getAudioUnRead() == 1) {
            msg.setAudioUnRead(0);
            // 重置播放后图标状态
            refreshMessageView(msg);
            // 保存数据库
            MsgDao.resetPlayStatus(this, msg.getId());
        }
    }

    void showToastMessage(final String content) {
        Toast.makeText(this, content, Toast.LENGTH_SHORT).show();
    }

    void onNewMessage(ChatMessage msg) {
        if (msg != null) {
            // Each arrival saves the chat. The last visible position minus headers gives a data
            // index; if it is below msgCount - 2, the user has scrolled up. Example: with 30
            // messages, index 20 is below 28, so the message is added with false, its id is
            // tracked and the tip appears; at index 28 it is added normally and the tip clears.
            saveChat();
            int msgCount = adapter.getCount();
            int headerCout = listView.getRefreshableView().getHeaderViewsCount();
            int lastVisiblePosition = listView.getRefreshableView().getLastVisiblePosition() - headerCout;
            if ((lastVisiblePosition < msgCount - 2)) {
                if (adapter.addMessage(msg, false) > 0) {
                    pendingMsgIds.add(msg.getId());
                    updateTipView();
                    scrollToLatest();
                }
            } else {
                if (adapter.addMessage(msg) > 0) {
                    clearPendingMsgs();
                }

            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 隐藏键盘和输入法
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (inputArea != null && isTouchOutside(inputArea, ev)) {
                FileUtils.hideKeyboard(this, inputArea);
                if (inputView != null) {
                    inputView.closePanel();
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    void onChatReady() {
        // Without a chat the screen closes before any receiver is registered.
        if (chat == null) {
            finish();
            return;
        }
        cancelNotification();// 删除前台通知栏
        AudioPlayer.getInstance().init();
        saveChat();
        IntentFilter localIntentFilter = new IntentFilter();
        localIntentFilter.addAction("android.intent.action.PHONE_STATE");
        registerReceiver(phoneStateReceiver, localIntentFilter);
        receiverRegistered = true;
    }

    void refreshMessageView(ChatMessage msg) {
        // Only a visible row whose get_msg_id matches is rebound, and the loop stops at the first
        // match. Messages without a positive id are ignored, and exceptions are printed and
        // swallowed.
        if (msg == null || msg.getId() <= 0) {
            return;
        }
        ListView mListView = listView.getRefreshableView();
        try {
            int childCount = mListView.getChildCount();

            for (int i = 0; i < childCount; i++) {
                View item = mListView.getChildAt(i);
                if (item != null && item instanceof BaseMessageView) {
                    long msgId = ((BaseMessageView) item).get_msg_id();
                    if (msgId == msg.getId()) {
                        ChatMessageAdapter.bindMessage(item, msg);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void checkChatInfo() {
        if (chat != null) {
            // A stored chat that lacks a name or avatar asks WorkService_ to refresh the peer's
            // info; initView runs either way.
            if (chat.getId() > 0 && (TextUtils.isEmpty(chat.getName()) || TextUtils.isEmpty(chat.getAvatar()))) {
                // 本地chat可能没头像或名字， 需要重新请求一下。
                requestChatInfo();
            }
            initView();
        } else {
            finish();
        }
    }

    public void confirmResend(final ChatMessage message) {
        // The positive button hands the message to ConfirmDeleteListener, and the negative button
        // only dismisses the dialog.
        new AlertDialogBuilder(this).setMessage("确认重发该消息？")
                .setPositiveButton("确定", new ConfirmDeleteListener(this, message))
                .setNegativeButton("取消", null)
                .show();
    }

    void requestChatInfo() {
        WorkService_.builder(this).refreshImUserInfo(chat.getUserId()).start();
    }

    void loadChatHistory() {
        List msgList = MsgDao.listMessages(this, chat, null);
        appendMessages(msgList);
    }

    void onNoConnect() {
        // Unsent messages in the adapter are marked as failed, with ChatItemRetryListener passed
        // along.
        adapter.markUnsentAsFailed(new ChatItemRetryListener(this));
    }

    void updateTipView() {
        if (pendingMsgIds.size() > 0) {
            tipView.setVisibility(View.VISIBLE);
        } else {
            tipView.setVisibility(View.GONE);
        }
    }

    void clearPendingMsgs() {
        pendingMsgIds.clear();
        updateTipView();
    }

    /**
     * Equivalent to scrollListBy(0): it posts the current last visible row back to its current top
     * offset, so the view holds its place after a row is added below.
     */
    void scrollToLatest() {
        ListView listView = this.listView.getRefreshableView();
        int headerViewsCount = listView.getHeaderViewsCount();
        int lastVisiblePosition = listView.getLastVisiblePosition();
        int firstVisiblePosition = listView.getFirstVisiblePosition();

        int idx = lastVisiblePosition - headerViewsCount;
        View view = listView.getChildAt(lastVisiblePosition
                - firstVisiblePosition - headerViewsCount);
        if (view != null) {
            int top = view.getTop();
            scrollListTo(idx, top);
        }
    }

    @Override
    public void hideLoading() {
        // Throttled by sendTypingIfNeeded to at most one typing notice per 10 seconds.
        sendTypingIfNeeded();
    }

    @Override
    public void showLoading() {
        // Request code 301 is the one onActivityResult checks to send the chosen location.
        startActivityForResult(new Intent(this, SendLocationActivity.class), 301);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        DebugLog.info("Fragment onActivityResult:" + requestCode);
        // Cancelled or other results are ignored; a successful pick passes the Location and map
        // image path to sendLocation.
        if (requestCode == 301 && resultCode == RESULT_OK) {
            Location locationBean = (Location) data.getSerializableExtra("suggestion_info");
            String fileName = data.getStringExtra("map_path");
            sendLocation(fileName, locationBean);
        }
    }

    @Override
    public void onBackPressed() {
        // When closePanel returns true, the back press only closes the input panel.
        if (inputView == null || !inputView.closePanel()) {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();

        if (info == null) {
            return false;
        }
        // The position includes the pull-to-refresh header row, hence the minus 1; position 5
        // selects message 4. Item id 1 is the resend entry added in onCreateContextMenu.
        int position = info.position - 1;
        ChatMessage msg = adapter.getMessage(position);
        if (item.getItemId() == 1) {
            confirmResend(msg);
        }
        return super.onContextItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DebugLog.info("onCreate");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey("chat")) {
            chat = (Session) bundle.getSerializable("chat");
        }
        // Subscribes with priority 100 so the onEventMainThread handlers below receive the events.
        EventBus.getDefault().register(this, 100);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;
        // Only messages with status -2 get the resend entry, with item id 1.
        int position = info.position - 1;
        ChatMessage msg = adapter.getMessage(position);
        if (msg != null && msg.getMsgStatus() == -2) {
            menu.add(0, 1, 1, "重发");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Teardown order: stop audio, unregister the receiver and the bus, save the chat, then
        // store the unsent input text under the peer's user id.
        AudioPlayer.getInstance().release();// 退出停掉声音
        if (receiverRegistered) {
            unregisterReceiver(phoneStateReceiver);
        }
        if (inputView != null) {
            inputView.setTypingEnabled(false);// 停止发送正在输入消息
        }
        EventBus.getDefault().unregister(this);
        saveChat();

        if (chat != null && chat.getUserId() > 0) {
            if (inputView != null) {
                CommonUtils.storeNotificationText(chat.getUserId(), inputView.getInputString());
            }
        }
    }

    public void onEventMainThread(ChatState eventChatInputing) {
        // Handled only while isEnabled is false; setting it to true marks the event consumed. The
        // typing hint is cleared and its timer cancelled, because a real message has arrived.
        if (!eventChatInputing.isEnabled() && chat.belongsToMessage(eventChatInputing.getMessage())) {
            setTitleText(null);
            handler.removeMessages(1);
            eventChatInputing.setEnabled(true);
            onNewMessage(eventChatInputing.getMessage());
        }
    }

    public void onEventMainThread(ChatParams params) {
        // Each recognised target marks the event handled, so a repeat delivery of the same object
        // is skipped by the check above.
        if (!params.isHandled()) {
            String action = params.getTarget();
            Bundle bundle = params.getExtras();
            if (TextUtils.equals(action, "key_msg_status_changed")) {//消息状态
                params.setHandled(true);
                if (bundle != null) {
                    ChatMessage msg = (ChatMessage) bundle.getSerializable("extra_msg");
                    // Only messages that belong to this chat and already have an id are applied to
                    // the matching row.
                    if (msg != null && msg.getId() > 0 && chat.belongsToMessage(msg)) {
                        ChatMessage msgDB = adapter.findMessageById(msg.getId());
                        if (msgDB != null) {// a message not on screen has no row to update
                        msgDB.setMsgStatus(msg.getMsgStatus());
                        msgDB.setMsgTime(msg.getMsgTime());
                        refreshMessageView(msgDB);
                        }
                    }
                }
            } else if (TextUtils.equals(action, "key_receive_inputing")) {
                params.setHandled(true);
                if (bundle != null) {
                    int fromUserId = bundle.getInt("extra_fromUser", 0);
                    // The hint shows only for the current peer; a missing extra reads as 0.
                    if (fromUserId == chat.getUserId()) {
                        showTypingHint();
                    }
                }
            } else if (TextUtils.equals(action, "key_no_connect")) {
                params.setHandled(true);
                onNoConnect();
            } else if (TextUtils.equals(action, "key_modify_chat")) {
                params.setHandled(true);
                if (bundle != null) {
                    updateChat((Session) bundle.getSerializable("extra_chat"));
                }
            } else if (TextUtils.equals(action, "key_msg_read_status")) {// 消息是否已读
                params.setHandled(true);
                if (bundle != null) {
                    long timeSend = bundle.getLong("extra_msg_time");
                    markReadStatus(timeSend);
                }
            } else if (TextUtils.equals(action, "key_send_need_upload_msg_success")) {//上传成功
                params.setHandled(true);
                if (bundle != null) {
                    int msgId = bundle.getInt("extra_msg_id");
                    String url = bundle.getString("extra_msg_url");
                    // Only a positive id with an http URL updates the row, which is then redrawn
                    // with the remote URL.
                    if (msgId > 0 && Validator.isHttpUrl(url)) {
                        ChatMessage msg = adapter.findMessageById(msgId);
                        if (msg != null) {
                            msg.setMsgUrl(url);
                            refreshMessageView(msg);
                        }
                    }
                }
            } else if (TextUtils.equals(action, "key_upload_error")) {
                params.setHandled(true);
                if (bundle != null) {
                    int msgId = bundle.getInt("extra_msg_id");
                    String err_msg = bundle.getString("extra_err_toast");
                    if (msgId > 0) {
                        ChatMessage txt = adapter.findMessageById(msgId);
                        if (txt != null) {
                            // Status -2 makes the row eligible for the resend menu and the resend
                            // prompt. The toast shows even when the row is not on screen.
                            txt.setMsgStatus(-2);
                            refreshMessageView(txt);
                        }
                        if (!TextUtils.isEmpty(err_msg)) {
                            showToastMessage(err_msg);
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        DebugLog.info("========onNewIntent==========");
        super.onNewIntent(intent);
        // An intent without a chat, or with a null chat, closes the screen.
        if (!intent.hasExtra("chat")) {
            finish();
        } else {
            chat = (Session) intent.getSerializableExtra("chat");
            if (chat == null) {
                finish();
            } else {
                if (chat.getId() > 0) {
                    saveChat();
                }
                // The old list is emptied before checkChatInfo runs initView, which builds a fresh
                // adapter for the new chat.
                adapter.clear();
                checkChatInfo();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback stops whenever the screen leaves the foreground.
        AudioPlayer.getInstance().stop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads stored messages on every resume; appendMessages replaces the list rather than
        // adding to it.
        loadChatHistory();
    }
}
