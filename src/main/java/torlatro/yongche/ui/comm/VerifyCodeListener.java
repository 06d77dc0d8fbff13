/*
 * Callbacks that VerifyCodeFragmentBase fires at steps of its code-request flow.
 */
package torlatro.yongche.ui.comm;

public interface VerifyCodeListener {

    public abstract void onVerified();

    public abstract void onCodeSent();

    public abstract void onCodeRequested();
}
