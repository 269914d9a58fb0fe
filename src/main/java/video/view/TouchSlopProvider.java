package video.view;

import android.content.Context;
import android.view.ViewConfiguration;

/**
 * Four times the system touch slop, read on each call. A slop of 24 px gives 96.
 */
public final class TouchSlopProvider extends hm.m_2 implements gm.a_2 {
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
