/*
 * Drains AudioDownloader's shared static URL queue on its own thread. Each URL goes to the
 * downloader while fewer than 20 requests are in flight; otherwise the loop sleeps one second and
 * checks again. Once the queue is seen empty, the static downloading flag is cleared.
 */
package torlatro.yongche.audio;

import java.util.NoSuchElementException;

import torlatro.yongche.util.DebugLog;

class AudioUrlDownloader implements Runnable {
    final AudioDownloader downloader;

    AudioUrlDownloader(AudioDownloader downloader) {
        this.downloader = downloader;
    }

    @Override
    public void run() {
        DebugLog.debug("startAudioUrlDownloader start running");
        String url;

        while (AudioDownloader.urlQueue.size() > 0) {
            if (AudioDownloader.requests.size() < 20) {
                try {
                    // Another thread can empty the queue between the size check and this remove.
                    // The resulting NoSuchElementException is only logged, and the loop re-checks
                    // the size.
                    url = (String) AudioDownloader.urlQueue.remove();
                    DebugLog.debug("Load:start" + System.currentTimeMillis() + "url:"
                            + url);
                    downloader.downloadAudio(url);
                } catch (NoSuchElementException e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    Thread.sleep(1 * 1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }

        AudioDownloader.downloading = false;
        DebugLog.debug("startAudioUrlDownloader stop running");
    }
}
