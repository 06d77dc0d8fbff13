package torlatro.yongche.request;

import com.android.volley.z;

/**
 * Ignores every response, for requests whose result is never used.
 */
final class NullListener implements z<Void>
{
    NullListener()
    {
    }

    @Override
    public void a(final Void response)
    {
    }
}
