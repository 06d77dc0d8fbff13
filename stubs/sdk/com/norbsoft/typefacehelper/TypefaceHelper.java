// Stands in for norbsoft typefacehelper's TypefaceHelper: after init(collection) it applies the
// collection's typefaces to a view tree (each TextView gets the typeface of its current style),
// to an activity's content, or to a text (as a SpannableString carrying the NORMAL typeface).
package com.norbsoft.typefacehelper;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class TypefaceHelper {

    private static TypefaceCollection collection;

    public static void init(TypefaceCollection typefaceCollection) {
        collection = typefaceCollection;
    }

    /** The collection given to init; before init, views and texts keep their own typeface. */
    private static TypefaceCollection currentCollection() {
        return collection;
    }

    /** Applies the typefaces to view and, for a ViewGroup, to every view below it. */
    public static void typeface(View view) {
        typeface(view, currentCollection());
    }

    public static void typeface(View view, TypefaceCollection typefaces) {
        if (typefaces == null) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            Typeface current = textView.getTypeface();
            int style = current == null ? Typeface.NORMAL : current.getStyle();
            textView.setTypeface(typefaces.getTypeface(style));
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                typeface(group.getChildAt(i), typefaces);
            }
        }
    }

    /** Applies the typefaces to the activity's content views. */
    public static void typeface(Activity activity) {
        TypefaceCollection typefaces = currentCollection();
        View content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        if (content != null) {
            typeface(content, typefaces);
        }
    }

    /** Wraps the text in a span that draws it with the NORMAL typeface. */
    public static SpannableString typeface(CharSequence text) {
        return typeface(text, currentCollection(), Typeface.NORMAL);
    }

    public static SpannableString typeface(CharSequence text, TypefaceCollection typefaces, int style) {
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        if (typefaces == null) {
            return spannable;
        }
        spannable.setSpan(new TypefaceSpan(typefaces.getTypeface(style)), 0, spannable.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}
