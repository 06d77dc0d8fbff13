/*
 * Callbacks a chat message view raises on an audio tap, on a location tap with name and
 * coordinates, and on a voice-record state code.
 */
package torlatro.yongche.ui.chat.view;

import torlatro.yongche.ui.chat.audio.AudioPlayingIcon;

public interface ChatViewListener {

    boolean onAudioClick(AudioPlayingIcon icon, int audioLength);

    void onLocationClick(String locationName, double lat, double lng);

    void onVoiceRecordChanged(int code);

}
