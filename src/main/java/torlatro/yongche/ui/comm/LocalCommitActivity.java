/*
 * Confirms multi-line input by trimming it and rewriting any word from DELETE_WORDS to
 * REPLACE_WORD_DRIVER. If nothing was rewritten, it returns the text to the caller at once.
 * Otherwise it shows a dialog whose button gets a CommitConfirmListener built with the rewritten
 * text.
 */
package torlatro.yongche.ui.comm;

import android.content.Intent;

import torlatro.yongche.ui.comm.listview.AlertDialogBuilder;

public class LocalCommitActivity extends MultiLineInputOnlyActivity {

    private static final String[] DELETE_WORDS = { "\u53f8\u673a", "\u5e08\u5085", "\u5e08\u7236", "\u5e08\u4ed8" };
    private static final String REPLACE_WORD_DRIVER = "\u8f66\u4e3b";

    /**
     * Returns the text under the extra key "51_extra_data" with RESULT_OK. setResult has to come
     * before finish for the caller to receive it.
     */
    final void finishWithResult(String input) {
        Intent intent = new Intent();
        intent.putExtra("51_extra_data", input);
        setResult(RESULT_OK, intent);
        finish();
    }

    // Replaces the listed words and asks the user to confirm; returns true when nothing was replaced.
    private boolean checkAndReplaceTerms(String input) {
        boolean found = false;
        for (String word : DELETE_WORDS) {
            if (input.contains(word)) {
                // Reassigns only the local copy. onConfirm's content string stays unchanged, and
                // only the dialog's listener receives the rewritten version.
                input = input.replaceAll(word, REPLACE_WORD_DRIVER);
                found = true;
            }
        }

        if (found) {
            new AlertDialogBuilder(this).setTitle("\u5c0f\u4e94\u63d0\u793a\u60a8").setMessage("\u4e3a\u8868\u793a\u5c0a\u91cd\uff0c\u6211\u4eec\u5e2e\u60a8\u628a\u201c\u5e08\u5085\u201d\u3001\u201c\u53f8\u673a\u201d\u6539\u6210\u201c\u8f66\u4e3b\u201d\u5566")
                    .setPositiveButton("\u77e5\u9053\u4e86", new CommitConfirmListener(this, input)).show();
        }

        return !found;
    }

    @Override
    protected void onConfirm() {
        String content = inputView.getText().toString().trim();
        // A false result means the dialog is showing, so the activity stays open here.
        if (checkAndReplaceTerms(content)) {
            finishWithResult(content);
        }
    }
}
