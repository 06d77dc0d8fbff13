package torlatro.yongche.ui.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.List;

import torlatro.yongche.R;
import torlatro.yongche.model.ChatMessage;
import torlatro.yongche.model.Session;
import torlatro.yongche.ui.chat.audio.AudioPlayingIcon;
import torlatro.yongche.ui.chat.view.InputView;

/**
 * Every override that updates the screen posts its work to mainHandler, so callers on any thread
 * are fine, but the work runs later, after the method has already returned. addMessage alone runs
 * at once when called on the main thread.
 */
public final class ChatActivity_ extends ChatActivity
                      implements org.androidannotations.api.view.OnViewChangedListener {

  /**
   * Bound to the main looper rather than the calling thread's looper, so posts from background
   * threads still run on the UI thread.
   */
  private Handler mainHandler = new Handler(Looper.getMainLooper());

  /**
   * The Intent builder to launch this activity.
   */
  public static ChatActivityBuilder intent(Context context) {
    return new ChatActivityBuilder(context);
  }

  private final org.androidannotations.api.view.OnViewChangedNotifier injector = new org.androidannotations.api.view.OnViewChangedNotifier();

  /**
   * Order matters: the static call runs first, then the extras are read, so chat is already set
   * when onChatReady runs.
   */
  private void inject(Bundle bundle) {
    org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
    loadExtras();
    onChatReady();
  }


  /**
   * chat is left unchanged when there are no extras or no "chat" key, so a later intent without
   * the key keeps the previous session.
   */
  private void loadExtras() {
    Bundle extras_ = getIntent().getExtras();
    if (extras_ != null&&extras_.containsKey("chat")) {
        chat = (Session) extras_.getSerializable("chat");
    }
  }

  @Override
  public void scrollListBy(final int offset) {
    mainHandler.post(new ScrollToPositionTask2(this,offset));
  }
  @Override
  public void markReadStatus(final long latest) {
    mainHandler.post(new ScrollToMessageTask(this,latest));
  }
  @Override
  public void appendMessages(final List messages) {
    mainHandler.post(new UpdateMessageListTask(this,messages));
  }
  /**
   * Runs each time a content view is set. The view fields are assigned before checkChatInfo so
   * that it sees them.
   */
  @Override
  public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
    inputView =  (InputView) finder.findViewById(R.id.chat_input_view);
    titleBar =  finder.findViewById(R.id.title_bar);
    listView =  (PullToRefreshListView) finder.findViewById(R.id.list_view);
    tipView =  (TextView) finder.findViewById(R.id.at_latest_tip);
    inputArea =  finder.findViewById(R.id.chat_input_area);
    checkChatInfo();
  }
  @Override
  public void updateChat(final Session s) {
    mainHandler.post(new ShowFileItemTask(this,s));
  }
  @Override
  public void resendMessage(final ChatMessage message) {
    org.androidannotations.api.BackgroundExecutor.execute(new SendMessageAsyncTask(this,"",0,"",message));
  }
  @Override
  public void playAudio(final AudioPlayingIcon tag, final String path) {
    mainHandler.post(new PlayAudioTask(this,tag,path));
  }
  @Override
  public void downloadAudio(final String messageId, final AudioPlayingIcon button) {
    org.androidannotations.api.BackgroundExecutor.execute(new PlayAudioAsyncTask(this,"",0,"",messageId,button));
  }
  @Override
  public void prependMessages(final List messages) {
    mainHandler.post(new UpdateMessageListTask2(this,messages));
  }
  @Override
  public void showToast(final int resId) {
    mainHandler.post(new Runnable() {

        @Override
        public void run() {
            ChatActivity_.super.showToast(resId);
        }
    }
);
  }
  @Override
  public void addMessage(final ChatMessage message) {
    // A message being sent is listed before it goes out: the status event of its ack, which the
    // event bus may deliver ahead of a posted task, then finds its row.
    if (Looper.myLooper() == Looper.getMainLooper()) {
      super.addMessage(message);
      return;
    }
    mainHandler.post(new UpdateMessageTask(this,message));
  }
  @Override
  public void resetMessageStatus(final int count) {
    mainHandler.post(new ScrollToPositionTask3(this,count));
  }
  @Override
  public void showToastMessage(final String message) {
    mainHandler.post(new Runnable() {

        @Override
        public void run() {
            ChatActivity_.super.showToastMessage(message);
        }
    }
);
  }
  @Override
  public void onNewMessage(final ChatMessage msg) {
    mainHandler.post(new SendMessageTask(this,msg));
  }
  @Override
  public void refreshMessageView(final ChatMessage message) {
    mainHandler.post(new ShowMessageTask(this,message));
  }
  // MarkReadAsyncTask and ReloadAsyncTask reach the base methods through these.
  void markAllRead() {
    super.requestChatInfo();
  }

  void reloadChatHistory() {
    super.loadChatHistory();
  }

  // The other posted tasks reach the base methods through these, not the overrides that post them.
  void superScrollListBy(int offset) { super.scrollListBy(offset); }
  void superMarkReadStatus(long latest) { super.markReadStatus(latest); }
  void superAppendMessages(List messages) { super.appendMessages(messages); }
  void superPrependMessages(List messages) { super.prependMessages(messages); }
  void superUpdateChat(Session s) { super.updateChat(s); }
  void superPlayAudio(AudioPlayingIcon tag, String path) { super.playAudio(tag, path); }
  void superResetMessageStatus(int count) { super.resetMessageStatus(count); }
  void superAddMessage(ChatMessage message) { super.addMessage(message); }
  void superRefreshMessageView(ChatMessage message) { super.refreshMessageView(message); }
  void superOnNewMessage(ChatMessage msg) { super.onNewMessage(msg); }
  void superResendMessage(ChatMessage message) { super.resendMessage(message); }
  void superDownloadAudio(String path, AudioPlayingIcon button) { super.downloadAudio(path, button); }
  void superOnNoConnect() { super.onNoConnect(); }
  void superScrollToLatest() { super.scrollToLatest(); }

  @Override
  public void requestChatInfo() {
    org.androidannotations.api.BackgroundExecutor.execute(new MarkReadAsyncTask(this,"",0,""));
  }
  @Override
  public void loadChatHistory() {
    org.androidannotations.api.BackgroundExecutor.execute(new ReloadAsyncTask(this,"",0,""));
  }
  @Override
  public void onNoConnect() {
    mainHandler. post(new RefreshListTask(this)
);
  }
  @Override
  public void updateTipView() {
    mainHandler.post(new Runnable() {

        @Override
        public void run() {
            ChatActivity_.super.updateTipView();
        }
    }
);
  }
  @Override
  public void scrollToLatest() {
    mainHandler.post(new LoadHistoryTask(this));
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The value returned here is handed back to the same static call after super.onCreate, so the
    // replacement only lasts through inject and the base onCreate.
    org.androidannotations.api.view.OnViewChangedNotifier previousInjector = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(injector);
    inject(savedInstanceState);
    super.onCreate(savedInstanceState);
    org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousInjector);
    // Runs after super.onCreate, so the view fields are still unset during the base onCreate.
    // Setting the layout fills them through onViewChanged(...).
    setContentView(R.layout.activity_chat);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.chat, menu);
    return super.onCreateOptionsMenu(menu);
  }

@Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Only acts when SdkVersionHelper.getSdkInt() is below 5 and the key is not repeating. The event is still
    // passed to the superclass afterwards.
    if (org.androidannotations.api.SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK && (event.getRepeatCount()==0)) {
      onBackPressed();
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The base class gets the item first. The debug item is only handled if the base class returns
    // false.
    if (super.onOptionsItemSelected(item)) {
      return true;
    }
    if (item.getItemId()==R.id.menu_item_debug) {
      openComplaint();
      return true;
    }
    return false;
  }

  /**
   * All three setContentView variants call injector.notifyViewChanged after the layout is attached, so the view
   * lookups find the new views.
   */
  @Override
  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    injector.notifyViewChanged(id -> findViewById(id));
  }

  @Override
  public void setContentView(View view) {
    super.setContentView(view);
    injector.notifyViewChanged(id -> findViewById(id));
  }

  @Override
  public void setContentView(View view, ViewGroup.LayoutParams params) {
    super.setContentView(view, params);
    injector.notifyViewChanged(id -> findViewById(id));
  }

  /**
   * Reads the extras again so that a replaced intent's "chat" value overwrites the field.
   */
  @Override
  public void setIntent(Intent newIntent) {
    super.setIntent(newIntent);
    loadExtras();
  }

}
