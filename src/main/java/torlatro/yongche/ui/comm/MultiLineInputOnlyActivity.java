/*
 * Base screen for a single multi-line text field. onCreate first reads the launch extras, then
 * sets up the layout, title, initial text and hint. When input limiting is on, a length filter
 * caps the text at maxLength and a counter shows how many characters are left. The confirm menu
 * item calls the subclass's onConfirm, and a non-empty menuText renames that item.
 */
package torlatro.yongche.ui.comm;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import torlatro.yongche.R;
import torlatro.yongche.ui.BaseActivity;

public abstract class MultiLineInputOnlyActivity extends BaseActivity {

    protected EditText inputView;
    protected TextView counterView;
    protected String hint;
    protected String initValue;
    /**
     * False unless the extra is present. When it is false, maxLength is neither applied nor shown.
     */
    protected boolean limitInput;
    /**
     * Stays 0 if the extra is missing. With limiting on, a LengthFilter of 0 then rejects all
     * typing and the counter starts at the warning text.
     */
    protected int maxLength;
    protected String title;
    protected int action;
    protected String menuText;

    /**
     * Returns a TextInputBuilder for the given activity and target activity class.
     */
    public static TextInputBuilder newLauncher(Activity activity, Class clazz) {
        return new TextInputBuilder(activity, clazz);
    }

    /**
     * Only keys present in the extras overwrite the fields, so absent ones keep their defaults.
     * onReadExtras is called only when extras exist at all.
     */
    private void readExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("extra_title")) {
                title = extras.getString("extra_title");
            }
            if (extras.containsKey("extra_hint")) {
                hint = extras.getString("extra_hint");
            }
            if (extras.containsKey("extra_init_value")) {
                initValue = extras.getString("extra_init_value");
            }
            if (extras.containsKey("extra_input_limit")) {
                limitInput = extras.getBoolean("extra_input_limit", false);
            }
            if (extras.containsKey("extra_max_input_length")) {
                maxLength = extras.getInt("extra_max_input_length");
            }
            if (extras.containsKey("extra_action")) {
                action = extras.getInt("extra_action");
            }
            if (extras.containsKey("extra_menu_text")) {
                menuText = extras.getString("extra_menu_text");
            }

            onReadExtras(extras);
        }
    }

    protected void onReadExtras(Bundle bundle) {
    }

    protected abstract void onConfirm();

    /**
     * The remaining count is maxLength minus the current length; for example, 100 and 37 give
     * "63". At exactly zero the counter switches to a warning text in a hard-coded color instead
     * of a number.
     */
    void updateCounter() {
        int inputLength = inputView.getText().toString().length();

        if (maxLength - inputLength == 0) {
            counterView.setTextColor(Color.parseColor("#eb0f0f"));
            counterView.setText("\u5b57\u6570\u592a\u591a\u5566");
        } else {
            counterView.setTextColor(getResources().getColor(R.color.text_gray_hint));
            counterView.setText(String.valueOf(maxLength - inputLength));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView and the title, so every field it fills is ready for the setup
        // below.
        readExtras();

        setContentView(R.layout.activity_limited_input);

        if (TextUtils.isEmpty(title)) {
            setTitle("\u8f93\u5165");
        } else {
            setTitle(title);
        }

        inputView = (EditText) findViewById(R.id.etLimitedInput);
        counterView = (TextView) findViewById(R.id.tvCounter);

        if (!TextUtils.isEmpty(initValue)) {
            inputView.setText(initValue);
            // Places the cursor after the preset text.
            inputView.setSelection(initValue.length());
        }

        if (!TextUtils.isEmpty(hint)) {
            inputView.setHint(hint);
        }

        if (limitInput) {
            counterView.setVisibility(View.VISIBLE);
            // Installed after initValue is set, so the filter limits later edits but does not
            // shorten the preset text. A preset longer than maxLength makes the counter show a
            // negative number.
            inputView.setFilters(new InputFilter[] { new InputFilter.LengthFilter(maxLength) });
            inputView.addTextChangedListener(new MultiLineTextWatcher(this));
            // Shows the count for the preset text before any edit.
            updateCounter();
        } else {
            counterView.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.comm_menu_confirm, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_ok) {
            // The only path to the subclass's onConfirm shown in this class.
            onConfirm();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        boolean r = super.onPrepareOptionsMenu(menu);

        // Only a menuText that StringUtil.isEmpty treats as non-empty renames the confirm item;
        // otherwise the title from the menu resource stays.
        if (!lib.common.text.StringUtil.isEmpty(menuText)) {
            MenuItem item = menu.findItem(R.id.menu_ok);
            item.setTitle(menuText);
        }
        return r;
    }
}
