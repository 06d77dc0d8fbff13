/*
 * AudioRecordDialog calls this after its onDismiss, and InputView registers one when it shows the
 * dialog.
 */
package torlatro.yongche.ui.chat.audio;

/**
 * 录音Dialog消失的回调接口
 *
 */
public interface RecordDismissListener {
    void onRecordDismissed();
}
