/*
 * Three-option selector that highlights one option at a time. Each show method gives the chosen
 * option its selected icon, one colour and 17 sp text. It gives the other two options their plain
 * icons, a second colour and 15 sp, and shows only the chosen option's hint. Tap handlers update
 * the display and then report the 1-based index to the listener; setChecked only updates the
 * display.
 */
package torlatro.yongche.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PushSettingView extends LinearLayout {

  ImageView iconFirst;

  TextView labelFirst;

  TextView hintFirst;

  ImageView iconSecond;

  TextView labelSecond;

  TextView hintSecond;

  ImageView iconThird;

  TextView labelThird;

  TextView hintThird;

  /**
   * The tap handlers call it without a null check, so it must be set before any icon can be
   * tapped.
   */
  OnIndexSelectedListener listener;

  public PushSettingView(Context context) {
    super(context);
  }

  public PushSettingView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public PushSettingView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @TargetApi(21)
  public PushSettingView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  private void showFirstState() {
    iconFirst.setImageResource(2130838014);
    labelFirst.setTextColor(getResources().getColor(2131624053));
    labelFirst.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);

    iconSecond.setImageResource(2130838015);
    labelSecond.setTextColor(getResources().getColor(2131624084));
    labelSecond.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);

    iconThird.setImageResource(2130838017);
    labelThird.setTextColor(getResources().getColor(2131624084));
    labelThird.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);

    hintFirst.setVisibility(VISIBLE);
    hintSecond.setVisibility(GONE);
    hintThird.setVisibility(GONE);
  }

  private void showSecondState() {
    iconFirst.setImageResource(2130838013);
    labelFirst.setTextColor(getResources().getColor(2131624084));
    labelFirst.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);

    iconSecond.setImageResource(2130838016);
    labelSecond.setTextColor(getResources().getColor(2131624053));
    labelSecond.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);

    iconThird.setImageResource(2130838017);
    labelThird.setTextColor(getResources().getColor(2131624084));
    labelThird.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);

    hintFirst.setVisibility(GONE);
    hintSecond.setVisibility(VISIBLE);
    hintThird.setVisibility(GONE);
  }

  private void showThirdState() {
    iconFirst.setImageResource(2130838013);
    labelFirst.setTextColor(getResources().getColor(2131624084));
    labelFirst.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);

    iconSecond.setImageResource(2130838015);
    labelSecond.setTextColor(getResources().getColor(2131624084));
    labelSecond.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);

    iconThird.setImageResource(2130838018);
    labelThird.setTextColor(getResources().getColor(2131624053));
    labelThird.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);

    hintFirst.setVisibility(GONE);
    hintSecond.setVisibility(GONE);
    hintThird.setVisibility(VISIBLE);
  }

  /**
   * Tap handler for the first icon: it updates the display before reporting index 1.
   */
  void iconFirst() {
    showFirstState();
    listener.onIndexSelected(1);
  }

  void iconSecond() {
    showSecondState();
    listener.onIndexSelected(2);
  }

  void iconThird() {
    showThirdState();
    listener.onIndexSelected(3);
  }

  /**
   * Restores a stored setting without notifying the listener. Values other than 1 to 3 change
   * nothing.
   */
  public void setChecked(int setting) {
    switch (setting) {
      case 1:
        showFirstState();
        break;
      case 2:
        showSecondState();
        break;
      case 3:
        showThirdState();
    }
  }

  public void setSettingChangedListener(OnIndexSelectedListener listener) {
    this.listener = listener;
  }
}
