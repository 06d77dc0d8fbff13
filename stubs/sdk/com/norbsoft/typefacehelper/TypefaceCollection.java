// Stands in for norbsoft typefacehelper's TypefaceCollection: one Typeface per text style
// (Typeface.NORMAL, BOLD, ITALIC, BOLD_ITALIC), built with TypefaceCollection.Builder.
package com.norbsoft.typefacehelper;

import android.graphics.Typeface;
import android.util.SparseArray;

public class TypefaceCollection {

    private final SparseArray<Typeface> typefaces;

    private TypefaceCollection(SparseArray<Typeface> typefaces) {
        this.typefaces = typefaces;
    }

    /** The typeface for style, falling back to the NORMAL one when that style was not set. */
    public Typeface getTypeface(int style) {
        Typeface typeface = typefaces.get(style);
        return typeface != null ? typeface : typefaces.get(Typeface.NORMAL);
    }

    public static class Builder {

        private final SparseArray<Typeface> typefaces = new SparseArray<Typeface>();

        /** Sets the typeface for one style (Typeface.NORMAL, BOLD, ITALIC or BOLD_ITALIC). */
        public Builder set(int style, Typeface typeface) {
            if (style != Typeface.NORMAL && style != Typeface.BOLD && style != Typeface.ITALIC
                    && style != Typeface.BOLD_ITALIC) {
                throw new IllegalArgumentException("Invalid typeface style: " + style);
            }
            typefaces.put(style, typeface);
            return this;
        }

        public TypefaceCollection create() {
            if (typefaces.get(Typeface.NORMAL) == null) {
                throw new IllegalStateException("A NORMAL typeface must be set");
            }
            return new TypefaceCollection(typefaces.clone());
        }
    }
}
