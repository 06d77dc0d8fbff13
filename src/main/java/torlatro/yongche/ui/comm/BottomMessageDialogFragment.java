/*
 * Fills and wires the transparent message dialog from its base class. On creation it reads the
 * arguments into the message text and image id, and once the view exists the fragment's own
 * notifier calls onViewChanged. That callback looks up the title, image and three button views,
 * attaches the close, cancel and confirm click handlers, and finally calls bindViews to apply
 * fonts, image and text. rootView is kept so findViewById can serve lookups, and it is cleared
 * when the view is destroyed.
 */
package torlatro.yongche.ui.comm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 可用于带确定与取消按钮与图片示例的提示页面
 * 
 */
public final class BottomMessageDialogFragment extends MessageDialogFragment implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {
    private View rootView;
    private final org.androidannotations.api.view.OnViewChangedNotifier lifecycleHelper = new org.androidannotations.api.view.OnViewChangedNotifier();

    private void onInitFromCreate(Bundle savedInstanceState) {
        // Registers with whichever notifier is current; onCreate has already swapped in
        // lifecycleHelper, so this listener ends up on this fragment's own helper.
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
        readArguments();
    }

    public static BottomMessageDialogBuilder newBuilder() {
        return new BottomMessageDialogBuilder();
    }

    /**
     * A missing key leaves the field's default, so messageText stays null and imageResId stays 0,
     * which bindViews treats as nothing to show.
     */
    private void readArguments() {
        Bundle arguments = getArguments();
        if(arguments != null){
            if(arguments.containsKey("bottomMsgContent")) {
                this.messageText = arguments.getString("bottomMsgContent");
            }
            if(arguments.containsKey("exampleResId")) {
                this.imageResId = arguments.getInt("exampleResId");
            }
        }
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        this.closeButton = (TextView)hasViews.findViewById(2131690142);
        this.imageView = (ImageView)hasViews.findViewById(2131690146);
        this.titleView = (TextView)hasViews.findViewById(2131690143);
        this.cancelButton = (TextView)hasViews.findViewById(2131690145);
        this.confirmButton = (TextView)hasViews.findViewById(2131690144);
        // Each button is optional in the layout; a missing one simply gets no handler instead of
        // causing a null pointer.
        if(this.closeButton != null) {
            this.closeButton.setOnClickListener(new BottomMessageCloseListener(this));
        }

        if(this.cancelButton != null) {
            this.cancelButton.setOnClickListener(new BottomMessageCancelListener(this));
        }

        if(this.confirmButton != null) {
            this.confirmButton.setOnClickListener(new BottomMessageConfirmListener(this));
        }

        // Must run after the lookups above, since bindViews reads the fields they set.
        this.bindViews();
    }

    @Override
    public View findViewById(int id) {
        return this.rootView == null? null:this.rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The previous notifier is restored after super.onCreate so registrations made elsewhere
        // are not routed to this fragment's helper.
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(this.lifecycleHelper);
        this.onInitFromCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = super.onCreateView(inflater, container, savedInstanceState);
        if(this.rootView == null) {
            // Falls back to inflating the dialog's own layout when the base class supplies no
            // view.
            this.rootView = inflater.inflate(2130903189, container, false);
        }

        return this.rootView;
    }

    @Override
    public void onDestroyView() {
        this.rootView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged now that rootView is set, so findViewById can resolve the views.
        this.lifecycleHelper.notifyViewChanged(this);
    }
}
