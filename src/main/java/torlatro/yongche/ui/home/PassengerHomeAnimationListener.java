/*
 * When an Animator ends, swaps the user role stored in AppConfig2 and posts BoolHolder(true) on
 * the default EventBus, so subscribers can react to the switch.
 */
package torlatro.yongche.ui.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import de.greenrobot.event.EventBus;
import torlatro.yongche.config.AppConfig2;
import torlatro.yongche.event.BoolHolder;

class PassengerHomeAnimationListener extends AnimatorListenerAdapter {
        final PassengerHomeFragment fragment;

        PassengerHomeAnimationListener(PassengerHomeFragment fragment) {
            this.fragment = fragment;
        }

        public void onAnimationEnd(Animator animator) {
            // A driver becomes passenger and anything else becomes driver, so each run reverses
            // the last.
            if (AppConfig2.isDriver()) {
                AppConfig2.setPassengerRole();
            } else {
                AppConfig2.setDriverRole();
            }
            // Posted only after the new role is stored, so any subscriber reading AppConfig2 sees
            // the role just set.
            EventBus.getDefault().post(new BoolHolder(true));
        }
    }
