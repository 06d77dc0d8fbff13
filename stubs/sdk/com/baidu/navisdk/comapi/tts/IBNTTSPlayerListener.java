// Stand-in for the Baidu navigation SDK speech listener (com.baidu.navisdk.comapi.tts.IBNTTSPlayerListener).
package com.baidu.navisdk.comapi.tts;

public interface IBNTTSPlayerListener {

    int getTTSState();

    int playTTSText(String text, int mode);

    void phoneHangUp();

    void phoneCalling();
}
