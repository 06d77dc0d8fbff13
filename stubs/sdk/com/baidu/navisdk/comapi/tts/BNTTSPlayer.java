// Stand-in for the Baidu navigation SDK speech player (com.baidu.navisdk.comapi.tts.BNTTSPlayer):
// silent. It is always idle and speaks nothing it is given.
package com.baidu.navisdk.comapi.tts;

public class BNTTSPlayer {

    /** getTTSState: nothing is being spoken. */
    public static final int PLAYER_STATE_IDLE = 1;

    private BNTTSPlayer() {
    }

    public static void initPlayer() {
    }

    public static int getTTSState() {
        return PLAYER_STATE_IDLE;
    }

    /**
     * Speaks nothing; returns 0, no text queued.
     */
    public static int playTTSText(String text, int mode) {
        return 0;
    }
}
