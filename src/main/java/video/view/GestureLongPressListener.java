/*
 * Forwards a long press found by a gesture detector to the video view's own long-click listener,
 * passing the view itself.
 */
package video.view;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.github.iielse.imageviewer.widgets.video.ExoVideoView2;
import kotlin.jvm.internal.Intrinsics;

public final class GestureLongPressListener extends GestureDetector.SimpleOnGestureListener {
	public final ExoVideoView2 view;

	public GestureLongPressListener(ExoVideoView2 view) {
		super();
		this.view = view;
	}

	@Override
	public final void onLongPress(MotionEvent e) {
		Intrinsics.checkNotNullParameter(e, "e");
		ExoVideoView2 videoView = this.view;
		View.OnLongClickListener listener = videoView.s;
		// With no listener set, the long press is ignored; the listener's return value is
		// discarded.
		if (listener != null) {
			listener.onLongClick(videoView);
		}
	}
}
