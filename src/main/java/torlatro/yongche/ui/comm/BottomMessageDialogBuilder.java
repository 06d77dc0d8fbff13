/*
 * Collects a message text and an example image resource into the arguments bundle, then build
 * hands that bundle to a new BottomMessageDialogFragment.
 */
package torlatro.yongche.ui.comm;

public class BottomMessageDialogBuilder extends org.androidannotations.api.builder.FragmentBuilder {
    public BottomMessageDialogFragment build() {
        BottomMessageDialogFragment bottomMessageDialogFragment = new BottomMessageDialogFragment();
        bottomMessageDialogFragment.setArguments(args);
        return bottomMessageDialogFragment;
    }

    public BottomMessageDialogBuilder setExampleResId(int exampleResId) {
        // The keys "exampleResId" and "bottomMsgContent" must match the ones the fragment's
        // readArguments looks for, or the values are silently ignored.
        args.putInt("exampleResId", exampleResId);
        return this;
    }

    public BottomMessageDialogBuilder setBottomMessage(String bottomMessage) {
        args.putString("bottomMsgContent", bottomMessage);
        return this;
    }
}
