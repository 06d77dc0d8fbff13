/*
 * Success listener for Void responses whose onResponse does nothing, for requests whose reply is
 * not used.
 */
package torlatro.yongche.request;

import com.android.volley.Response;

final class NullListener implements Response.Listener<Void>
{
    NullListener()
    {
    }

    @Override
    public void onResponse(final Void response)
    {
    }
}
