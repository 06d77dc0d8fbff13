/*
 * Opens LocalCommitActivity through MultiLineInputOnlyActivity.newLauncher from a plain activity,
 * with a limit of 10 characters. Each test then reads the counter, the finishing state and the
 * result intent. open() captures the intent that start(3) issued and builds the screen from it, so
 * the extras are those the launcher wrote.
 */
package torlatro.yongche.ui.comm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import torlatro.yongche.AppHost;
import torlatro.yongche.R;

/**
 * The multi-line input as CommentActivity opens it: the text comes back under
 * "51_extra_data"; the length limit counts down; "司机"/"师傅" become "车主" after a notice.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalCommitActivityTest {

    LocalCommitActivity open(String init) {
        Activity comment = Robolectric.buildActivity(Activity.class).setup().get();
        MultiLineInputOnlyActivity.newLauncher(comment, LocalCommitActivity.class).setTitle("评价")
                .setInitValue(init).setInputLimit(true).setMaxInputLength(10).setMenuText("保存").start(3);
        Intent intent = shadowOf(comment).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(LocalCommitActivity.class, intent).setup().get();
    }

    @Test
    public void typedTextComesBackAndTheLimitCountsDown() {
        LocalCommitActivity input = open("很好");
        // 10 allowed characters minus the 2 of 很好 leaves 8.
        assertEquals("8", input.counterView.getText().toString());
        input.inputView.setText("准时到达车很干净谢谢你们");   // longer than 10: the filter cuts it
        // Once the text reaches the limit, the counter shows a warning text instead of 0.
        assertEquals("字数太多啦", input.counterView.getText().toString());
        shadowOf(input).clickMenuItem(R.id.menu_ok);
        assertTrue(input.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(input).getResultCode());
        // Only the first 10 of the 12 typed characters survive.
        assertEquals("准时到达车很干净谢谢", shadowOf(input).getResultIntent().getStringExtra("51_extra_data"));
    }

    @Test
    public void driverWordsAreReplacedAfterTheNotice() {
        LocalCommitActivity input = open("司机师傅很准时");
        shadowOf(input).clickMenuItem(R.id.menu_ok);
        assertTrue(!input.isFinishing());   // waits for the notice
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles briefly so that the finish triggered by the dialog's button has run.
        AppHost.idle(10);
        assertTrue(input.isFinishing());
        // Each of 司机 and 师傅 becomes 车主, so the 7 characters stay 7.
        assertEquals("车主车主很准时", shadowOf(input).getResultIntent().getStringExtra("51_extra_data"));
    }
}
