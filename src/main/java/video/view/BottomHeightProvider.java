/*
 * Returns, on each call, 12% of the video view's current height as a float; a height of 1250
 * pixels gives 150.0.
 */
package video.view;

import com.github.iielse.imageviewer.widgets.video.ExoVideoView2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BottomHeightProvider extends Lambda implements Function0 {
	public final ExoVideoView2 view;

	public BottomHeightProvider(ExoVideoView2 view) {
		super(0);
		this.view = view;
	}

	@Override
	public final Object invoke() {
		return Float.valueOf(view.getHeight() * 0.12F);
	}
}
