/*
 * A mutable holder for the current chat contact, the latest message and an enabled flag. It also
 * builds the notification line for an incoming message.
 */
package torlatro.yongche.ui.chat.model;

import android.text.TextUtils;

import torlatro.yongche.model.ChatMessage;
import torlatro.yongche.model.Session;

public class ChatState {

	private Session contact;
	private ChatMessage message;
	private boolean enabled;

	public Session getContact() {
		return contact;
	}

	public void setContact(Session contact) {
		this.contact = contact;
	}

	public void setMessage(ChatMessage message) {
		this.message = message;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public ChatMessage getMessage() {
		return message;
	}

	public boolean isEnabled() {
		return enabled;
	}

	/**
	 * Uses the contact's name when one is present and falls back to fixed generic text otherwise,
	 * so a null contact or an empty name still gives a line. For a name "A", the result is "A"
	 * followed by the fixed suffix.
	 */
	public String buildNotificationText() {
		if (contact != null && !TextUtils.isEmpty(contact.getName())) {
			StringBuilder builder = new StringBuilder();
			builder.append(contact.getName());
			builder.append("给您发了新消息");
			return builder.toString();
		}else{
			return "收到一条新消息";
		}
	}
}
