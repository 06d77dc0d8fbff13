/*
 * Extends DriverCardView with AndroidAnnotations wiring: the constructors register this view with
 * its own change notifier, and onFinishInflate inflates the layout once and notifies.
 * onViewChanged then looks up the child views, attaches the photo click listeners and calls
 * setupViews. saveCarPic is moved onto a background executor.
 */
package torlatro.yongche.ui.comm;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

public final class DriverCardView_ extends DriverCardView implements org.androidannotations.api.view.OnViewChangedListener {
    private boolean viewInflated = false;
    private final org.androidannotations.api.view.OnViewChangedNotifier notifier = new org.androidannotations.api.view.OnViewChangedNotifier();

    public DriverCardView_(Context context) {
        super(context);
        registerNotifier();
    }

    public DriverCardView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        registerNotifier();
    }

    public DriverCardView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        registerNotifier();
    }

    // 调用父类的 saveCarPic 实现
    static void callSuperSaveCarPic(DriverCardView_ view, int index, Bitmap bitmap) {
        view.superSaveCarPic(index, bitmap);
    }

    private void registerNotifier() {
        // The library registers listeners on the current notifier, so this view's notifier is
        // swapped in for the call and the previous one is restored.
        org.androidannotations.api.view.OnViewChangedNotifier previous = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(notifier);
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previous);
    }

    @Override
    public void saveCarPic(int index, Bitmap bitmap) {
        // Queues the write with no delay under the id that DriverCardView.onDetachedFromWindow
        // cancels; the parent's synchronous version stays reachable through callSuperSaveCarPic.
        org.androidannotations.api.BackgroundExecutor.execute(new ThumbFileTask(this, "CREATE_TEMP_THUMB_FILE", 0, "", index, bitmap));
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews views) {
        this.infoText = ((TextView) views.findViewById(2131689663));
        this.nameText = ((TextView) views.findViewById(2131690363));
        this.backPicView = ((ImageView) views.findViewById(2131690366));
        this.picLayout = views.findViewById(2131690364);
        this.userInfoLine = ((UserInfoLine) views.findViewById(2131689662));
        this.frontPicView = ((ImageView) views.findViewById(2131690365));
        if (this.backPicView != null) {
            this.backPicView.setOnClickListener(new BackPicClickListener(this));
        }
        if (this.frontPicView != null) {
            this.frontPicView.setOnClickListener(new FrontPicClickListener(this));
        }
        // setupViews runs last because it uses frontPicView and backPicView, which are only set
        // above.
        setupViews();
    }

    @Override
    public void onFinishInflate() {
        // The flag keeps a second onFinishInflate from inflating the layout again; the lookup
        // passed on resolves ids inside this view.
        if (!this.viewInflated) {
            this.viewInflated = true;
            inflate(getContext(), 2130903262, this);
            this.notifier.notifyViewChanged(id -> findViewById(id));
        }
        super.onFinishInflate();
    }

    private void superSaveCarPic(int index, Bitmap bitmap) {
        super.saveCarPic(index, bitmap);
    }
}
