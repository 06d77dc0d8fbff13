/*
 * Draws a clickable range of text in a fixed colour, with or without an underline, and hands each
 * tap on that range to the click listener it was built with.
 */
package torlatro.yongche.util;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.View.OnClickListener;

final class ClickListenerSpan extends ClickableSpan {
    final OnClickListener listener;
    final int color;
    final boolean underlined;

    ClickListenerSpan(OnClickListener listener, int color, boolean underlined) {
        super();
        this.listener = listener;
        this.color = color;
        this.underlined = underlined;
    }

    @Override
    public void onClick(View widget) {
        listener.onClick(widget);
    }
    
    /**
     * Runs each time the span is drawn and replaces the link colour the paint would otherwise get
     * with the stored colour, so a span built with underlined false shows no underline.
     */
    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(color);
        ds.setUnderlineText(underlined);
    }
}
