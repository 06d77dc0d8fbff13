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

		while (MessageSender.pendingMessages.size() > 0) {
			sender.retryPending();
			try {
				Thread.sleep(1500);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		sender.retryScheduled = false;
	}
}
