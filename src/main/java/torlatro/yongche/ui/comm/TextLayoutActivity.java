/*
 * Activity that shows a title and body text; contentView must be bound before showTitleAndContent
 * runs.
 */
package torlatro.yongche.ui.comm;

import android.widget.TextView;

import torlatro.yongche.ui.BaseActivity;

public class TextLayoutActivity extends BaseActivity {

    String title;

    String content;

    TextView contentView;

    void showTitleAndContent() {
        setTitle(title);
        contentView.setText(content);
    }

}
