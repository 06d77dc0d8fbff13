/*
 * Inflates the plate-input layout on the first onFinishInflate and binds the number field and
 * province text into InputCarPlateNumberView. If the layout has a view with id provinces, that
 * view gets an InputPlateClickListener built with this view. init_ registers this view with its
 * own OnViewChangedNotifier during construction, and the notify call after inflation drives
 * onViewChanged.
 */
package torlatro.yongche.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import torlatro.yongche.R;

public final class InputCarPlateNumberView_
        extends InputCarPlateNumberView
        implements OnViewChangedListener
{

    /**
     * Stops a repeated onFinishInflate from inflating the layout again.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public InputCarPlateNumberView_(Context context) {
        super(context);
        init_();
    }

    public InputCarPlateNumberView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public InputCarPlateNumberView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    private void init_() {
        // The swap routes the registration to this instance's notifier, then puts the previous
        // static notifier back.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        numberInput = ((EditText) hasViews.findViewById(R.id.number));
        provinceView = ((TextView) hasViews.findViewById(R.id.province));
        {
            View view = hasViews.findViewById(R.id.provinces);
            // The click listener is attached only when the layout contains that id; otherwise
            // nothing opens the province popup from here.
            if (view != null) {
                view.setOnClickListener(new InputPlateClickListener(this));
            }
        }
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), 2130903281, this);
            // Calls onViewChanged with this view's findViewById, so the bindings above see the
            // children just inflated.
            onViewChangedNotifier_.notifyViewChanged(id -> findViewById(id));
        }
        super.onFinishInflate();
    }

}
