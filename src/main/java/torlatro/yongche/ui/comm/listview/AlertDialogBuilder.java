/*
 * Wraps AlertDialog.Builder and keeps three settings outside it: whether a touch outside may
 * cancel, whether the dialog is cancelable at all, and the message gravity. Setters pass content
 * and buttons to the wrapped builder. create merges the two cancel flags, and show also applies
 * the gravity. The gravity only takes effect through show; a dialog from create keeps the default
 * gravity.
 */
package torlatro.yongche.ui.comm.listview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

/**
 * The app's alert dialog builder: every setter returns the builder, so calls chain up to
 * create() or show(). Left and first buttons take the negative slot, right and second buttons
 * the positive one.
 */
public class AlertDialogBuilder {
    /**
     * Content, buttons and items all go to this builder; a later call for the same slot replaces
     * the earlier one.
     */
    private final AlertDialog.Builder builder;
    private boolean canceledOnTouchOutside = true;
    /**
     * A copy of the builder's cancelable flag, needed because create reads it.
     */
    private boolean cancelable = true;
    /**
     * -1 means that no gravity was given, so show leaves the message view alone.
     */
    private int messageGravity = -1;

    public AlertDialogBuilder(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    public AlertDialogBuilder setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    public AlertDialogBuilder setMessage(String message) {
        builder.setMessage(message);
        return this;
    }

    /**
     * gravity is applied to the message text once shown (1 is Gravity.CENTER_HORIZONTAL).
     */
    public AlertDialogBuilder setMessage(String message, int gravity) {
        // Stored until show, because the message view does not exist before then.
        messageGravity = gravity;
        return setMessage(message);
    }

    public AlertDialogBuilder setView(View view) {
        builder.setView(view);
        return this;
    }

    public AlertDialogBuilder setLayout(int layoutResId) {
        // Takes a layout resource rather than a view; the builder inflates it when the dialog is
        // created.
        builder.setView(layoutResId);
        return this;
    }

    /**
     * The layout set by setLayout is inflated when the dialog is created, so nothing is left to
     * build here.
     */
    public AlertDialogBuilder build() {
        return this;
    }

    public AlertDialogBuilder setItems(String[] items, DialogInterface.OnClickListener listener) {
        builder.setItems(items, listener);
        return this;
    }

    public AlertDialogBuilder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
        builder.setPositiveButton(text, listener);
        return this;
    }

    public AlertDialogBuilder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    public AlertDialogBuilder setLeftButton(String text, DialogInterface.OnClickListener listener) {
        // Left and first are names for the same slot as negative, so setting more than one of them
        // keeps only the last.
        return setNegativeButton(text, listener);
    }

    public AlertDialogBuilder setRightButton(String text, DialogInterface.OnClickListener listener) {
        return setPositiveButton(text, listener);
    }

    public AlertDialogBuilder setFirstButton(String text, DialogInterface.OnClickListener listener) {
        return setNegativeButton(text, listener);
    }

    public AlertDialogBuilder setSecondButton(String text, DialogInterface.OnClickListener listener) {
        return setPositiveButton(text, listener);
    }

    public AlertDialogBuilder setCancelable(boolean cancelable) {
        builder.setCancelable(cancelable);
        // Also set on the wrapped builder, which controls cancelling with the back key.
        this.cancelable = cancelable;
        return this;
    }

    public AlertDialogBuilder setCanceledOnTouchOutside(boolean cancel) {
        // Only recorded here; create applies it together with cancelable.
        canceledOnTouchOutside = cancel;
        return this;
    }

    public AlertDialog create() {
        AlertDialog dialog = builder.create();
        // A dialog that cannot be cancelled never closes on an outside touch, even after
        // setCanceledOnTouchOutside(true).
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside && cancelable);
        return dialog;
    }

    public AlertDialog show() {
        AlertDialog dialog = create();
        dialog.show();
        // The lookup happens after show, once the dialog's content views exist; a dialog with no
        // message yields null.
        TextView messageView = (TextView) dialog.findViewById(android.R.id.message);
        if (messageGravity != -1 && messageView != null) {
            messageView.setGravity(messageGravity);
        }
        return dialog;
    }
}
