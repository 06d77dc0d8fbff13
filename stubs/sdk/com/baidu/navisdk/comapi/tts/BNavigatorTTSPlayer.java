// Stand-in for the Baidu navigation SDK guidance speech hook (com.baidu.navisdk.comapi.tts.BNavigatorTTSPlayer):
// keeps the player listener the app gives. The stand-in navigator gives no spoken guidance, so it
// is never asked to speak.
package com.baidu.navisdk.comapi.tts;

public class BNavigatorTTSPlayer {

    private static IBNTTSPlayerListener listener;

    private BNavigatorTTSPlayer() {
    }

    public static void setTTSPlayerListener(IBNTTSPlayerListener ttsListener) {
        listener = ttsListener;
    }
}
