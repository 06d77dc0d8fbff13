package torlatro.yongche.ui.chat;

import android.app.Fragment;
import android.content.Context;

import torlatro.yongche.model.Session;

/**
 * Builds the intent for ChatActivity_. chat(s) stores the session under "chat", the key that
 * loadExtras reads.
 */
public class ChatActivityBuilder extends m.a.a.a.a_2 {
  private Fragment activityFragment;
  private android.support.v4.app.Fragment supportFragment;

  public ChatActivityBuilder(Context context) {
    super(context, ChatActivity_.class);
  }

  public ChatActivityBuilder chat(Session s) {
    return (ChatActivityBuilder) super.a("chat", s);
  }


  @Override
  public void a(int requestCode) {
    if (supportFragment != null) {
      supportFragment.startActivityForResult(b, requestCode);
    } else if (activityFragment != null) {
      activityFragment.startActivityForResult(b, requestCode);
    } else {
      super.a(requestCode);
    }
  }
}
