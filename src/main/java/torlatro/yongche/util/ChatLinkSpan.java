/*
 * Holds the context, url and color given at creation. A click starts WebViewActivity on that url,
 * and drawing paints the span's text in the given color with an underline.
 */
package torlatro.yongche.util;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import torlatro.yongche.ui.comm.WebViewActivity;

/**
 * A link inside a chat text message (ChatMessageUtils.linkifyText). It opens its url in the
 * in-app web view.
 */
final class ChatLinkSpan extends ClickableSpan {
    final Context context;

    final String url;

    final int color;

    ChatLinkSpan(Context context, String url, int color) {
        this.context = context;
        this.url = url;
        this.color = color;
    }

    @Override
    public void onClick(View widget) {
        WebViewActivity.intentFrom(context).setUrl(url).start();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // This color replaces the paint's default link color, and super is not called, so only
        // these two settings apply.
        ds.setColor(color);
        ds.setUnderlineText(true);
    }
}
