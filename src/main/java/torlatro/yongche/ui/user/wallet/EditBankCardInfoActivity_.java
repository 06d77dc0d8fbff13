/*
 * Wires EditBankCardInfoActivity to its layout and extras. onCreate reads the "bankCardSession"
 * extra, then setContentView makes the notifier call onViewChanged, which binds the views and
 * attaches the click and text listeners. The text listeners are attached before setupViews runs.
 * onActivityResult sends each picker result to the base handler that matches its request code.
 */
package torlatro.yongche.ui.user.wallet;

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

import torlatro.yongche.R;
import torlatro.yongche.session.SessionData;
import torlatro.yongche.ui.view.ClearableEditText;

public final class EditBankCardInfoActivity_ extends EditBankCardInfoActivity implements OnViewChangedListener {
    /**
     * The notifier that calls onViewChanged after each setContentView.
     */
    private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();

    public static EditBankCardInfoIntentBuilder intentBuilder(Context context) {
        return new EditBankCardInfoIntentBuilder(context);
    }

    private void initFromBundle(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        injectExtras();
    }

    /**
     * Replaces the session only when the key is present; setIntent calls it again for a new
     * intent.
     */
    private void injectExtras() {
        Bundle args = getIntent().getExtras();
        if (args != null && args.containsKey("bankCardSession")) {
            this.bankCardSession = (SessionData) args.getSerializable("bankCardSession");
        }
    }

    /**
     * Each listener is attached only if its view exists. setupViews comes last so that every field
     * it touches is already bound.
     */
    @Override
    public void onViewChanged(HasViews finder) {
        this.nameEdit = (ClearableEditText) finder.findViewById(R.id.ivName);
        this.bankInfoLayout = finder.findViewById(R.id.layBankInfo);
        this.areaText = (TextView) finder.findViewById(R.id.tvArea);
        this.branchText = (TextView) finder.findViewById(R.id.tvBranch);
        this.contactText = (TextView) finder.findViewById(R.id.tvContact);
        this.headBankText = (TextView) finder.findViewById(R.id.tvHeadBank);
        this.cardNumberEdit = (ClearableEditText) finder.findViewById(R.id.ivNumber);
        this.callNumberText = (TextView) finder.findViewById(R.id.tvCallNumber);
    if ( this.headBankText != null ) {this.headBankText.setOnClickListener(new EditBankCardFirstClickListener(this));}
    if ( this.callNumberText != null ) {this.callNumberText.setOnClickListener(new EditBankCardSecondClickListener(this));}
    if ( this.branchText != null ) {this.branchText.setOnClickListener(new EditBankCardThirdClickListener(this));}
    if ( this.areaText != null ) {this.areaText.setOnClickListener(new EditBankCardFourthClickListener(this));}
    View view_open_Head_Bank_Layout = finder.findViewById(R.id.layHeadBank);
    if ( view_open_Head_Bank_Layout != null ) {view_open_Head_Bank_Layout.setOnClickListener(new EditBankCardFifthClickListener(this));}TextView view_bank_card_person_name_Edittext = (TextView) finder.findViewById(R.id.ivName);
    if ( view_bank_card_person_name_Edittext != null ) {view_bank_card_person_name_Edittext.addTextChangedListener(new EditBankCardNameWatcher(this));}TextView view_bank_card_number_edittext = (TextView) finder.findViewById(R.id.ivNumber);
    if ( view_bank_card_number_edittext != null ) {view_bank_card_number_edittext.addTextChangedListener(new EditBankCardNumberWatcher(this));}
        setupViews();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The codes match the startForResult calls in the base class: 1001 head bank, 1002 area,
        // 1003 branch. Other codes are ignored.
        switch (requestCode) {
            case 1001:
                onHeadBankResult(resultCode, data);
                break;
            case 1002:
                onAreaResult(resultCode, data);
                break;
            case 1003:
                onBranchResult(resultCode, data);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping in this activity's notifier makes the registration inside initFromBundle go to
        // viewHelper. The previous notifier is restored after super.onCreate.
        OnViewChangedNotifier previousHelper = OnViewChangedNotifier.replaceNotifier(this.viewHelper);
        initFromBundle(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousHelper);
        // Called after onCreate's setup, so this triggers onViewChanged with the extras already
        // read.
        setContentView(R.layout.edit_bank_card_info);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below API level 5 the back key is routed to onBackPressed by hand; super still gets the
        // event.
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each setContentView overload notifies, so the views are rebound whichever overload is
        // used.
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
        super.setIntent(newIntent);
        injectExtras();
    }
}
