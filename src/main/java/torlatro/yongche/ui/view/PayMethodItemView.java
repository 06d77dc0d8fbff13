/*
 * Radio button row for one pay method. bind sets a left icon chosen by the PayOrder type, a fixed
 * right icon, and the subject text. When a coupon id is present, it appears as a smaller, coloured
 * second line. applyStyle reads the colour and size fields, so they must be filled before it runs.
 */
package torlatro.yongche.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import torlatro.yongche.ui.pay.PayOrder;
import torlatro.yongche.util.FontUtils;
import torlatro.yongche.util.SpanUtils;

public class PayMethodItemView extends RadioButton {


  int textColor;

  int minHeight;

  int verticalPadding;

  int drawablePadding;

  public PayMethodItemView(Context context) {
    super(context);
  }

  public PayMethodItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public PayMethodItemView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  private void applyPayMethodIcons(PayOrder order) {
    Drawable rightIcon = getResources().getDrawable(2130837963);

    // setCompoundDrawables draws each drawable at its current bounds, so every icon is given
    // bounds of its minimum size first.
    if (rightIcon != null) {
      rightIcon.setBounds(0, 0, rightIcon.getMinimumWidth(), rightIcon.getMinimumHeight());
    }
    int res = 0;
    // Types 2 to 6 each pick their own left icon resource.
    switch (order.getType()) {
      case 2:
        res = 2130837897;
        break;
      case 3:
        res = 2130837792;
        break;
      case 4:
        res = 2130837899;
        break;
      case 5:
        res = 2130837900;
        break;
      case 6:
        res = 2130837797;
        break;
    }
    Drawable icon = getResources().getDrawable(res);
    if (icon != null) {
      icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
    }
    setCompoundDrawables(icon, null, rightIcon, null);
    setCompoundDrawablePadding(drawablePadding);

  }

  void applyStyle() {
    setLayoutParams(new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT,
        RadioGroup.LayoutParams.WRAP_CONTENT));
    setButtonDrawable(2131624086);
    setTextColor(textColor);
    setTextSize(16);
    setMinHeight(minHeight);
    setPadding(0, verticalPadding, 0, verticalPadding);
    // Adds 1.3 px of extra line spacing with a multiplier of 1.0, which spaces the subject from
    // the coupon line.
    setLineSpacing(1.3f, 1.0f);
    FontUtils.applyViewFont(this);
  }

  public void bind(PayOrder order) {
    if (order != null) {
      applyPayMethodIcons(order);
      String s = order.getSubject();
      String coupon = order.getCouponId();
      if (TextUtils.isEmpty(coupon)) {
        setText(s);
      } else {
        // Example: subject "Card" and coupon "C9" give "Card\nC9". start is 5 and end is 7, so the
        // colour and 0.75 size apply only to the coupon after the line break.
        String origin = s + "\n" + coupon;
        int color = getResources().getColor(2131624053);
        int start = s.length() + 1;
        int end = origin.length();
        SpanUtils.setColorAndSize(this, origin, start, end, color, start, end, 0.75f);
      }
    }
  }
}
