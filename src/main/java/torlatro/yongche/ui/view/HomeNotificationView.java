/*
 * Shows the title of a TaggedItem's source in a relative layout and handles clicks through a
 * NotificationClickListener built with this view. The title field is bound, and onInit is called,
 * by the view binding in HomeNotificationView_.
 */
package torlatro.yongche.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import torlatro.yongche.session.TaggedItem;
import torlatro.yongche.util.FontUtils;

public class HomeNotificationView extends RelativeLayout {

	TextView title;
	
	OnNotificationSelectedListener listener;
	
	public HomeNotificationView(Context context) {
		super(context);
	}

	public HomeNotificationView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public HomeNotificationView(Context context, AttributeSet attrs,
			int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	/**
	 * Called by the subclass once title is bound, so the font reaches the inflated children.
	 */
	void onInit() {
		FontUtils.applyViewFont(this);
	}
	
	/**
	 * title must already be bound by onViewChanged, or the setText call fails. Each call stores
	 * the item as this view's tag and replaces any earlier click listener with a new one.
	 */
	public void bindSession(TaggedItem item) {
		
		this.setOnClickListener(new NotificationClickListener(this));
		this.setTag(item);
		title.setText(item.getSource().getTitle());
	}

	public void setOnHomeNotificationViewClickListener(
			OnNotificationSelectedListener listener) {
		this.listener = listener;
	}
}
