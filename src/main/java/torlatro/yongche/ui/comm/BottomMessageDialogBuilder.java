package torlatro.yongche.ui.comm;

/**
 * The argument keys written here must match those read by
 * BottomMessageDialogFragment.readArguments.
 */
public class BottomMessageDialogBuilder extends m.a.a.a.c_2 {
    public MessageDialogFragment build() {
        BottomMessageDialogFragment bottomMessageDialogFragment = new BottomMessageDialogFragment();
        bottomMessageDialogFragment.setArguments(a);
        return bottomMessageDialogFragment;
    }

    /**
     * 0 or below leaves the layout's image in place.
     */
    public BottomMessageDialogBuilder setExampleResId(int exampleResId) {
        a.putInt("exampleResId", exampleResId);
        return this;
    }

    public BottomMessageDialogBuilder setBottomMessage(String bottomMessage) {
        a.putString("bottomMsgContent", bottomMessage);
        return this;
    }
}
