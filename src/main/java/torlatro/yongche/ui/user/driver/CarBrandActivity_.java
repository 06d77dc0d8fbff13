/*
 * Adds view binding, intent extras and threading on top of CarBrandActivity. onCreate swaps in its
 * own view-change notifier while it registers itself and reads the "type" extra, restores the
 * previous notifier after super.onCreate, and then sets the layout. Every setContentView overload
 * notifies listeners, so onViewChanged binds the four views and calls initViews. loadCarList runs
 * on BackgroundExecutor and showBrands is posted to the main looper, so parsing stays off the UI
 * thread while the list is built on it; the Now methods reach the superclass versions directly.
 */
package torlatro.yongche.ui.user.driver;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.extras.pinnedheaderlistview.PinnedHeaderListView;

import java.util.Map;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import torlatro.yongche.ui.comm.listview.AlphabetScrollBar;

public final class CarBrandActivity_
    extends CarBrandActivity
    implements OnViewChangedListener
{

    private final OnViewChangedNotifier bindingHelper = new OnViewChangedNotifier();
    private Handler mainHandler;

    public static CarBrandIntentBuilder intentFor(Context context) {
        return new CarBrandIntentBuilder(context);
    }

    public CarBrandActivity_() {
        mainHandler = new Handler(Looper.getMainLooper());
    }
    private void injectAndInit(Bundle bundle) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectExtras();
    }

    private void injectExtras() {
        Bundle bundle = getIntent().getExtras();
        // carType keeps its default when the extra is absent; setIntent runs this again so a new
        // intent updates it.
        if (bundle!= null&&bundle.containsKey("type")) {
            carType = ((Integer) bundle.getInt("type"));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(0x7f100006, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyevent) {
        if (SdkVersionHelper.getSdkInt() < 5 && i == 4 && keyevent.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(i, keyevent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuitem) {
        boolean flag;
        // The superclass gets the first chance to handle the item, and the help item opens the
        // help page only if the superclass declined.
        if (super.onOptionsItemSelected(menuitem)) {
            flag = true;
        } else if (menuitem.getItemId() == 0x7f0f044a) {
            openHelp();
            flag = true;
        } else {
            flag = false;
        }
        return flag;
    }

    @Override
    public void setIntent(Intent intent)
    {
        super.setIntent(intent);
        injectExtras();
    }

    @Override
    public void showBrands(Map map) {
        // super.loadCarList calls showBrands, and because the loading may run on a background
        // thread, this override posts the call to the main looper before any view is touched.
        mainHandler.post(new CarBrandMapRunnable(this, map));
    }

    void showBrandsNow(Map map) {
        super.showBrands(map);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        alphabetBar = (AlphabetScrollBar)hasViews.findViewById(0x7f0f00a1);
        letterHint = (TextView)hasViews.findViewById(0x7f0f00a2);
        progressBar = (ProgressBar)hasViews.findViewById(0x7f0f008f);
        brandList = (PinnedHeaderListView)hasViews.findViewById(0x7f0f008e);
        initViews();
    }
    
    @Override
    public void loadCarList() {
        // Moves parsing of the cached brands off the calling thread; requestCarData's call to
        // loadCarList ends up here.
        BackgroundExecutor.execute(new CarBrandBackgroundTask(this, "", 0, ""));
    }

    void loadCarListNow() {
        super.loadCarList();
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        // The registration in injectAndInit goes to whichever notifier is current, so
        // bindingHelper must be installed first and the previous notifier restored after
        // super.onCreate.
        OnViewChangedNotifier bindinghelper = OnViewChangedNotifier.replaceNotifier(bindingHelper);
        injectAndInit(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(bindinghelper);
        // This runs after super.onCreate, so views are bound, and initViews runs from
        // onViewChanged, only once the layout exists.
        setContentView(0x7f030020);
    }

    @Override
    public void setContentView(int i)
    {
        super.setContentView(i);
        // Fires onViewChanged on every layout change, which rebinds the fields and runs initViews
        // again.
        bindingHelper.notifyViewChanged(id -> findViewById(id));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutparams)
    {
        super.setContentView(view, layoutparams);
        bindingHelper.notifyViewChanged(id -> findViewById(id));
    }

    @Override
    public void setContentView(View view){
        super.setContentView(view);
        bindingHelper.notifyViewChanged(id -> findViewById(id));
    }

}
