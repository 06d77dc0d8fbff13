/*
 * A concrete CarCategoryPriceView that loads its default price text at construction. On the first
 * finish-inflate it inflates its child layout into itself and then binds the three text views.
 * Construction registers the view with its own OnViewChangedNotifier. onFinishInflate fires that
 * notifier after inflating, which calls onViewChanged; that method looks up the children and then
 * runs setupView. Calls to setType, setCategory or setPrice before that point reach null views.
 */
package torlatro.yongche.ui.order;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.TextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import torlatro.yongche.R;

public final class CarCategoryPriceView_ extends CarCategoryPriceView implements OnViewChangedListener {

    private final OnViewChangedNotifier holder_ = new OnViewChangedNotifier();

    /**
     * Guards against inflating the child layout a second time if onFinishInflate runs again.
     */
    private boolean inflated = false;

    public CarCategoryPriceView_(Context context) {
        super(context);
        init_();
    }

    public CarCategoryPriceView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public CarCategoryPriceView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    private void init_() {
        // Swaps in this view's notifier so that the register call below attaches to holder_.
        // Afterwards the previous notifier is restored, so an enclosing view's registrations are
        // left as they were.
        OnViewChangedNotifier previousState = OnViewChangedNotifier.replaceNotifier(holder_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        Resources resources_ = this.getContext().getResources();
        defaultPrice = resources_.getString(R.string.car_price_default);
        OnViewChangedNotifier.replaceNotifier(previousState);
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            // Inflates the child layout with this view as its parent, so the ids looked up in
            // onViewChanged resolve inside it.
            inflate(getContext(), 2130903212, this);
            holder_.notifyViewChanged(id -> findViewById(id));
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        typeView = ((TextView) hasViews.findViewById(R.id.type));
        categoryView = ((TextView) hasViews.findViewById(R.id.category));
        priceView = ((TextView) hasViews.findViewById(R.id.price));
        // Runs only after all three views are assigned, because the setters used later rely on
        // them.
        setupView();
    }
}
