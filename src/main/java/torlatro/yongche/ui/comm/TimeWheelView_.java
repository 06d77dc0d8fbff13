/*
 * Completes TimeWheelView: it loads the hour, minute and period item arrays when constructed, and
 * on its first onFinishInflate it inflates its layout into itself. It then binds the title and
 * three wheels, attaches the start and end click listeners, and calls bindViews. The inflated flag
 * means later onFinishInflate calls skip inflation. createView is for building the view in code:
 * it calls onFinishInflate itself, because no XML inflation triggers it.
 */
package torlatro.yongche.ui.comm;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import kankan.wheel.widget.WheelView;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TimeWheelView_ extends TimeWheelView implements OnViewChangedListener {

   private boolean inflated = false;
   private final OnViewChangedNotifier helper = new OnViewChangedNotifier();

   public TimeWheelView_(Context context) {

      super(context);
      this.initResources();
   }

   public TimeWheelView_(Context context, AttributeSet attrs) {

      super(context, attrs);
      this.initResources();
   }

   public TimeWheelView_(Context context, AttributeSet attrs, int defStyle) {

      super(context, attrs, defStyle);
      this.initResources();
   }

   public static TimeWheelView createView(Context context) {

      TimeWheelView_ app = new TimeWheelView_(context);
      // Without this call, a view built in code would never inflate its children or bind its
      // fields.
      app.onFinishInflate();
      return app;
   }

   private void initResources() {

      // The listener is registered while this view's notifier is installed, so it is attached to
      // this helper; the previous notifier is then restored.
      OnViewChangedNotifier previousHelper = OnViewChangedNotifier.replaceNotifier(this.helper);
      OnViewChangedNotifier.registerOnViewChangedListener(this);
      Resources resources = this.getContext().getResources();
      this.hourItems = resources.getStringArray(2131558404);
      this.minuteItems = resources.getStringArray(2131558402);
      this.periodItems = resources.getStringArray(2131558403);
      OnViewChangedNotifier.replaceNotifier(previousHelper);
   }

   @Override
   public void onViewChanged(HasViews viewFinder) {

      this.titleView = (TextView)viewFinder.findViewById(2131690463);
      this.hourWheel = (WheelView)viewFinder.findViewById(2131690415);
      this.minuteWheel = (WheelView)viewFinder.findViewById(2131690464);
      this.periodWheel = (WheelView)viewFinder.findViewById(2131690465);
      View btnStart = viewFinder.findViewById(2131690413);
      // The buttons get click listeners only if they are found. The title and wheel fields are
      // assigned without a null check.
      if (btnStart!= null) {
         btnStart.setOnClickListener(new TimeWheelStartClickListener(this));
      }
      View btnEnd = viewFinder.findViewById(2131690414);
      if (btnEnd!= null) {
         btnEnd.setOnClickListener(new TimeWheelEndClickListener(this));
      }
      // Runs last, after every view field has been assigned.
      this.bindViews();
   }

   @Override
   public void onFinishInflate() {

      if (!this.inflated) {
         this.inflated = true;
         // Inflates the layout into this view, so the lookups in onViewChanged search its new
         // children.
         inflate(this.getContext(), 2130903310, this);
         this.helper.notifyViewChanged(id -> findViewById(id));
      }
      // The superclass hook still runs on every call, including ones that skip inflation.
      super.onFinishInflate();
   }
}
