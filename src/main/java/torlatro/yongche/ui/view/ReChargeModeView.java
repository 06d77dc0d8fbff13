/*
 * Lists recharge options as rows in a RadioGroup. setOptions stores the selected method, clears
 * the group and adds one ChargeModeItemView per PayOrder. Each row gets its list index as view id,
 * so ids run 0, 1, 2 and so on. notifyListener calls onReset only when a listener is set.
 */
package torlatro.yongche.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.List;

import torlatro.yongche.ui.pay.PayOrder;
import torlatro.yongche.util.FontUtils;

public class ReChargeModeView extends LinearLayout {


  RadioGroup optionGroup;

  TextView actionText;


  ChargeModeListener listener;

  private PayOrder selectedMethod;

  public ReChargeModeView(Context context) {
    super(context);
  }

  public ReChargeModeView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  private void addOption(final PayOrder method, final int index) {
    ChargeModeItemView v = ChargeModeItemViewImpl.create(getContext());
    v.bindItem(method);
    v.setId(index);
    v.setOnClickListener(new ChargeModeClickListener(this,method));
    FontUtils.applyViewFont(v);
    optionGroup.addView(v);
  }

  void applyTheme() {
    FontUtils.applyViewFont(this);
  }

  public void setOptions(List<PayOrder> methods, PayOrder selected) {
    selectedMethod = selected;
    // Clearing first means repeated calls replace the rows instead of appending to them.
    optionGroup.removeAllViews();
    for (int i = 0; i < methods.size(); i++) {
      addOption(methods.get(i), i);
    }
  }

  void notifyListener(){
    if(listener != null){
      listener.onReset();
    }
  }

  public void setListener(ChargeModeListener listener){
    this.listener = listener;
  }

}
