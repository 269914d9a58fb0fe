/*
 * Returns four times the system's scaled touch slop for the context as a float, reading
 * ViewConfiguration on each call; a slop of 24 gives 96.0.
 */
package video.view;

import android.content.Context;
import android.view.ViewConfiguration;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TouchSlopProvider extends Lambda implements Function0 {
	public final Context context;

	public TouchSlopProvider(Context context) {
		super(0);
		this.context = context;
	}

	@Override
	public final Object invoke() {
		return ViewConfiguration.get(context).getScaledTouchSlop() * 4.0F;
	}
}
