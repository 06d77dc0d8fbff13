/*
 * Error handler for paged order lists. It hands the code and message to the activity's
 * showLoadError before the base ApiErrorHandler shows them.
 */
package torlatro.yongche.ui.order;

import torlatro.yongche.ui.comm.PagingListViewActivity;
import android.content.Context;

import torlatro.yongche.request.ApiErrorHandler;

class OrderListErrorListener extends ApiErrorHandler {

	final PagingListViewActivity	owner;

	OrderListErrorListener(PagingListViewActivity context, Context commonUiContext) {
		super(commonUiContext);
		owner = context;
	}

	@Override
	public void showError(int error, String message) {
		owner.showLoadError(error, message);
		super.showError(error, message);
	}
}
