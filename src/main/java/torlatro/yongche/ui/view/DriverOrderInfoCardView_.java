package torlatro.yongche.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import m.a.a.b.a_2;
import m.a.a.b.b_2;
import m.a.a.b.c_2;
import torlatro.yongche.ui.comm.UserInfoLine;

@SuppressWarnings("unused")
public final class DriverOrderInfoCardView_
    extends DriverOrderInfoCardView
    implements a_2, b_2
{

    private boolean alreadyInflated = false;
    private final c_2 viewNotifier = new c_2();

    public DriverOrderInfoCardView_(Context context) {
        super(context);
        init();
    }

    public DriverOrderInfoCardView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DriverOrderInfoCardView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @Override
    public void onFinishInflate() {
        // Inflation runs only once, however often onFinishInflate is called.
        if (!alreadyInflated) {
            alreadyInflated = true;
            inflate(getContext(), 2130903264, this);
            viewNotifier.a(this);
        }
        super.onFinishInflate();
    }

    /**
     * This card reads no resources, unlike the other rows.
     */
    private void init() {
        c_2 previousNotifier = c_2.a(viewNotifier);
        c_2.a(this);
        c_2.a(previousNotifier);
    }

    @Override
    public void a(a_2 finder) {
        this.primaryNoteView = ((TextView) finder.findViewById(2131690248));
        this.secondaryNoteView = ((TextView) finder.findViewById(2131690250));
        this.userInfoLine = ((UserInfoLine) finder.findViewById(2131689662));
        this.phoneTextView = ((TextView) finder.findViewById(2131690368));
        this.toNameView = ((TextView) finder.findViewById(2131689623));
        this.fromNameView = ((TextView) finder.findViewById(2131689622));
        this.phoneIconView = ((ImageView) finder.findViewById(2131690369));
        this.priceView = ((TextView) finder.findViewById(2131689626));
    }

}
