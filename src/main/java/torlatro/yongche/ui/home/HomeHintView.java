/*
 * Shows a nearly opaque hint panel whose headline, four tips, login link and two panels change
 * with AppConfig2.isPassenger(). updateHints picks which text set to show. The publish and dismiss
 * clicks wired in HomeHintView_ call onPublishClick or onDismissClick. Both call switchRole and
 * then hide the panel, either at once or after a delay. The view fields stay null until
 * HomeHintView_ binds them, so updateHints and the show methods need that binding to have run
 * first.
 */
package torlatro.yongche.ui.home;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import torlatro.yongche.config.AppConfig2;
import torlatro.yongche.util.TextHighlighter;
import torlatro.yongche.ui.route.ReleaseRouteActivity_;

public class HomeHintView
  extends LinearLayout
{
  TextView headlineView;
  TextView tipTwoView;
  TextView tipThreeView;
  TextView tipFourView;
  TextView tipFiveView;
  TextView loginLinkView;
  View passengerPanel;
  View driverPanel;
  int textColor;
  
  public HomeHintView(Context paramContext)
  {
    super(paramContext);
    init();
  }
  
  public HomeHintView(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
  {
    super(paramContext, paramAttributeSet, paramInt);
    init();
  }
  
  public HomeHintView(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
    init();
  }
  
  private void init()
  {
    setOrientation(VERTICAL);
    // Alpha F2 keeps the white background nearly opaque, and setClickable(true) makes the panel
    // consume touches instead of passing them to views below it.
    setBackgroundColor(Color.parseColor("#F2FFFFFF"));
    setClickable(true);
  }
  
  private void showDriverHints()
  {
    this.headlineView.setText("成为车主，就能愉快的与小伙伴同行啦");
    this.tipTwoView.setText("发布您的上下班线路");
    this.tipThreeView.setText("发布线路后，用车小伙伴就会向您袭来");
    this.tipFourView.setText("提交驾驶证和行驶本信息");
    this.tipFiveView.setText("审核通过后，您就可以正式搭载同路人啦");
    this.loginLinkView.setVisibility(0);
    // The highlighted, clickable range is the last four characters: the text has 11 characters, so
    // start 7 and end 11 cover 直接登录, drawn in textColor.
    TextHighlighter.highlight(this.loginLinkView, "已经有帐号了？直接登录", "已经有帐号了？直接登录".length() - 4, "已经有帐号了？直接登录".length(), this.textColor, new LoginLinkClickListener(this));
    this.passengerPanel.setVisibility(0);
    this.driverPanel.setVisibility(8);
  }
  
  private void showPassengerHints()
  {
    this.headlineView.setText("轻松用车、快乐出行其实很简单");
    this.tipTwoView.setText("尽量选择上下班时间段用车");
    this.tipThreeView.setText("与车主出行时间合拍，更容易找到同路车");
    this.tipFourView.setText("至少提前半小时发布用车请求");
    this.tipFiveView.setText("车主有充分时间接单，用车体验达到最好");
    this.loginLinkView.setVisibility(8);
    this.passengerPanel.setVisibility(8);
    this.driverPanel.setVisibility(0);
  }
  
  final void switchRole()
  {
    if (AppConfig2.isPassenger()) {
      AppConfig2.setDriverMode(false);
    } else {
      AppConfig2.saveDriverMode(false);
    }
  }
  
  final void postDelayedDismiss()
  {
    // new Handler() binds to the calling thread's Looper, so this must run on a thread that has
    // one, such as the UI thread; the runnable is posted to run 1000 ms later.
    new Handler().postDelayed(new DismissRunnable(this), 1000L);
  }
  
  public void updateHints()
  {
    if (AppConfig2.isPassenger()) {
      showDriverHints();
    } else {
      showPassengerHints();
    }
  }
  
  void dismissHint()
  {
    switchRole();
    setVisibility(8);
  }
  
  void onPublishClick()
  {
    switchRole();
    ReleaseRouteActivity_.createIntentBuilder(getContext()).start();
    postDelayedDismiss();
  }
  
  void onDismissClick()
  {
    switchRole();
    setVisibility(8);
  }
}
