/*
 * The private constructor leaves create as the only way in; every call builds a new instance over
 * the given context.
 */
package torlatro.yongche.util;

import android.content.Context;

/**
 * The SessionManager bound to the context it is created for, as the fragment's generated
 * subclass obtains it.
 */
public final class ContextSessionManager extends SessionManager {

	private ContextSessionManager(Context context) {
		super(context);
	}

	public static ContextSessionManager create(Context context) {
		return new ContextSessionManager(context);
	}
}
