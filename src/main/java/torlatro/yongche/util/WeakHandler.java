/*
 * Handler that holds its target only through a WeakReference, so the handler does not keep the
 * target alive. Once the target is collected, messages are dropped; until then, subclasses receive
 * the target with each message.
 */
package torlatro.yongche.util;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

public abstract class WeakHandler<T> extends Handler {
    private final WeakReference<T> reference;

    public WeakHandler(T o) {
        reference = new WeakReference<T>(o);
    }

    protected abstract void dispatchMessage(T obj, Message message);

    @Override
    public void handleMessage(Message message) {
        T obj = reference.get();
        if (obj != null)
            dispatchMessage(obj, message);
    }

}
