/*
 * Reports whether a load succeeded, together with a string key.
 */
package torlatro.yongche.audio;

public interface LoadCallback {
    void onResult(boolean success, String key);
}
