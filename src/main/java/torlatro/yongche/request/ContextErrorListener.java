/*
 * Error handler that passes a Context to its base class; its showError override has an empty body,
 * so errors reported through it show nothing.
 */
package torlatro.yongche.request;

import android.content.Context;

final class ContextErrorListener extends ApiErrorHandler
{
    ContextErrorListener(final Context context)
    {
        super(context);
    }

    @Override
    public void showError(
        final int code,
        final String message)
    {
    }
}
