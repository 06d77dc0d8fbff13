/*
 * Reports the outcome of a share to the caller, tagged with the share type that was requested.
 */
package torlatro.yongche.share;

public interface ShareCallback {
    void onSuccess(int type);

    /**
     * @param type shareType
     */
    void onFailure(int type, String msg);
}
