package torlatro.yongche.audio;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Builds a synthetic back stack wrapped in one PendingIntent. The first intent is the root; the
 * last is the screen shown.
 */
public class TaskStackBuilder implements Iterable<Intent> {

	private static TaskStackBuilderImpl impl;

	static {
		// API 11 and later can launch an array of activities; older versions launch only the top
		// intent.
		if (Build.VERSION.SDK_INT >= 11) {
			impl = new TaskStackBuilderImplApi16();
		} else {
			impl = new TaskStackBuilderImplBase();
		}
	}

	private final ArrayList<Intent> intents = new ArrayList<Intent>();
	private final Context context;

	private TaskStackBuilder(Context context) {
		this.context = context;
	}

	/**
	 * Create a new TaskStackBuilder for constructing an artificial back stack.
	 * 
	 * @param context
	 *            context for path-based Intent construction
	 * @return A new TaskStackBuilder
	 */
	public static TaskStackBuilder create(Context context) {
		return new TaskStackBuilder(context);
	}

	public PendingIntent getPendingIntent(int requestCode, int flags) {
		return getPendingIntent(requestCode, flags, null);
	}

	public PendingIntent getPendingIntent(int requestCode, int flags,
			Bundle options) {
		// An empty stack has nothing to launch, so this throws instead of returning null.
		if (intents.isEmpty()) {
			throw new IllegalStateException(
					"No intents added to TaskStackBuilder; cannot getPendingIntent");
		}

		Intent[] intentArray = new Intent[intents.size()];
		intentArray = intents.toArray(intentArray);

		// The root is copied before flagging, so the stored intent stays unchanged. It starts a
		// fresh task with any old one cleared, so Back walks the built stack.
		intentArray[0] = new Intent(intentArray[0]).addFlags(
				Intent.FLAG_ACTIVITY_NEW_TASK
						| Intent.FLAG_ACTIVITY_CLEAR_TASK);

		return impl.makePendingIntent(context, intentArray, requestCode, flags,
				options);
	}

	/**
	 * Insert the activity parent chain as specified by manifest
	 * &lt;meta-data&gt; elements in front of the Intents added after this
	 * call.
	 * 
	 * <p>
	 * If any activity in the chain does not declare its parent using the
	 * &lt;meta-data&gt; tag, the chain will be terminated at that activity.
	 * 
	 * @param sourceActivityName
	 *            Activity to add along with its ancestors
	 * @return This TaskStackBuilder for method chaining
	 */
	public TaskStackBuilder addParentStack(ComponentName sourceActivityName) {
		// Every ancestor is inserted at the same index, so each one lands ahead of the one found
		// before it. For A, then B, then C, adding C's parents puts [A, B] ahead of later intents.
		final int insertAt = intents.size();
		try {
			Intent parent = NavUtils.getParentActivityIntent(context, sourceActivityName);
			// The chain stops at the first activity without a declared parent.
			while (parent != null) {
				intents.add(insertAt, parent);
				parent = NavUtils.getParentActivityIntent(context, parent.getComponent());
			}
		} catch (PackageManager.NameNotFoundException e) {
			Log.e("TaskStackBuilder",
					"Bad ComponentName while traversing activity parent metadata");
			// An unknown component is rethrown as IllegalArgumentException.
			throw new IllegalArgumentException(e);
		}
		return this;
	}

	/**
	 * Add a new Intent to the task stack. The most recently added Intent will
	 * be the next Intent executed after all other Intents added previously.
	 * 
	 * @param nextIntent
	 *            the Intent to add to the task stack
	 * @return This TaskStackBuilder for method chaining.
	 */
	public TaskStackBuilder addNextIntent(Intent nextIntent) {
		intents.add(nextIntent);
		return this;
	}

	/**
	 * Add a new Intent to the task stack along with a synthesized
	 * back stack composed of the ancestors of that Intent according to the
	 * parent declarations of the target activities.
	 * 
	 * @param nextIntent
	 *            Intent for the topmost Activity in the synthesized task stack
	 * @return This TaskStackBuilder for method chaining
	 */
	public TaskStackBuilder addNextIntentWithParentStack(Intent nextIntent) {
		// An implicit intent is resolved to its activity; if nothing resolves, it is added without
		// parents.
		ComponentName target = nextIntent.getComponent();
		if (target == null) {
			target = nextIntent.resolveActivity(context.getPackageManager());
		}
		if (target != null) {
			addParentStack(target);
		}
		addNextIntent(nextIntent);
		return this;
	}

	/**
	 * Iterates the live list, so removals through this iterator change the stack.
	 */
	@Override
	public Iterator<Intent> iterator() {
		return intents.iterator();
	}
}
