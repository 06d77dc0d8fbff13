/*
 * Concrete activity that reads the intent extras into CommentActivity's fields, loads the two
 * colors, inflates activity_comment, binds the views by id, wires the click listeners and then
 * calls setupViews. In onCreate, a per-instance notifier is swapped in while init_ registers this
 * activity as its listener. init_ also loads the colors and extras, before super.onCreate runs.
 * The previous notifier is then restored, and setContentView fires notifyViewChanged, which leads
 * to onViewChanged and setupViews. Activity results and the old-SDK back key are handled here too.
 */
package torlatro.yongche.ui.comment;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RatingBar;
import android.widget.TextView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import torlatro.yongche.R;
import torlatro.yongche.f.bank.RideOrder;

public final class CommentActivity_
        extends CommentActivity
        implements OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    /**
     * Builders for launch intents, from a platform Fragment or from any Context.
     */
    public static CommentActivityIntentBuilder intentFrom(Fragment fragment) {
        return new CommentActivityIntentBuilder(fragment);
    }

    public static CommentActivityIntentBuilder intentFrom(Context context) {
        return new CommentActivityIntentBuilder(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // registerOnViewChangedListener uses the static current notifier, so this swap attaches
        // the activity to its own notifier. The old notifier is put back afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(
                onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // This has to come after init_, because the view binding ends in setupViews, which reads
        // type, nick and the colors.
        setContentView(R.layout.activity_comment);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        Resources resources = getResources();
        // The colors are loaded before any view is bound, so refreshCommentText has them on its
        // first run.
        textColor = resources.getColor(R.color.darkorange);
        hintColor = resources.getColor(R.color.darkgrey);
        loadExtras();
    }

    /**
     * A key is read only if present, and an absent key keeps the field's current value (0 or null
     * on the first load). session is deserialized and cast to RideOrder.
     */
    private void loadExtras() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_ != null) {
            if (extras_.containsKey("userId")) {
                userId = extras_.getInt("userId");
            }
            if (extras_.containsKey("type")) {
                type = extras_.getInt("type");
            }
            if (extras_.containsKey("orderId")) {
                orderId = extras_.getInt("orderId");
            }
            if (extras_.containsKey("price")) {
                price = extras_.getInt("price");
            }
            if (extras_.containsKey("session")) {
                session = (RideOrder) extras_.getSerializable("session");
            }
            if (extras_.containsKey("nick")) {
                nick = extras_.getString("nick");
            }
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every setContentView overload rebinds all the views and runs setupViews again.
        onViewChangedNotifier_.notifyViewChanged(id -> findViewById(id));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(id -> findViewById(id));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(id -> findViewById(id));
    }

    @Override
    public void setIntent(Intent newIntent) {
        // The extras are reloaded here, but setupViews is not rerun, so the shown texts keep their
        // old values.
        super.setIntent(newIntent);
        loadExtras();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only REQUEST_SAVE_COMMENT is routed, and other codes are ignored.
        switch (requestCode) {
            case REQUEST_SAVE_COMMENT:
                onCommentResult(resultCode, data);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below SDK 5, a first back key press calls onBackPressed directly, and super.onKeyDown
        // still runs afterwards.
        if (SdkVersionHelper.getSdkInt() < 5) {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                onBackPressed();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        orderHintView = (TextView) finder.findViewById(R.id.order_hint);
        ratingBar = (RatingBar) finder.findViewById(R.id.rating_bar);
        // section1, section2 and section3 are the anonymous, punctual and polite rows in this
        // layout.
        anonymousRow = finder.findViewById(R.id.section1);
        anonymousCheck = (CheckBox) finder.findViewById(R.id.anonymous_checkbox);
        punctualRow = finder.findViewById(R.id.section2);
        punctualCheck = (CheckBox) finder.findViewById(R.id.punctual_checkbox);
        politeRow = finder.findViewById(R.id.section3);
        politeCheck = (CheckBox) finder.findViewById(R.id.polite_checkbox);
        hintSection = finder.findViewById(R.id.hint_section);
        ratingSection = finder.findViewById(R.id.rating_section);
        tagsSection = finder.findViewById(R.id.tags_section);
        commentView = (TextView) finder.findViewById(R.id.comment_text);
        {
            View view = finder.findViewById(R.id.send_button);
            // Both click listeners are attached only when their view exists in the layout.
            if (view != null) {
                view.setOnClickListener(new CommentSendClickListener(this));
            }
        }
        if (commentView != null) {
            commentView.setOnClickListener(new CommentInputClickListener(this));
        }

        // Runs last, once every field has been assigned.
        setupViews();
    }
}
