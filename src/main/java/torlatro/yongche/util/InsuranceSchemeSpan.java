/*
 * Clickable span for the insurance title in setAgreementText. A click opens WebViewActivity on
 * AppConfig.preAgreementUrl with a fixed title.
 */
package torlatro.yongche.util;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import torlatro.yongche.config.AppConfig;
import torlatro.yongche.ui.comm.WebViewActivity;

final class InsuranceSchemeSpan extends ClickableSpan {
    final Context context;

    final int color;

    InsuranceSchemeSpan(Context context, int color) {
        this.context = context;
        this.color = color;
    }

    @Override
    public void onClick(View widget) {
        WebViewActivity.intentFrom(context).setTitle("示例出行保险方案").setUrl(AppConfig.preAgreementUrl).start();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(color);
        ds.setUnderlineText(false);
    }

}
