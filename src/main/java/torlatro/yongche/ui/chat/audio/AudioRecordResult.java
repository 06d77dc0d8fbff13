/*
 * Immutable value passed from the recorder to its caller. Both fields are fixed at construction,
 * and nothing here checks that the path exists or that the duration is positive.
 */
package torlatro.yongche.ui.chat.audio;

/**
 * A finished voice recording (AudioRecorder.stop): the file it was written to and its length in
 * whole seconds.
 */
public class AudioRecordResult {
    private final String path;
    private final int duration;

    public AudioRecordResult(String path, int duration) {
        this.path = path;
        this.duration = duration;
    }

    public String getPath() {
        return path;
    }

    public int getDuration() {
        return duration;
    }
}
