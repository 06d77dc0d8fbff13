package torlatro.yongche.request;

import java.util.NoSuchElementException;

import torlatro.im.protobuf.HahaMsg2;

class MessageDrainThread extends Thread {
	final ImMessageDispatcher handler;

	MessageDrainThread(ImMessageDispatcher dispatcher) {
		this.handler = dispatcher;
	}

	@Override
	public void run() {
		// size and remove are separate steps, so remove can find the queue empty. That case is
		// logged and the loop checks again.
		while (this.handler.pendingMessages.size() > 0)
			try {
				HahaMsg2.Message2 msg = (HahaMsg2.Message2) this.handler.pendingMessages
						.remove();

				this.handler.dispatchMessage(msg);
			} catch (NoSuchElementException ex) {
				ex.printStackTrace();
			}
		handler.draining = false;
		// onMessage may have queued a message after the last check and seen the flag still set.
		if (this.handler.pendingMessages.size() > 0)
			this.handler.startDraining();
	}
}
