/*
 * Extends the driver card so it inflates its own layout, binds its child views and click handlers,
 * and writes photo temp files off the main thread. The first onFinishInflate inflates the layout
 * and fires this instance's notifier, which calls onViewChanged to look up the views. The
 * listeners wire them to showDetail, hideDetail and the photo viewers, and setupPlaceholders runs
 * last. The saveBitmapAsTemp override queues the work on BackgroundExecutor, and the queued task
 * reaches the base implementation through the static helper.
 */
package torlatro.yongche.ui.order.passenger;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import torlatro.yongche.R;
import torlatro.yongche.ui.comm.UserInfoLine;

public final class ExpandableDriverCard_ extends ExpandableDriverCard
        implements OnViewChangedListener {

    /**
     * Guards inflation because onFinishInflate can be called more than once.
     */
    private boolean inflated = false;
    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    public ExpandableDriverCard_(Context context) {
        super(context);
        init();
    }

    public ExpandableDriverCard_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ExpandableDriverCard_(Context context, AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // Swaps in this card's notifier only for the registration, then restores the previous one.
        // This ties onViewChanged to this instance's notifier alone, and each constructor must do
        // it before inflation fires the notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void saveBitmapAsTemp(final int index, final Bitmap bitmap) {
        // The file write leaves the calling thread; results reach the card only through
        // setPicUri's volatile fields.
        BackgroundExecutor.execute(new UpdateCardImageTask(this, "CREATE_TEMP_THUMB_FILE", 0, "", index,
                bitmap));
    }

    // Entry point for UpdateCardImageTask to reach the superclass implementation
    static void superSaveBitmapAsTemp(ExpandableDriverCard_ card, int index, Bitmap bitmap) {
        card.callSuperSaveBitmapAsTemp(index, bitmap);
    }

    /**
     * A super call works only from inside the subclass, and it skips this class's override, which
     * would otherwise queue the task again.
     */
    private void callSuperSaveBitmapAsTemp(int index, Bitmap bitmap) {
        super.saveBitmapAsTemp(index, bitmap);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        this.backPic = ((ImageView) finder
                .findViewById(R.id.image_car_pic2));
        this.detailPanel = ((ViewGroup) finder
                .findViewById(R.id.layout_expand_order));
        this.userInfo = ((UserInfoLine) finder
                .findViewById(R.id.include_user_info));
        this.carPicTitle = ((ImageView) finder
                .findViewById(R.id.image_car_pic_title));
        this.toggleButton = ((ImageView) finder
                .findViewById(R.id.check_expand_order));
        this.infoText = ((TextView) finder
                .findViewById(R.id.text_car_info));
        this.frontPic = ((ImageView) finder
                .findViewById(R.id.image_car_pic1));
        // Each click handler is attached only when its view was found, so a layout lacking an id
        // still binds the rest.
        if (this.toggleButton != null){
            this.toggleButton.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    ExpandableDriverCard_.this.showDetail();
                }
            });
        }
        if (this.carPicTitle != null){
            this.carPicTitle.setOnClickListener(
                    new OnClickListener() {
                        public void onClick(View v) {
                            ExpandableDriverCard_.this.hideDetail();
                        }
                    }
            );
        }
        if (this.frontPic != null){
            this.frontPic.setOnClickListener(
                    new OnClickListener() {
                        public void onClick(View v) {
                            ExpandableDriverCard_.this.showFrontPic();
                        }
                    }
            );
        }
        if (this.backPic != null){
            this.backPic.setOnClickListener(
                    new OnClickListener() {
                        public void onClick(View v) {
                            ExpandableDriverCard_.this.showBackPic();
                        }
                    }
            );
        }
        // Must follow the lookups, because setupPlaceholders uses frontPic and backPic directly.
        this.setupPlaceholders();
    }

    @Override
    public void onFinishInflate() {
        if (!inflated){
            inflated = true;
            inflate(getContext(), R.layout.view_expandable_driver, this);
            // The lambda resolves ids against this card after the layout has been added to it, so
            // onViewChanged sees the inflated children.
            this.notifier.notifyViewChanged(id -> findViewById(id));
        }
        super.onFinishInflate();
    }
}
