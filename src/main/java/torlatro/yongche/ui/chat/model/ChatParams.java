/*
 * Holds the target string of a chat, with an optional extras Bundle that stays null when the
 * one-argument constructor is used. handled is a flag that callers set once the parameters have
 * been acted on.
 */
package torlatro.yongche.ui.chat.model;

import android.os.Bundle;

public class ChatParams {

	private String target;
	private Bundle extras;
	private boolean handled = false;

	public ChatParams(String target) {
		this.target = target;
	}

	public ChatParams(String target, Bundle extras) {
		this.target = target;
		this.extras = extras;
	}

	public void setHandled(boolean handled) {
		this.handled = handled;
	}

	public boolean isHandled() {
		return handled;
	}

	public String getTarget() {
		return target;
	}

	public Bundle getExtras() {
		return extras;
	}
}
