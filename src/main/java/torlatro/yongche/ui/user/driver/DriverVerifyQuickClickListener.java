/*
 * Opens QuickVerifyWebActivity with a fixed title. The activity's quickVerifyUrl is read at click
 * time, so a value set after the listener is attached is still used.
 */
package torlatro.yongche.ui.user.driver;

import android.view.View;

class DriverVerifyQuickClickListener implements View.OnClickListener {
    final DriverVerifyActivity activity;
    
    DriverVerifyQuickClickListener(DriverVerifyActivity activity){
    	this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    	QuickVerifyWebActivity.createBuilder(activity, QuickVerifyWebActivity.class)
        .setTitle("快速审核通道")
        .setUrl(activity.quickVerifyUrl)
        .start();
    }
}
