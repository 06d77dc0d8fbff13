/*
 * Builds the launch Intent for ChatActivity_ and puts the chat Session under the "chat" extra,
 * which ChatActivity_.loadExtras reads back. chatMessage looks up the message's Session through
 * ChatDao and then goes through chat.
 */
package torlatro.yongche.ui.chat;

import android.app.Fragment;
import android.content.Context;

import torlatro.yongche.database.ChatDao;
import torlatro.yongche.model.ChatMessage;
import torlatro.yongche.model.Session;

public class ChatActivityBuilder extends org.androidannotations.api.builder.ActivityIntentBuilder {
  private Fragment activityFragment;
  private android.support.v4.app.Fragment supportFragment;

  public ChatActivityBuilder(Context context) {
    super(context, ChatActivity_.class);
  }

  public ChatActivityBuilder chat(Session s) {
    return (ChatActivityBuilder) super.extra("chat", s);
  }

  // A notification opens the chat with the other side of its message.
  public ChatActivityBuilder chatMessage(ChatMessage m) {
    return chat(ChatDao.getChatForMessage(context, m));
  }


  @Override
  public void startForResult(int requestCode) {
    // Launches from the support fragment if one is held, then from the platform fragment, and
    // otherwise through the base builder, so the result goes back to whichever one started it.
    if (supportFragment != null) {
      supportFragment.startActivityForResult(intent, requestCode);
    } else if (activityFragment != null) {
      activityFragment.startActivityForResult(intent, requestCode);
    } else {
      super.startForResult(requestCode);
    }
  }
}
