package torlatro.yongche.audio;

/**
 * Retries every 1.5 s while anything is pending, occupying one pool thread. It then clears
 * retryScheduled so a later send can start a new loop.
 */
class RetryTask implements Runnable {

	final MessageSender sender;

	RetryTask(MessageSender sender) {
		this.sender = sender;
	}

	@Override
	public void run() {

		while (true) {
			// The map is checked and the flag cleared under the lock, so a message added in
			// between still finds the flag set only while this loop will retry it.
			synchronized (MessageSender.lock) {
				if (MessageSender.pendingMessages.size() == 0) {
					sender.retryScheduled = false;
					return;
				}
			}
			sender.retryPending();
			try {
				Thread.sleep(1500);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
}
