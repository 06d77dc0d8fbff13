/*
 * The chat input bar, combining text entry, press-to-talk voice recording and an emoji panel. It
 * builds its children in onFinishInflate. setup must then supply the InputViewCallback and the
 * contact, because sending, drafts and the record dialog all call them directly. Text is checked
 * and handed to the callback as an Intent. Voice recording goes through the AudioRecorder
 * singleton: touches on TouchEventAudioButton decide whether to start, send or cancel, and
 * AudioRecordDialog receives volume and countdown updates. Mode switches alternate between the
 * text field and the voice button, and the emoji panel depends on the visibility of both panelView
 * and panelContainer.
 */
package torlatro.yongche.ui.chat.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import torlatro.yongche.R;
import torlatro.yongche.audio.AudioRecorder;
import torlatro.yongche.audio.MaxDurationListener;
import torlatro.yongche.model.Session;
import torlatro.yongche.ui.chat.audio.AudioRecordDialog;
import torlatro.yongche.ui.chat.audio.AudioRecordResult;
import torlatro.yongche.ui.chat.audio.TouchEventAudioButton;
import torlatro.yongche.ui.chat.audio.TouchListener;
import torlatro.yongche.util.CommonUtils;
import torlatro.yongche.util.DebugLog;
import torlatro.yongche.util.FileUtil;
import torlatro.yongche.util.FileUtils;

public class InputView extends LinearLayout implements View.OnClickListener, MaxDurationListener, TouchListener {

    ImageView voiceToggle;

    ImageView keyboardToggle;


    ImageView moreButton;

    Button sendButton;

    ImageView emojiButton;

    EditText inputEditText;

    TouchEventAudioButton voiceButton;

    View panelView;

    View panelContainer;

    // 0：正常录音，1：上滑取消录音
    int recordState = 0;

    /**
     * Created when recording starts and set back to null when it ends, so each recording gets a
     * new dialog.
     */
    AudioRecordDialog recordDialog;

    public InputView(Context context) {
        super(context);
        this.context = context;
    }

    public InputView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * Set in setup. Sending, recording and restoring drafts call it directly, so setup must run
     * before the user interacts with the bar.
     */
    InputViewCallback inputCallback;

    Session contact;

    /**
     * The constructor's context, used to get the input-method and layout-inflater services.
     */
    private final Context context;

    // Cleared when the chat closes, so text changes no longer send typing notices.
    boolean typingEnabled = true;

    public void setTypingEnabled(boolean enabled) {
        typingEnabled = enabled;
    }

    /**
     * 判断待发送的私信文本是否符合发送条件
     *
     * @param inputString 待发送的字符串
     * @return 是否可以发送
     */
    private boolean isValidText(String inputString) {
        // Null or empty text is rejected without a message. More than 200 characters is rejected
        // with a toast, and exactly 200 is accepted.
        if (!TextUtils.isEmpty(inputString)) {
            if (inputString.length() > 200) {
                inputCallback.showToast("私信最多200字");
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * 发送输入的文字消息
     * msg_type为要发送的消息的类型
     *
     * @param content 文字内容
     */
    private void sendText(String content) {
        // msg_type 1 marks the Intent as a text message. Once it has been handed to the callback,
        // the saved draft for this contact is cleared.
        Intent msgIntent = new Intent();
        msgIntent.putExtra("msg_type", 1);
        msgIntent.putExtra("value", content);
        inputCallback.startIntent(msgIntent);
        CommonUtils.clearStoredMessage(contact.getUserId());
    }

    /**
     * 读取上次保存的草稿，如有则显示到输入框
     */
    private void restoreDraft() {
        // Drafts are keyed by the contact's user ID. The cursor is placed at the end of the
        // restored text.
        String savedContent = CommonUtils.getStoredMessage(contact.getUserId());
        if (!TextUtils.isEmpty(savedContent)) {
            inputEditText.setText(savedContent);
            inputEditText.setSelection(savedContent.length());
        }
    }

    /**
     * 更新发送按钮的显示
     */
    final void updateSendButton() {
        // hideLoading is called only while typingEnabled is set. The button choice tests the
        // untrimmed text, while sendInput trims before checking.
        if (typingEnabled)
            inputCallback.hideLoading();
        if (TextUtils.isEmpty(inputEditText.getText().toString())) {
            moreButton.setVisibility(View.VISIBLE);
            sendButton.setVisibility(View.GONE);
        } else {
            sendButton.setVisibility(View.VISIBLE);
            moreButton.setVisibility(View.GONE);
        }
    }

    /**
     * 添加表情图片显示界面
     */
    private void initEmojiPanel() {
        // Puts the emoji picker fragment into the emojicons container, but only when the context
        // is an Activity. commitAllowingStateLoss lets the commit go through even after the
        // activity has saved its state.
        com.rockerhieu.emojicon.EmojiconsFragment emoji = new com.rockerhieu.emojicon.EmojiconsFragment();
        emoji.setOnEmojiconClickedListener(new EmojiInputListener(this));
        Context context = getContext();
        if (context instanceof Activity) {
            ((Activity) context).getFragmentManager().beginTransaction().replace(R.id.emojicons, emoji).commitAllowingStateLoss();
        }
    }

    private void clearInput() {
        inputEditText.setText("");
    }

    private void startVoiceRecord() {
        // Recording starts only when RECORD_AUDIO is granted. Otherwise a toast is shown and
        // system settings are opened. The dialog is shown first so it can be passed to the
        // recorder as the volume listener, with this view as the max-duration listener.
        if (FileUtils.hasPermission(getContext(), Manifest.permission.RECORD_AUDIO)) {
            showRecordDialog();
            AudioRecorder.getInstance().start(recordDialog, this);
        } else {
            Toast.makeText(getContext(),
                    "检测到获取录音权限失败,请到设置中开启录音权限", Toast.LENGTH_SHORT).show();
            getContext().startActivity(
                    new Intent(Settings.ACTION_SETTINGS));
        }

    }

    /**
     * 显示扩展面板视图
     *
     * @param visible 是否显示
     */
    final void setPanelVisible(boolean visible) {
        // Showing reveals only panelView. Hiding hides both panelContainer and panelView, so
        // togglePanel makes the container visible itself.
        if (visible) {
            panelView.setVisibility(View.VISIBLE);
        } else {
            panelContainer.setVisibility(View.GONE);
            panelView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onMaxDurationReached() {
        sendVoice();
    }

    @Override
    public void onTouch(MotionEvent event) {
        int action = event.getAction();
        // The Y value is relative to the button, so -220 means the finger has slid well above it.
        // At y=-250 the state becomes 1 (cancel); moving back below that line returns it to 0. The
        // dialog is updated only when the state changes.
        if (event.getY() < -220) {
            if (recordState == 0) {
                recordState = 1;
                if (recordDialog != null) {
                    recordDialog.updateState(recordState);
                }
            }
        } else {
            if (recordState == 1) {
                recordState = 0;
                if (recordDialog != null) {
                    recordDialog.updateState(recordState);
                }
            }
        }

        switch (action) {
            // Pressing down starts recording, including the permission check.
            case MotionEvent.ACTION_DOWN:
                startVoiceRecord();
                break;

            // Releasing sends the clip, unless the finger is above the cancel line, in which case
            // the clip is discarded.
            case MotionEvent.ACTION_UP:
                if (recordState == 1) {
                    cancelVoice();
                } else
                    sendVoice();

                break;

            // A cancel from the system always discards the clip.
            case MotionEvent.ACTION_CANCEL:
                cancelVoice();
                break;
        }
    }


    /**
     * Hides the panel and loads the draft. restoreDraft uses inputEditText, so this must follow
     * onFinishInflate.
     */
    public void setup(InputViewCallback callback, Session contact) {
        this.contact = contact;
        inputCallback = callback;
        setPanelVisible(false);
        restoreDraft();
    }

    public void setKeyboardVisible(boolean visible) {
        InputMethodManager im = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Does nothing until initViews has created the text field. Showing the keyboard also
        // closes the panel; hiding it leaves the panel as it is.
        if(inputEditText != null){
            if (visible) {
                //打开输入键盘
                boolean result = im.showSoftInput(inputEditText, 2);
                DebugLog.info("showSoftInput:" + result);
                setPanelVisible(false);
            } else {
                DebugLog.info("hideSoftInputFromWindow:" + im.hideSoftInputFromWindow(inputEditText.getWindowToken(), 0));
            }
        }
    }

    public boolean closePanel() {
        boolean result = false;
        // Returns true only when a visible panel was closed, so the caller can tell whether
        // anything changed.
        if (panelView.getVisibility() == View.VISIBLE) {
            setPanelVisible(false);
            result = true;
        }
        return result;
    }

    /**
     * 初始化界面
     */
    void initViews() {
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        // Inflates into this view with attach set to true, so the findViewById calls below search
        // the new children.
        inflater.inflate(2130903204, this, true);

        voiceToggle = (ImageView) findViewById(R.id.ToVoice);
        keyboardToggle = (ImageView) findViewById(R.id.ToText);
        moreButton = (ImageView) findViewById(R.id.more);
        sendButton = (Button) findViewById(R.id.send);
        inputEditText = (EditText) findViewById(R.id.editMessage);
        emojiButton = (ImageView) findViewById(R.id.emojiButton);
        // Touches on the voice button come back into onTouch.
        voiceButton = (TouchEventAudioButton) findViewById(R.id.PressToTalk);
        voiceButton.setOnTouchEventListener(this);
        panelView = (View) findViewById(R.id.panel_content);
        panelContainer = findViewById(R.id.emojicons);

        emojiButton.setOnClickListener(this);
        voiceToggle.setOnClickListener(this);
        keyboardToggle.setOnClickListener(this);
        moreButton.setOnClickListener(this);
        sendButton.setOnClickListener(this);

        inputEditText.setOnClickListener(new EditTextClickListener(this));
        inputEditText.setOnFocusChangeListener(new EditTextFocusListener(this));
        inputEditText.addTextChangedListener(new EditTextWatcher(this));
    }


    public void showRecordDialog() {
        // Reuses a dialog that is still open. Otherwise it creates a new one with the dismiss
        // adapter attached.
        if (recordDialog == null) {
            recordDialog = new AudioRecordDialog();
            recordDialog.setDismissListener(new AudioPlayAdapter(this));
        }

        // The callback decides how the dialog is shown.
        inputCallback.showDialog(recordDialog);
    }


    void sendVoice() {
        // Dismissing with state loss allowed works even after the activity has saved its state.
        // Setting the field to null makes the next recording create a new dialog.
        if (recordDialog != null) {
            recordDialog.dismissAllowingStateLoss();
            recordDialog = null;
        }
        // A null result is skipped. Otherwise the file path and duration are passed to the
        // callback.
        AudioRecordResult result = AudioRecorder.getInstance().stop();
        if (result != null) {
            String recordPath = result.getPath();
            int recordTime = result.getDuration();
            this.inputCallback.showToastWithDuration(recordPath, recordTime);
        }
    }

    void cancelVoice() {
        if (recordDialog != null) {
            recordDialog.dismissAllowingStateLoss();
            recordDialog = null;
        }
        AudioRecordResult result = AudioRecorder.getInstance().stop();
        if (result != null) {
            // A cancelled recording's file is deleted, so nothing is left behind.
            FileUtil.deletePath(result.getPath());
        }

    }

    /**
     * The reverse of showKeyboard: it shows the voice button and the keyboard toggle, hides the
     * text field and emoji button, and closes the panel.
     */
    void showVoiceButton() {
        voiceToggle.setVisibility(View.GONE);
        keyboardToggle.setVisibility(View.VISIBLE);
        voiceButton.setVisibility(View.VISIBLE);
        inputEditText.setVisibility(View.GONE);
        emojiButton.setVisibility(View.GONE);
        setPanelVisible(false);
    }

    public String getInputString() {
        // Returns "" before initViews has run, and trimmed text after that.
        return  inputEditText != null ? inputEditText.getText().toString().trim() : "";
    }

    void prepareVoice() {
        startVoiceRecord();
    }



    void showKeyboard() {
        keyboardToggle.setVisibility(View.GONE);
        voiceToggle.setVisibility(View.VISIBLE);
        inputEditText.setVisibility(View.VISIBLE);
        emojiButton.setVisibility(View.VISIBLE);
        voiceButton.setVisibility(View.GONE);
        setPanelVisible(false);
    }

    /**
     * Closes the panel and calls showLoading, but only once a callback has been set.
     */
    public void hidePanel() {
        setPanelVisible(false);
        if(inputCallback != null)
            inputCallback.showLoading();
    }


    void togglePanel() {
        // Hides the keyboard first so it does not overlap the panel.
        setKeyboardVisible(false);
        int panelVisibility = panelView.getVisibility();
        int containerVisibility = panelContainer.getVisibility();

        if (panelVisibility == View.VISIBLE) {
            // If panelView is visible but the container is hidden, nothing changes.
            if (containerVisibility == View.VISIBLE) {
                inputEditText.setFocusableInTouchMode(true);
                inputEditText.requestFocus();
                // Closing hands focus back to the text field and makes it focusable by touch
                // again.
                panelContainer.setVisibility(GONE);
                setPanelVisible(false);
            }
        } else {
            panelContainer.setVisibility(VISIBLE);

            // panelView is shown only when the field is already not focusable by touch, or when it
            // is hidden in voice mode. In either case the field then loses focus and stops being
            // focusable by touch.
            if (!inputEditText.isFocusableInTouchMode() || inputEditText.getVisibility() == GONE) {
                setPanelVisible(true);
            }

            inputEditText.setFocusableInTouchMode(false);
            inputEditText.clearFocus();
        }

    }


    void sendInput() {
        // Trims the text, checks it, sends it, and clears the field only after a successful send.
        String content = inputEditText.getText().toString().trim();
        if (isValidText(content)) {
            sendText(content);
            clearInput();
        }
    }


    public void hideInputAndPanel(){
        setKeyboardVisible(false);
        setPanelVisible(false);
    }

    @Override
    public void onClick(View v) {
        // Routes clicks from the mode toggles, emoji, more and send buttons. More closes the
        // panel.
        switch (v.getId()) {
            case R.id.ToText:
               showKeyboard();
                break;

            case R.id.ToVoice:
               showVoiceButton();
                break;
            case R.id.PressToTalk:
              prepareVoice();
                break;


            case R.id.emojiButton:
               togglePanel();
                break;

            case R.id.more:
              hidePanel();
                break;
            case R.id.send:
                sendInput();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onFinishInflate() {
        // Android calls this only for views inflated from XML. When the view is built with a
        // constructor in code, the children and the emoji fragment are never created.
        super.onFinishInflate();
        initViews();
        initEmojiPanel();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        DebugLog.info("onLayout===>left:" + left + ",top:" + top + ",right:" + right + ",bottom:" + bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Only logs the requested height against the previously measured height; measuring itself
        // is left to LinearLayout.
        int newHeightSpec = MeasureSpec.getSize(heightMeasureSpec);
        int oldHeightSpec = getMeasuredHeight();

        DebugLog.info("onMeasure=====>newSpec:" + newHeightSpec + ",oldSpec:" + oldHeightSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
