/*
 * Subclass that binds the host-setting screen. onCreate makes its own OnViewChangedNotifier
 * current, registers itself, and then sets the layout. Each setContentView overload fires
 * onViewChanged with a finder over findViewById. onViewChanged assigns the six views, wires the
 * save button and calls setupViews.
 */
package torlatro.yongche.ui.user.setting;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import torlatro.yongche.R;

public final class SettingHostActivity_ extends SettingHostActivity
    implements OnViewChangedListener
{


    private final OnViewChangedNotifier viewBinder = new OnViewChangedNotifier();

    /**
     * Static entry that returns a builder for an intent opening this activity.
     */
    public static SettingHostIntent builder(Context context) {
        return new SettingHostIntent(context);
    }

    private void initBinder(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener)this);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        // All fields must be bound before setupViews, which fills them and sets the radio
        // listener. Keep that call last.
        imIpEdit = ((EditText)finder.findViewById(R.id.imIpEdit));
        apiVirtualHostEdit = ((EditText)finder.findViewById(R.id.apiVirtualHostEdit));
        apiPortEdit = ((EditText)finder.findViewById(R.id.apiPortEdit));
        imPortEdit = ((EditText)finder.findViewById(R.id.imPortEdit));
        hostRadioGroup = ((RadioGroup)finder.findViewById(R.id.hostRadioGroup));
        apiIpEdit = ((EditText)finder.findViewById(R.id.apiIpEdit));
        View view = finder.findViewById(R.id.btnSave);
        // The save button is not kept in a field; if the layout lacks it, no click listener is
        // set.
        if (view != null) {
            view.setOnClickListener(new SettingHostClickListener(this));
        }
        setupViews();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping in viewBinder during super.onCreate makes the static register call in
        // initBinder attach this activity to viewBinder rather than to whatever notifier was
        // current. The previous notifier is put back before setContentView.
        OnViewChangedNotifier previousHelper = OnViewChangedNotifier.replaceNotifier(viewBinder);
        this.initBinder(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousHelper);
        setContentView(R.layout.activity_setting_host);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below SDK level 5, a first non-repeated back press calls onBackPressed directly; super
        // still receives the event.
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == event.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // The lambda serves as the HasViews finder. Each overload notifies only after the layout
        // is in place, so findViewById sees the new views.
        viewBinder.notifyViewChanged(id -> findViewById(id));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewBinder.notifyViewChanged(id -> findViewById(id));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewBinder.notifyViewChanged(id -> findViewById(id));
    }

}
