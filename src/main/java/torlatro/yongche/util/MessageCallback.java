/*
 * Callback that receives a single text result.
 */
package torlatro.yongche.util;

public interface MessageCallback {

	void onResult(String message);
}
