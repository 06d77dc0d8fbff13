/*
 * Fixes the builder's target class to DownloadService_, so callers only add extras and use the
 * inherited start methods.
 */
package torlatro.yongche.service;

import android.content.Context;

import org.androidannotations.api.builder.ServiceIntentBuilder;

/**
 * Intent builder bound to DownloadService_: extras, then start() or stop().
 */
public class DownloadServiceBuilder extends ServiceIntentBuilder<DownloadServiceBuilder> {

    public DownloadServiceBuilder(Context context) {
        super(context, DownloadService_.class);
    }
}
