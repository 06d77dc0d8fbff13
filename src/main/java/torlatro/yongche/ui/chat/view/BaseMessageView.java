/*
 * The abstract base of chat rows. setMsg stores the message data, and the subclass then calls
 * setLayoutInfo to choose a direction. onFinishInflate runs once: it inflates the shared row and
 * the ViewStub for that direction, looks up the shared views and calls inflateContent. bindTo then
 * shows the date divider, the avatar and the subclass content. The loading, error and send-state
 * views exist only on sent rows, and the red tag exists only on received rows; on rows of the
 * other direction they stay null.
 */
package torlatro.yongche.ui.chat.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;

import torlatro.yongche.R;
import torlatro.yongche.config.UserPreferences;
import torlatro.yongche.model.ChatMessage;
import torlatro.yongche.model.Session;
import torlatro.yongche.model.User;
import torlatro.yongche.ui.comm.CircleNetWorkImageView;
import torlatro.yongche.util.DebugLog;
import torlatro.yongche.util.TimeFormatter;
import torlatro.yongche.util.Validator;
import torlatro.yongche.i.net.VolleyManager;

public abstract class BaseMessageView extends LinearLayout {
    //存储发送方向，0：接收，1：发送
    protected int viewType = 0;
    /**
     * Copied from the message in setMsg. The resend and audio click listeners pass it on.
     */
    protected int messageId;
    protected int sendStatus = -1; //消息发送状态值
    protected int contentType;
    protected View loadingView;
    protected View errorView;
    protected View redTagView;
    protected ImageView sendStateView;
    protected DateLine dateLine;
    protected LinearLayout contentContainer;
    protected CircleNetWorkImageView avatar;
    protected TextView nameText;
    protected ChatMessage message;
    protected ChatViewListener clickListener;
    /**
     * The ViewStub ID chosen by setLayoutInfo. It is 0 until that call, so setLayoutInfo must run
     * before onFinishInflate inflates the stub.
     */
    int contentResId = 0;
    /**
     * Makes sure the row layout is inflated only once, even if onFinishInflate runs again.
     */
    private boolean inflated = false;
    Context context;
    Session contact;

    public BaseMessageView(Context context) {
        super(context);
        this.context = context;
    }


    /**
     * Runs after the stub has been inflated, because it looks up views from both the shared row
     * and the content for the chosen direction.
     */
    private void initViews() {
        dateLine = (DateLine) findViewById(R.id.view_chat_from_date_line);
        contentContainer = (LinearLayout) findViewById(R.id.content);
        avatar = (CircleNetWorkImageView) findViewById(R.id.avatar);
        avatar.setDefaultImageResId(2130838073);
        avatar.setErrorImageResId(2130838073);
        nameText = (TextView) findViewById(R.id.name);


        // Sent rows get the sending spinner, the error icon that triggers a resend when tapped,
        // and a send-state image that starts hidden.
        if (viewType == 1) {
            loadingView = findViewById(R.id.sending);
            errorView = findViewById(R.id.alert);
            errorView.setOnClickListener(new ResendClickListener(this));
            sendStateView = (ImageView) findViewById(R.id.image_view_send_state);
            sendStateView.setVisibility(GONE);
        }

        if (viewType == 0) {
            redTagView = findViewById(R.id.red_tag_cityAdmin);
        }
        inflateContent();
    }


    /**
     * The subclass builds its bubble inside contentContainer. It is called once, at the end of
     * initViews.
     */
    protected abstract void inflateContent();

    /**
     * Every value of send other than 2 is treated as received. Both viewType and contentResId are
     * set here, and onFinishInflate depends on both.
     */
    protected void setLayoutInfo(int contentType, int send) {
        this.contentType = contentType;

        // 2 表示发送方向
        if (send == 2) {
            viewType = 1;
            contentResId = R.id.view_chat_send_content;
        } else {
            viewType = 0;
            contentResId = R.id.view_chat_from_content;
        }
    }

    protected abstract void bindMessage(ChatMessage message);

    public void bindTo(final ChatMessage message, Session session, long lastTime) {
        contact = session;
        if (viewType == 0) {
        }

        // Dividing the millisecond gap by 60000 counts whole minutes, so a gap of 5 min 59 s gives
        // 5 and hides the divider, while 6 min gives 6 and shows it. A lastTime of 0 always shows
        // it.
        if (lastTime == 0 || (message.getMsgTime() - lastTime) / 60000l > 5l) {// 时间戳相差5分钟
            dateLine.setVisibility(View.VISIBLE);
            dateLine.setmTime(TimeFormatter.formatChatTime(message.getMsgTime()));

        } else {
            dateLine.setVisibility(View.GONE);
        }

        // bindAvatar reads the contact set at the top of this method, so it must run after that
        // assignment.
        bindAvatar();
        bindMessage(message);
    }

    /**
     * Received rows show the contact's avatar and open that contact's profile when tapped. Sent
     * rows use the stored driver's thumbnail and fall back to the full avatar if the thumbnail is
     * empty.
     */
    protected void bindAvatar() {
        String avatarUrl = null;
        if (viewType == 0) {
            avatarUrl = contact.getAvatar();
            final int contactId = contact.getUserId();
            avatar.setOnClickListener(new ProfileClickListener(this, contactId));
        } else {
            User driver = UserPreferences.getDriverInfo();
            if (driver != null) {
                avatarUrl = driver.getAvatarThumbnail();
                if (TextUtils.isEmpty(avatarUrl)) {
                    avatarUrl = driver.getAvatar();
                }
            }
        }
        // Only an address that passes the HTTP check is loaded. Otherwise the row shows the
        // default image.
        if (Validator.isHttpUrl(avatarUrl))
            VolleyManager.loadImageWithDefault(avatar, avatarUrl,
                    2130838073);
        else {
            avatar.setDefaultImageResId(2130838073);
        }
    }


    public View getError() {
        return errorView;
    }


    public NetworkImageView getImageView() {
        return null;
    }


    public View getLoading() {
        return loadingView;
    }

    public View getRedTag() {
        return redTagView;
    }

    public ImageView getSendState() {
        return sendStateView;
    }

    public int getViewType() {
        return viewType;
    }

    public int get_msg_id() {
        return messageId;
    }

    @Override
    protected void onFinishInflate() {
        if (!inflated) {
            inflated = true;

            // Inflates the shared row into this view, then inflates the direction-specific stub
            // found by contentResId.
            View v = inflate(getContext(), 2130903142, this);
            ViewStub vs = (ViewStub) v.findViewById(contentResId);
            vs.inflate();
            initViews();
        }


        super.onFinishInflate();
    }

    /**
     * 设置消息内容，如果需要特殊处理消息，则重写此方法
     *
     * @param message 消息
     */
    public void setMsg(ChatMessage message) {
        // This does not choose a direction. Subclasses call setLayoutInfo afterwards, as
        // AudioMessageView does.
        this.message = message;
        this.messageId = message.getId();
        sendStatus = message.getMsgStatus();
        DebugLog.info("send_status" + sendStatus);
    }



    /**
     * 给控件设置点击事件监听的回调
     *
     * @param clickListener 监听接口
     */
    public void setOnClickCheckListener(ChatViewListener clickListener) {
        // The resend and audio click listeners read this field at the moment of the tap.
        this.clickListener = clickListener;
    }
}
