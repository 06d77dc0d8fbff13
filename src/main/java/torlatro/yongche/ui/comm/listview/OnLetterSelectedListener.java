/*
 * A callback from the index bar, called once for each key the finger moves onto.
 */
package torlatro.yongche.ui.comm.listview;

/**
 * Told by AlphabetScrollBar which letter the finger is on: its index in the bar and the letter.
 */
public interface OnLetterSelectedListener {

	void onLetterSelected(int index, String text);
}
