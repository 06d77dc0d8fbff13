/*
 * Row for one commute route. bind puts the session's on and off time text into the title and
 * subtitle, and the home and work place names into the from and to fields. The text views are
 * dereferenced directly, so they must be bound before bind is called.
 */
package torlatro.yongche.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import torlatro.yongche.session.CommuteSession;
import torlatro.yongche.util.FontUtils;

public class RouteListCommuteItemView extends RelativeLayout {

  TextView titleText;

  TextView subtitleText;

  TextView fromText;

  TextView toText;


  public RouteListCommuteItemView(Context context) {
    super(context);
  }

  public RouteListCommuteItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public RouteListCommuteItemView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  void applyStyle(){
    FontUtils.applyViewFont(this);
  }

  public void bind(CommuteSession commuteSession){
    titleText.setText(commuteSession.getOnTimeText());
    subtitleText.setText(commuteSession.getOffTimeText());
    fromText.setText(commuteSession.getHome().getDisplayName());
    toText.setText(commuteSession.getWork().getDisplayName());
  }
}
