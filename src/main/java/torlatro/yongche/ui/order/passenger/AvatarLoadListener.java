/*
 * Volley image callback for one avatar slot of an ExpandableDriverCard: a failed load clears the
 * card's picture Uri at that position, and a loaded bitmap is shown rounded and handed back to the
 * card.
 */
package torlatro.yongche.ui.order.passenger;

import android.net.Uri;
import android.widget.ImageView;

import torlatro.yongche.util.ScreenUtil;

class AvatarLoadListener implements com.android.volley.toolbox.ImageLoader.ImageListener {
	final ExpandableDriverCard card;
	final ImageView imageView;
	final int position;

	AvatarLoadListener(ExpandableDriverCard card,ImageView imageView, int position) {
		this.card = card;
		this.imageView = imageView;
		this.position = position;
	}

	@Override
	public void onErrorResponse(com.android.volley.VolleyError error) {
		card.setPicUri(position, (Uri)null);
	}

	@Override
	public void onResponse(com.android.volley.toolbox.ImageLoader.ImageContainer response, boolean isImmediate) {
		// Volley may call onResponse with no bitmap first, during the request, so only a real
		// bitmap is drawn and saved; the 5 dp value goes through dpToPx before it reaches the
		// drawable.
		if (response.getBitmap() != null) {
			torlatro.yongche.ui.view.RoundedBitmapDrawable rbd = new torlatro.yongche.ui.view.RoundedBitmapDrawable(
					response.getBitmap(),
					ScreenUtil.getInstance(card.getContext()).dpToPx(5.0F), 0);
			imageView.setImageDrawable(rbd);
			card.saveBitmapAsTemp(position, response.getBitmap());
		}

	}
}
