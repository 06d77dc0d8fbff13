/*
 * Maps the checked radio button of the host group to a ServerEnvironment preset. It copies that
 * preset's host, port, domain, backup host and backup port into the activity's fields as text.
 */
package torlatro.yongche.ui.user.setting;

import android.widget.RadioGroup;

import torlatro.yongche.R;
import torlatro.yongche.config.ServerEnvironment;

class SettingHostCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final SettingHostActivity activity;

    SettingHostCheckedListener(SettingHostActivity activity) {
        this.activity = activity;
    }

    // Fills the host fields with the preset of the chosen server environment
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // A checked id that matches no case, including -1 when the group's selection is cleared,
        // leaves type null, so the fields are left unchanged.
        ServerEnvironment type = null;
        switch (checkedId) {
            case R.id.host_gray:
                type = ServerEnvironment.GRAY;
                break;
            case R.id.host_beta:
                type = ServerEnvironment.BETA;
                break;
            case R.id.host_testRelease:
                type = ServerEnvironment.TESTRELEASE;
                break;
            case R.id.host_qa:
                type = ServerEnvironment.QA;
                break;
            case R.id.host_release:
                type = ServerEnvironment.RELEASE;
                break;
        }
        if (type != null) {
            // Ports are turned into text, so a numeric port of 8080 is passed as 8080 in string
            // form.
            this.activity.fillFields(type.getHost(), type.getPort() + "", type.getDomain(), type.getBackupHost(), type.getBackupPort() + "");
        }
    }
}
