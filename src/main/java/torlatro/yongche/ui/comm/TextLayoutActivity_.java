/*
 * Wires TextLayoutActivity to its intent and layout. It reads the "title" and "content" extras,
 * binds contentView once a content view is set, and then shows both. In onCreate, its own notifier
 * is installed while initialize registers the activity as a listener and loads the extras, and the
 * previous notifier is put back afterwards. setContentView then notifies the helper, which calls
 * onViewChanged.
 */
package torlatro.yongche.ui.comm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TextLayoutActivity_ extends TextLayoutActivity implements OnViewChangedListener {

   private final OnViewChangedNotifier helper = new OnViewChangedNotifier();

   public static TextLayoutBuilder intentBuilder(Context context) {
      return new TextLayoutBuilder(context);
   }

   private void initialize(Bundle savedInstanceState) {

      OnViewChangedNotifier.registerOnViewChangedListener(this);
      loadExtras();
   }

   private void loadExtras() {

      Intent intent = getIntent();
      Bundle extras_ = intent.getExtras();
      // A missing key leaves the field unchanged, which is null on first load.
      if (extras_!= null) {
         if (extras_.containsKey("content")) {
            this.content = extras_.getString("content");
         }
         if (extras_.containsKey("title")) {
            this.title = extras_.getString("title");
         }
      }
   }

   @Override
   public void onViewChanged(HasViews viewFinder) {

      // The content view is bound before its text is applied, because showTitleAndContent
      // dereferences contentView.
      this.contentView = (TextView)viewFinder.findViewById(2131690239);
      this.showTitleAndContent();
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {

      // Swapping in this activity's notifier makes the registration inside initialize attach to
      // this helper. The previous notifier is restored right after super.onCreate.
      OnViewChangedNotifier previousHelper = OnViewChangedNotifier.replaceNotifier(this.helper);
      this.initialize(savedInstanceState);
      super.onCreate(savedInstanceState);
      OnViewChangedNotifier.replaceNotifier(previousHelper);
      // Runs after the extras are loaded, so onViewChanged already has the title and content to
      // show.
      this.setContentView(2130903207);
   }

   @Override
   public boolean onKeyDown(int keyCode, KeyEvent event) {

      // On API levels below 5, the first press of key code 4 (back) calls onBackPressed directly.
      // The event is still passed to the superclass.
      if ((SdkVersionHelper.getSdkInt() < 5) && (keyCode == 4) && (event.getRepeatCount() == 0)) {
         this.onBackPressed();
      }
      return super.onKeyDown(keyCode, event);
   }

   @Override
   public void setContentView(int layoutResID) {

      super.setContentView(layoutResID);
      this.helper.notifyViewChanged(id -> findViewById(id));
   }

   @Override
   public void setContentView(View view) {

      super.setContentView(view);
      this.helper.notifyViewChanged(id -> findViewById(id));
   }

   @Override
   public void setContentView(View view, ViewGroup.LayoutParams params) {

      super.setContentView(view, params);
      this.helper.notifyViewChanged(id -> findViewById(id));
   }

   @Override
   public void setIntent(Intent intent) {

      super.setIntent(intent);
      // Reloads the extras from the new intent but does not reapply them to the views; that
      // happens only on the next onViewChanged.
      this.loadExtras();
   }
}
