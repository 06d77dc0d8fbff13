// Stands in for norbsoft typefacehelper's ActionBarHelper: sets a styled (typeface-spanned)
// title on an action bar.
package com.norbsoft.typefacehelper;

import android.app.ActionBar;
import android.text.SpannableString;

public class ActionBarHelper {

    public static void setTitle(ActionBar actionBar, SpannableString title) {
        if (actionBar != null) {
            actionBar.setTitle(title);
        }
    }
}
