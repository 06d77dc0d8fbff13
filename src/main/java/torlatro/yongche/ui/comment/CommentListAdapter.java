/*
 * Adapts a list of PriceItem objects into CommentCardView rows. A recycled card is reused when the
 * list supplies one, and each row is rebound to the item at its position.
 */
package torlatro.yongche.ui.comment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;

import torlatro.yongche.f.bank.PriceItem;

public class CommentListAdapter extends ArrayAdapter {

	final MyCommentListActivity activity;

	public CommentListAdapter(MyCommentListActivity activity, Context context, List objects) {
		// Both resource ids are 0 because getView builds its own cards and never calls the base
		// implementation.
		super(context, 0, 0, objects);
		this.activity = activity;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CommentCardView cardView;
		if (convertView == null) {
			cardView = CommentCardView_.build(getContext());
		} else {
			// A recycled view can only be a card created here, since getView returns nothing else.
			cardView = (CommentCardView) convertView;
		}
		cardView.bind((PriceItem) getItem(position));
		return cardView;
	}
}
