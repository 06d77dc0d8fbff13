/*
 * Row for one cancel reason, with a label and a check box that stay null until a subclass binds
 * them. bindItem always shows the text, but it stores the text as the reason only for rows that
 * are not the user's own, so such a row keeps the empty default reason.
 */
package torlatro.yongche.ui.order;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import torlatro.yongche.util.FontUtils;

public class CancelReasonItemView extends LinearLayout {

    TextView label;


    CheckBox checkBox;

    boolean userSelf = false;

    String cancleReason = "";

    public CancelReasonItemView(Context context) {
        super(context);
    }

    public CancelReasonItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CancelReasonItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    void bindItem(boolean self,String cancelReason){
        setUserSelf(self);
        // label must be bound before this call, which createView in the subclass ensures.
        label.setText(cancelReason);
        if (!self){
            setCancleReason(cancelReason);
        }
    }

    public boolean isUserSelf() {
        return userSelf;
    }




    void applyStyle() {
        FontUtils.applyViewFont(this);
    }


    public String getCancleReason() {
        return cancleReason;
    }

    public void setCancleReason(String cancleReason) {
        this.cancleReason = cancleReason;
    }

    public void setCheck(boolean b){
        // Does nothing while checkBox is unbound.
        if (checkBox!=null){
            checkBox.setChecked(b);
        }
    }

    public void setUserSelf(boolean userSelf) {
        this.userSelf = userSelf;
    }

}
