/*
 * Holds the AccountInfo a host hands over. bindSession stores it before calling setOrderInfo, so a
 * subclass can already read session inside that call. The other helpers each guard against an
 * unbound session or a detached page.
 */
package torlatro.yongche.ui.order;

import torlatro.yongche.session.AccountInfo;
import torlatro.yongche.ui.BaseFragment;

/**
 * Base of the driver order pages hosted by DriverOrderDetailActivity. The host hands the loaded
 * order over with bindSession; each page takes it in setOrderInfo.
 */
public abstract class OrderBaseFragment2 extends BaseFragment {

	AccountInfo session;

	public abstract void setOrderInfo(AccountInfo info);

	public void bindSession(AccountInfo session) {
		this.session = session;
		setOrderInfo(session);
	}

	/** True once an order is bound and the page is attached. */
	public boolean isReady() {
		return session != null && isAttached();
	}

	/** Status 6: the trip is finished. */
	public boolean isOrderCompleted() {
		// The driver part is checked as well, since a bound session may not carry it.
		return session != null && session.getDriver() != null && session.getDriver().getStatus() == 6;
	}

	public void showStatusTip(String tip) {
		if (isAttached()) {
			// A tip sent while the page is detached is dropped, not queued.
			showToast(tip);
		}
	}
}
