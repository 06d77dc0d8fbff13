/*
 * Turns a LoadCallback result into a toast: the callback's own text on failure, a fixed success
 * text otherwise.
 */
package torlatro.yongche.ui.chat;

import torlatro.yongche.audio.LoadCallback;

class LoadResultListener implements LoadCallback {
	final ChatActivity activity;
	
	LoadResultListener (ChatActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onResult(boolean success, String msg) {
		if (!success) {
			activity.showToastMessage(msg);
		} else {
			activity.showToastMessage("加载成功");
		}
	}

}
