/*
 * Adapts a list of PriceItem rows to comment card views, reusing a recycled card when one is
 * passed in and binding the item at each position.
 */
package torlatro.yongche.ui.profile;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;

import torlatro.yongche.config.AppConfig2;
import torlatro.yongche.f.bank.PriceItem;
import torlatro.yongche.ui.comment.CommentCardView;
import torlatro.yongche.ui.comment.CommentCardView_;

class CommentAdapter extends ArrayAdapter<PriceItem> {


	final UserInfoActivity activity;




	public CommentAdapter(UserInfoActivity activity, Context context,
			List<PriceItem> objects) {
		// Both resource ids are 0 because getView builds its own cards and never uses
		// ArrayAdapter's default inflation.
		super(context, 0, 0, objects);
		this.activity = activity;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		CommentCardView view;
		// A new card is built only when no recycled view is given; a recycled view is cast to
		// CommentCardView.
		if (convertView == null) {
			view = CommentCardView_.build(getContext());
		} else {
			view = (CommentCardView) convertView;
		}
        // Passengers get role 2 and everyone else role 1. It is set on every call so recycled cards
        // match the current role.
        if(AppConfig2.isPassenger()){
            view.setCommetFromRole(2);
        }else{
            view.setCommetFromRole(1);
        }
		view.bind(getItem(position));
		return view;
	}



}
