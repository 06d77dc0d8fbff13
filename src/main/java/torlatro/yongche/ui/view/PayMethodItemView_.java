package torlatro.yongche.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;

import m.a.a.b.a_2;
import m.a.a.b.b_2;
import m.a.a.b.c_2;

public final class PayMethodItemView_ extends PayMethodItemView implements
    a_2,
    b_2 {

  private boolean inflated = false;

  private final c_2 holder = new c_2();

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
   * The view is built in code, so no layout inflater calls onFinishInflate; it is called here by
   * hand.
   */
  public static PayMethodItemView createInstance(Context context) {
    PayMethodItemView_ instance = new PayMethodItemView_(context);
    instance.onFinishInflate();
    return instance;
  }

  private void registerCallbacks() {
    c_2 helper = c_2.a(holder);
    Resources resources = getContext().getResources();
    // The dimensions and colour are read in the constructor, so they are set before applyStyle and
    // bind use them.
    this.verticalPadding =
        resources.getDimensionPixelSize(2131296419);
    this.drawablePadding =
        resources.getDimensionPixelSize(2131296412);
    this.minHeight = resources.getDimensionPixelSize(2131296409);
    this.textColor = resources.getColor(2131624083);
    c_2.a((b_2) this);
    c_2.a(helper);
  }

  @Override
  public void a(a_2 finder) {
    applyStyle();
  }

  @Override
  public void onFinishInflate() {
    if (!inflated) {
      inflated = true;
      holder.a((a_2) this);
    }
    super.onFinishInflate();
  }

}
