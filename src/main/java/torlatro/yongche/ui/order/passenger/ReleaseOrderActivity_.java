/*
 * A concrete ReleaseOrderActivity that loads resources and the session before the parent's
 * onCreate, then sets the layout, binds views and click handlers, and calls initViews. injectState
 * registers with holder_, reads the price hint and colours, takes any session from the intent and
 * runs initSession. setContentView then notifies holder_, which triggers onViewChanged.
 * onActivityResult sends request codes 1 and 2 from the location pickers to the start and end
 * handlers.
 */
package torlatro.yongche.ui.order.passenger;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import torlatro.yongche.R;
import torlatro.yongche.session.ReleaseOrderSession;
import torlatro.yongche.ui.order.CarCategoryPriceView;

public final class ReleaseOrderActivity_ extends ReleaseOrderActivity implements OnViewChangedListener {

    private final OnViewChangedNotifier holder_ = new OnViewChangedNotifier();

    public static ReleaseOrderBuilder createBuilder(Context context) {
        return new ReleaseOrderBuilder(context);
    }

    public static ReleaseOrderBuilder createBuilder(Fragment fragment) {
        return new ReleaseOrderBuilder(fragment);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped in only around injectState and the parent's onCreate, so the
        // registration lands on holder_. The previous notifier is restored before the layout is
        // set.
        OnViewChangedNotifier previousState = OnViewChangedNotifier.replaceNotifier(holder_);
        injectState(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousState);
        // Must come after injectState, because the binding ends in initViews, which reads the
        // session and the colours.
        setContentView(2130903105);
    }

    private void injectState(Bundle savedInstanceState$) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // These values are read before any view exists. initSession then creates a session only if
        // the intent did not supply one.
        Resources resources_ = this.getResources();
        priceHint = resources_.getString(R.string.release_price_hint);
        hintColor = resources_.getColor(R.color.text_color_light_lv2);
        textColor = resources_.getColor(R.color.text_color_lv1);
        loadSession();
        initSession();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every content change binds all views and click handlers again and runs initViews again.
        holder_.notifyViewChanged(id -> findViewById(id));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        holder_.notifyViewChanged(id -> findViewById(id));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        holder_.notifyViewChanged(id -> findViewById(id));
    }

    private void loadSession() {
        Bundle extras_ = getIntent().getExtras();
        // A missing extras bundle or a missing "session" key leaves session unchanged, which is
        // null on the first start.
        if (extras_!= null) {
            if (extras_.containsKey("session")) {
                session = ((ReleaseOrderSession) extras_.getParcelable("session"));
            }
        }
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        economyView = ((CarCategoryPriceView) hasViews.findViewById(R.id.category_economy));
        endText = ((TextView) hasViews.findViewById(R.id.end));
        comfortView = ((CarCategoryPriceView) hasViews.findViewById(R.id.category_comfort));
        remarkText = ((TextView) hasViews.findViewById(R.id.remark));
        startText = ((TextView) hasViews.findViewById(R.id.start));
        submitButton = ((Button) hasViews.findViewById(R.id.submit));
        priceText = ((TextView) hasViews.findViewById(R.id.order_price));
        timeText = ((TextView) hasViews.findViewById(R.id.time));
        luxuryView = ((CarCategoryPriceView) hasViews.findViewById(R.id.category_luxury));
        {
            // Each listener block attaches its handler only when the view exists in the current
            // layout.
            View view = hasViews.findViewById(R.id.time);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                            @Override
                            public void onClick(View view) {
                                ReleaseOrderActivity_.this.showTimePicker();
                            }
                        }
                );
            }
        }
        {
            View view = hasViews.findViewById(R.id.submit);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                            @Override
                            public void onClick(View view) {
                                ReleaseOrderActivity_.this.submitOrder();
                            }
                        }
                );
            }
        }
        {
            View view = hasViews.findViewById(R.id.end);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                            @Override
                            public void onClick(View view) {
                                ReleaseOrderActivity_.this.chooseEnd();
                            }
                        }
                );
            }
        }
        {
            View view = hasViews.findViewById(R.id.remark);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                            @Override
                            public void onClick(View view) {
                                ReleaseOrderActivity_.this.showPricePicker();
                            }
                        }
                );
            }
        }
        {
            View view = hasViews.findViewById(R.id.price_rule);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                            @Override
                            public void onClick(View view) {
                                ReleaseOrderActivity_.this.showPriceRules();
                            }
                        }
                );
            }
        }
        {
            View view = hasViews.findViewById(R.id.category_economy);
            if (view!= null) {
                // All three category cards share one handler, which saves the state of every card,
                // not only the tapped one.
                view.setOnClickListener(new View.OnClickListener() {


                            @Override
                            public void onClick(View view) {
                                ReleaseOrderActivity_.this.refreshCategories();
                            }
                        }
                );
            }
        }
        {
            View view = hasViews.findViewById(R.id.category_comfort);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                            @Override
                            public void onClick(View view) {
                                ReleaseOrderActivity_.this.refreshCategories();
                            }
                        }
                );
            }
        }
        {
            View view = hasViews.findViewById(R.id.category_luxury);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                            @Override
                            public void onClick(View view) {
                                ReleaseOrderActivity_.this.refreshCategories();
                            }
                        }
                );
            }
        }
        {
            View view = hasViews.findViewById(R.id.start);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                            @Override
                            public void onClick(View view) {
                                ReleaseOrderActivity_.this.chooseStart();
                            }
                        }
                );
            }
        }
        // Runs last, once every field and listener is set, because it fills the views from the
        // session.
        initViews();
    }

    @Override
    public void setIntent(Intent newIntent) {
        // Replacing the intent reads again any session it carries.
        super.setIntent(newIntent);
        loadSession();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On platform levels below 5, a back key press (keycode 4) with no repeat is also sent to
        // onBackPressed before the default handling.
        if ((SdkVersionHelper.getSdkInt()<5)&&(keyCode == 4) ) {
            if (event.getRepeatCount() == 0) {
                onBackPressed();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The parent sees every result first. Request codes other than 1 and 2 are ignored here.
        switch (requestCode) {
            case 1:
                onStartChosen(resultCode, data);
                break;
            case 2:
                onEndChosen(resultCode, data);
                break;
            default:
                break;
        }
    }

}
