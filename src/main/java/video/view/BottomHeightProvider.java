package video.view;

import com.github.iielse.imageviewer.widgets.video.ExoVideoView2;

/**
 * Returns 12% of the current height, e.g. 1920 px gives 230.4. The value is read on every call, so
 * it is 0 before layout.
 */
public final class BottomHeightProvider extends hm.m_2 implements gm.a_2 {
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
