/*
 * Immutable value: all three fields are final and set only by the constructor, so every subscriber
 * of one event reads the same values. toString prints all three, for logs.
 */
package torlatro.yongche.event;

import java.io.File;

/**
 * Posted by DownloadService while it downloads the new APK: type 1 is progress (0-100), 2 is
 * done (the file), 3 is failed.
 */
public class DownloadEvent {
    private final int type;
    private final int progress;
    private final File file;

    public DownloadEvent(int type, int progress, File file) {
        this.type = type;
        this.progress = progress;
        this.file = file;
    }

    public int getType() {
        return type;
    }

    public int getProgress() {
        return progress;
    }

    public File getFile() {
        return file;
    }

    @Override
    public String toString() {
        return "DownloadEvent{type=" + type + ", progress=" + progress + ", file=" + file + "}";
    }
}
