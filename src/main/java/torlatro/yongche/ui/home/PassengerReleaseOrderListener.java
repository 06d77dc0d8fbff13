/*
 * On completion, re-enables the fragment's avatarView and then starts NewReleaseOrderActivity_
 * from the fragment's activity.
 */
package torlatro.yongche.ui.home;

import torlatro.yongche.ui.order.passenger.NewReleaseOrderActivity_;
import torlatro.yongche.ui.view.OnCompleteListener;

class PassengerReleaseOrderListener implements OnCompleteListener {
    final PassengerHomeFragment fragment;

    PassengerReleaseOrderListener(PassengerHomeFragment fragment) {
        this.fragment = fragment;
    }

    public void onComplete() {
        fragment.avatarView.setEnabled(true);
        NewReleaseOrderActivity_.create(fragment.getActivity()).start();
    }
}
