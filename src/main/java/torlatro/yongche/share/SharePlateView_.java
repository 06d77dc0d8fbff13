/*
 * Subclass that inflates the share plate's layout and binds its two TextView fields through the
 * AndroidAnnotations view-change notifier. Each constructor registers this view as a listener.
 * Inflation happens once, in onFinishInflate, and the notifier then calls onViewChanged to look up
 * the children. create builds an instance from code and calls onFinishInflate itself, because no
 * XML inflater does so on that path.
 */
package torlatro.yongche.share;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SharePlateView_ extends SharePlateView
        implements OnViewChangedListener {
    private boolean inflated = false;
    private final OnViewChangedNotifier holder = new OnViewChangedNotifier();

    public SharePlateView_(Context context) {
        super(context);
        init();
    }

    public SharePlateView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SharePlateView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public static SharePlateView create(Context context) {
        SharePlateView_ sharePlateView_ = new SharePlateView_(context);
        sharePlateView_.onFinishInflate();
        return sharePlateView_;
    }

    private void init() {
        // Makes holder the current notifier for a moment so the static register call attaches this
        // listener to it, then restores the previous notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(holder);
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onViewChanged(HasViews holder) {
        wechatMoment = (TextView) holder.findViewById(2131690454);
        wechat = (TextView) holder.findViewById(2131690453);
    }

    @Override
    public void onFinishInflate() {
        // The flag keeps repeated onFinishInflate calls from inflating the layout a second time.
        if (!inflated) {
            inflated = true;
            inflate(getContext(), 2130903307, this);
            // View.findViewById is final and generic, so the view is looked up through a HasViews
            // that forwards to it.
            holder.notifyViewChanged(id -> findViewById(id));
        }
        super.onFinishInflate();
    }
}
