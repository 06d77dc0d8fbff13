/*
 * Subclass of the date picker that inflates its layout and binds its wheels and buttons through
 * the AndroidAnnotations view-change notifier. The constructor registers the view with the
 * notifier and loads the time options; onFinishInflate then inflates the layout once and triggers
 * onViewChanged, which binds the views and calls setupWheels.
 */
package torlatro.yongche.ui.near;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;

import kankan.wheel.widget.WheelView;

public final class WheelNearDateConditionView_
  extends WheelNearDateConditionView
  implements org.androidannotations.api.view.OnViewChangedListener
{

  private boolean initialized_ = false;

  private final org.androidannotations.api.view.OnViewChangedNotifier bindingHelper_ = (new org.androidannotations.api.view.OnViewChangedNotifier());

  public WheelNearDateConditionView_(Context context) {
    super(context);
    init_();
  }

  public WheelNearDateConditionView_(Context context, AttributeSet attrs) {
    super(context, attrs);
    init_();
  }

  public WheelNearDateConditionView_(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init_();
  }

  /**
   * Builds the view from code; onFinishInflate is called by hand since no XML inflation calls it.
   */
  public static WheelNearDateConditionView build(Context context) {
    WheelNearDateConditionView_ instance = (new WheelNearDateConditionView_(context));
    instance.onFinishInflate();
    return instance;
  }

  private void init_() {
    // Swaps in this view's own notifier so registering goes to it, then restores the previous
    // notifier at the end.
    org.androidannotations.api.view.OnViewChangedNotifier previousState = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(bindingHelper_);
    org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
    Resources resources_ = getContext().getResources();
    // The time options are loaded here, before inflation, so populateWheels finds them set.
    times = resources_.getStringArray(2131558405);
    org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousState);
  }

  @Override
  public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
    // Both wheels must be found here, since setupWheels below uses them directly.
    dateWheel = ((WheelView) finder.findViewById(2131690415));
    timeWheel = ((WheelView) finder.findViewById(2131690416));
    View view_btn_cancel = finder.findViewById(2131690413);
    // Each button gets its click listener only if it exists in the layout.
    if (view_btn_cancel!= null) {
      view_btn_cancel.setOnClickListener(new CancelDateClickListener(this));
    }
    View view_btn_confirm = finder.findViewById(2131690414);
    if (view_btn_confirm!= null) {
      view_btn_confirm.setOnClickListener(new ConfirmDateClickListener(this));
    }
    setupWheels();
  }

  @Override
  public void onFinishInflate() {
    // The flag keeps the layout from being inflated and bound twice if onFinishInflate is called
    // again.
    if (!initialized_ ) {
      initialized_ = true;
      inflate(getContext(), 2130903286, this);
      // Passes a lookup by id so the registered listener, this view, can bind its children in
      // onViewChanged.
      bindingHelper_.notifyViewChanged(id -> findViewById(id));
    }
    super.onFinishInflate();
  }

}
