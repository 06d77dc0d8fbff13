/*
 * Passes the navigation SDK's TTS requests to BNTTSPlayer: state queries and text playback go
 * straight through with their return codes, while phone-call start and hang-up events are ignored.
 */
package torlatro.yongche.ui.comm.map;

import com.baidu.navisdk.comapi.tts.BNTTSPlayer;
import com.baidu.navisdk.comapi.tts.IBNTTSPlayerListener;

class NaviTtsListener implements IBNTTSPlayerListener {
    final BNavigationActivity activity;

    NaviTtsListener(BNavigationActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getTTSState() {
        return BNTTSPlayer.getTTSState();
    }

    @Override
    public int playTTSText(String s, int i) {
        return BNTTSPlayer.playTTSText(s, i);
    }

    @Override
    public void phoneHangUp() {

    }

    @Override
    public void phoneCalling() {
    }
}
