/*
 * A callback with a single no-argument notice that an operation has completed.
 */
package torlatro.yongche.audio;

public interface CompletionCallback {

	void onComplete();
}
