/*
 * Pairs one audio URL with the LoadCallback objects waiting for it. The callback list starts
 * empty; addCallbacks appends every entry of another list after the existing ones, and
 * getCallbacks returns the list itself, so a caller's changes show in the task.
 */
package torlatro.yongche.audio;

import java.util.ArrayList;
import java.util.List;

public class AudioUrlTask {
    final AudioDownloader owner;

    String url;
    List callbacks;

    public AudioUrlTask(AudioDownloader downloader) {
        owner = downloader;
        callbacks = new ArrayList();
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    void addCallbacks(List callbacks) {
        this.callbacks.addAll(callbacks);
    }

    void addCallback(LoadCallback callback) {
        callbacks.add(callback);
    }

    public List getCallbacks() {
        return callbacks;
    }
}
