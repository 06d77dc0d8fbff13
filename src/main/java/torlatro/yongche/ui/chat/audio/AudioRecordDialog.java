/*
 * A frameless DialogFragment shown while a voice clip is being recorded. The recorder reports
 * volume and remaining time through the VolumeListener methods. Each report is packed into a
 * Message and posted to an AudioRecordHandler on the main looper, so the views are only touched on
 * the UI thread, whatever thread made the call. updateState switches between the normal
 * presentation and the cancel presentation. Dismissal is passed on to an optional
 * RecordDismissListener.
 */
package torlatro.yongche.ui.chat.audio;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import torlatro.yongche.R;
import torlatro.yongche.audio.VolumeListener;
import torlatro.yongche.util.DebugLog;

public class AudioRecordDialog extends DialogFragment implements VolumeListener {
    private ImageView stateIcon;
    private ImageView volumeIcon;
    TextView hintText;
    RecordDismissListener dismissListener;

    /**
     * Bound to the main looper, so handleMessage runs on the UI thread no matter which thread
     * calls onVolumeChanged or onTimeRemaining.
     */
    Handler handler = new AudioRecordHandler(this, Looper.getMainLooper());

    public AudioRecordDialog() {

    }

    @Override
    public void onVolumeChanged(int level) {
        // obtainMessage takes a message from the shared pool. what names the event and arg1
        // carries the level.
        Message message = handler.obtainMessage();
        message.what = AudioRecordHandler.VOLUME_LEVEL_EVENT;
        message.arg1 = level;
        handler.sendMessage(message);
    }

    public void setDismissListener(RecordDismissListener recordDismissListener) {
        dismissListener = recordDismissListener;
    }

    /**
     * The handler checks this before each update, so events that arrive after the fragment has
     * left its activity are dropped.
     */
    protected boolean isActive() {
       return getActivity() != null && !isDetached()
               && isAdded();
    }

    @Override
    public void onTimeRemaining(int seconds) {
        Message message = handler.obtainMessage();
        message.what = AudioRecordHandler.REMAINING_TIME_EVENT;
        message.arg1 = seconds;
        handler.sendMessage(message);
    }

    /**
     * Levels 0 to 4 each select one image. Any other level leaves the current image as it is.
     */
    void updateVolumeIcon(int level) {
        DebugLog.info("音调：" + level + "级");
        switch (level) {
        case 0:
            volumeIcon.setImageResource(2130838074);
            break;
        case 1:
            volumeIcon.setImageResource(2130838075);
            break;
        case 2:
            volumeIcon.setImageResource(2130838076);
            break;
        case 3:
            volumeIcon.setImageResource(2130838077);
            break;
        case 4:
            volumeIcon.setImageResource(2130838078);
            break;
        }
    }

    /**
     * Returns without doing anything until onCreateView has looked up all three views. State 0
     * shows the volume meter with the normal hint. State 1 hides the meter and shows the cancel
     * image and hint. Any other value changes nothing.
     */
    public void updateState(int state) {
        if (stateIcon == null || hintText == null || volumeIcon == null) {
            return;
        }
        if (state == 0) {
            stateIcon.setImageResource(2130837665);
            volumeIcon.setVisibility(View.VISIBLE);
            hintText.setText(2131231068);
        } else if (state == 1) {
            stateIcon.setImageResource(2130837666);
            volumeIcon.setVisibility(View.GONE);
            hintText.setText(2131231067);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Removes the window frame and applies the given theme resource.
        setStyle(STYLE_NO_FRAME, 2131361974);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View contentView = inflater.inflate(2130903158,
                container, false);
        stateIcon = (ImageView) contentView
                .findViewById(R.id.dialog_img_state);
        volumeIcon = (ImageView) contentView
                .findViewById(R.id.dialog_img_volume);
        hintText = (TextView) contentView.findViewById(R.id.dialog_txt_hint);
        com.norbsoft.typefacehelper.TypefaceHelper.typeface(hintText);
        // Each newly created view starts in the normal recording state.
        updateState(0);

        return contentView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The listener is optional. It runs after the fragment's own dismiss handling.
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onRecordDismissed();
        }
    }

}
