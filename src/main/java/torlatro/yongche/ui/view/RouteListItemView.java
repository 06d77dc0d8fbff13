/*
 * Row for one scheduled route. bind sets the title to the schedule's time text, and the from and
 * to fields to its start and end place names. It dereferences the three text views directly, so
 * they must be assigned before it is called.
 */
package torlatro.yongche.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import torlatro.yongche.model.Schedule;
import torlatro.yongche.util.FontUtils;

public class RouteListItemView extends RelativeLayout {

  TextView titleText;

  TextView fromText;

  TextView toText;

  public RouteListItemView(Context context) {
    super(context);
  }

  public RouteListItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public RouteListItemView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  void applyStyle(){
    FontUtils.applyViewFont(this);
  }

  public void bind(Schedule schedule){
    fromText.setText(schedule.getStart().getDisplayName());
    toText.setText(schedule.getEnd().getDisplayName());
    titleText.setText(schedule.getTimeText());
  }
}
