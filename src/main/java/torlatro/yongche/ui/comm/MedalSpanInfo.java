/*
 * Holds one medal's key, name and loaded bitmap for a MedalNameView; the bitmap starts null and is
 * filled once the image loads.
 */
package torlatro.yongche.ui.comm;

import android.graphics.Bitmap;

public class MedalSpanInfo {

	final MedalNameView view;
	String key;
	String name;
	Bitmap image;

	public MedalSpanInfo(MedalNameView view, String key, String name) {
		this.view = view;
		this.key = key;
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setImage(Bitmap image) {
		this.image = image;
	}

	/**
	 * Matches on key and name only, never the bitmap; a null other gives false.
	 */
	public boolean isSameAs(MedalSpanInfo other) {
		return other != null && key.equals(other.getKey())
				&& name.equals(other.getName());
	}

	public String getKey() {
		return key;
	}

	public Bitmap getImage() {
		return image;
	}
}
