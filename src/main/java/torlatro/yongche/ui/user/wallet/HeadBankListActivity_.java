/*
 * Binds HeadBankListActivity to its layout and reads its extras. onCreate reads "type",
 * "commonList" and "headBankList", then setContentView leads to onViewChanged, which binds the
 * list, alphabet bar, letter dialog and progress bar and calls setupViews. showBanks is overridden
 * to post a HeadBankRefreshTask to a main-looper Handler, which calls the base showBanks through
 * callSuperShowBanks. Even the call from setupViews is therefore deferred to the next main-loop
 * pass.
 */
package torlatro.yongche.ui.user.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.extras.pinnedheaderlistview.PinnedHeaderListView;

import java.util.List;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import torlatro.yongche.R;
import torlatro.yongche.ui.comm.listview.AlphabetScrollBar;

public final class HeadBankListActivity_ extends HeadBankListActivity implements OnViewChangedListener {
    private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();
    /**
     * Bound to the main looper, so the posted refresh always touches the views on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public static HeadBankListIntentBuilder intentBuilder(Context context) {
        return new HeadBankListIntentBuilder(context);
    }

    private void initFromBundle(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        injectExtras();
    }

    private void injectExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("type")) {
                this.type = extras.getInt("type");
            }
            if (extras.containsKey("commonList")) {
                this.commonList = (List) extras.getSerializable("commonList");
            }
            if (extras.containsKey("headBankList")) {
                this.headBankList = (List) extras.getSerializable("headBankList");
            }
        }
    }

    // HeadBankRefreshTask reaches the base method through this.
    static void callSuperShowBanks(HeadBankListActivity_ activity, List list, List list1) {
        // Static so that the task can reach the private bridge below.
        activity.superShowBanks(list, list1);
    }

    /**
     * Bypasses the posting override and runs the base list rebuild directly.
     */
    private void superShowBanks(List list, List list1) {
        super.showBanks(list, list1);
    }

    /**
     * Calls from any thread are queued here rather than run at once.
     */
    @Override
    public void showBanks(List list, List list1) {
        this.handler.post(new HeadBankRefreshTask(this, list, list1));
    }

    /**
     * The views are bound before setupViews, which reads progressBar and alphabetBar.
     */
    @Override
    public void onViewChanged(HasViews finder) {
        this.listView = (PinnedHeaderListView) finder.findViewById(R.id.listview);
        this.alphabetBar = (AlphabetScrollBar) finder.findViewById(R.id.right_letter);
        this.letterDialog = (TextView) finder.findViewById(R.id.dialog);
        this.progressBar = (ProgressBar) finder.findViewById(R.id.pbList);
        setupViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Same notifier swap as in the edit screen, so initFromBundle's registration reaches
        // viewHelper.
        OnViewChangedNotifier previousHelper = OnViewChangedNotifier.replaceNotifier(this.viewHelper);
        initFromBundle(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousHelper);
        setContentView(R.layout.head_bank_list);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key handling for API levels below 5; super still receives the event.
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every setContentView overload rebinds the views through the notifier.
        this.viewHelper.notifyViewChanged(id -> findViewById(id));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.viewHelper.notifyViewChanged(id -> findViewById(id));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        this.viewHelper.notifyViewChanged(id -> findViewById(id));
    }

    @Override
    public void setIntent(Intent newIntent) {
        // A new intent re-reads the extras; a key the new intent lacks keeps its old value.
        super.setIntent(newIntent);
        injectExtras();
    }
}
