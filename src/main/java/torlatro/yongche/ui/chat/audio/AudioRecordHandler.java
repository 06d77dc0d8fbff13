/*
 * Applies recorder events to an AudioRecordDialog on the looper passed in. msg.what selects the
 * event and arg1 holds its value. Nothing is applied while the dialog is not active.
 */
package torlatro.yongche.ui.chat.audio;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import torlatro.yongche.util.DebugLog;

class AudioRecordHandler extends Handler {
    static final int VOLUME_LEVEL_EVENT = 0;
    static final int REMAINING_TIME_EVENT = 1;

    final AudioRecordDialog dialog;

    AudioRecordHandler(AudioRecordDialog dialog, Looper looper) {
        super(looper);
        this.dialog = dialog;
    }

    @Override
    public void handleMessage(Message msg) {
        if (dialog.isActive()) {
            switch (msg.what) {
            case VOLUME_LEVEL_EVENT:
                dialog.updateVolumeIcon(msg.arg1);
                break;
            case REMAINING_TIME_EVENT:
                int seconds = msg.arg1;
                // Counts of zero or below are skipped, so the hint keeps its earlier text. For 12,
                // the hint becomes the format string filled with "12".
                if (seconds > 0) {
                    dialog.hintText.setText(dialog.getResources().getString(
                            2131231070,
                            String.valueOf(seconds)));
                    DebugLog.info("录音剩余时间还有" + seconds + "秒");
                }
                break;
            }
        }
    }
}
