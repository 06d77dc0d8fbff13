/*
 * Fills PayMethodItemView's padding, height and colour fields from resources in every constructor.
 * It then applies the style through the AndroidAnnotations view-changed callback. No layout is
 * inflated; onFinishInflate only fires the callback, and only once per instance.
 */
package torlatro.yongche.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PayMethodItemView_ extends PayMethodItemView implements
    OnViewChangedListener {

  private boolean inflated = false;

  private final OnViewChangedNotifier holder = new OnViewChangedNotifier();

  public PayMethodItemView_(Context context) {
    super(context);
    registerCallbacks();
  }

  public PayMethodItemView_(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    registerCallbacks();
  }

  public PayMethodItemView_(Context context, AttributeSet attributeSet, int defStyle) {
    super(context, attributeSet, defStyle);
    registerCallbacks();
  }

  /**
   * A view built in code never gets onFinishInflate from the framework, so it is called here to
   * run applyStyle.
   */
  public static PayMethodItemView createInstance(Context context) {
    PayMethodItemView_ instance = new PayMethodItemView_(context);
    instance.onFinishInflate();
    return instance;
  }

  private void registerCallbacks() {
    // The resource values are read before the listener is registered, so they are in place when
    // applyStyle runs.
    OnViewChangedNotifier helper = OnViewChangedNotifier.replaceNotifier(holder);
    Resources resources = getContext().getResources();
    this.verticalPadding =
        resources.getDimensionPixelSize(2131296419);
    this.drawablePadding =
        resources.getDimensionPixelSize(2131296412);
    this.minHeight = resources.getDimensionPixelSize(2131296409);
    this.textColor = resources.getColor(2131624083);
    OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
    OnViewChangedNotifier.replaceNotifier(helper);
  }

  @Override
  public void onViewChanged(HasViews finder) {
    applyStyle();
  }

  @Override
  public void onFinishInflate() {
    // Keeps applyStyle to a single run even if onFinishInflate is called again.
    if (!inflated) {
      inflated = true;
      holder.notifyViewChanged(id -> findViewById(id));
    }
    super.onFinishInflate();
  }

}
