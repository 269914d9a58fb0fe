/*
 * TextureView that plays one media URL through a player it owns. prepare builds a player only when
 * none exists and hands it a one-item list made from the URL; every call then passes true to z.
 * When the player reports a video size, the listener fits the video with a transform matrix, shows
 * the view, notifies the rendered callback and marks it prepared. createPlayer always releases the
 * previous player first, then attaches this view, the size listener, the logger and each listed
 * listener. releasePlayer removes them all and tears the player down. Detaching from the window
 * releases the player unless autoRelease is off.
 */
package video.view;

import android.content.Context;
import android.graphics.Matrix;
import android.media.AudioTrack;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

import androidx.datastore.preferences.protobuf.z0_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;


import x7.a0_2;
import x7.d3_2;
import x7.e1_2;
import x7.l3_2;
import x7.n1_2;
import x7.q2_2;
import x7.r1_2;
import x7.r2_2;
import x7.s2_2;
import x7.s_2;
import x7.t_2;
import x7.u0_2;

import x9.u_2;
import x9.w0_2;

import room.decor.x_2;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public class VideoTextureView extends TextureView {
	/**
	 * The logger is created on first use, so createPlayer and releasePlayer add and remove the
	 * same instance.
	 */
	public final Lazy loggerLazy = LazyKt.lazy(LoggerInitializer.INSTANCE);
	/**
	 * Null until createPlayer runs and again after releasePlayer; every use here checks for null
	 * first.
	 */
	public d3_2 player;
	/**
	 * prepare clears this flag for a new player, and the size callback sets it once a frame size
	 * has arrived.
	 */
	public boolean prepared;
	public String mediaUrl;
	/**
	 * Entries are cast to y7.b_2 when attached. The list is copied before each loop, and changes
	 * take effect only at the next createPlayer or releasePlayer.
	 */
	public final ArrayList listeners = new ArrayList();
	/**
	 * 1 fits the whole video inside the view, 2 fills the view and crops the overflow, and any
	 * other value leaves the transform unchanged.
	 */
	public int scaleType = 1;
	/**
	 * While true, detaching the view from its window releases the player.
	 */
	public boolean autoRelease = true;
	public final s2_2.b_2 playerListener = new s2_2.b_2() {
		@Override
		public final void B(boolean flag) {}

		@Override
		public final void E(int index, boolean flag) {}

		@Override
		public final void F(n1_2 mediaItem, int index) {}

		@Override
		public final void H(int state) {}

		@Override
		public final void O(r1_2 metadata) {}

		@Override
		public final void Q(int repeatMode) {}

		@Override
		public final void U(t_2 error) {}

		@Override
		public final void V() {}

		@Override
		public final void W(int index) {}

		@Override
		public final void Y() {}

		@Override
		public final void Z(List cues) {}

		@Override
		public final void a0(int state, boolean flag) {}

		@Override
		public final void c(x_2 videoSize) {
			Intrinsics.checkNotNullParameter(videoSize, "videoSize");
			VideoTextureView videoView = VideoTextureView.this;
			int scaleType = videoView.scaleType;
			float zero = 0.0F;
			int width = videoSize.b;
			int height = videoSize.c;
			if (scaleType != 1) {
				if (scaleType == 2) {
					float viewWidth = videoView.getWidth() * 1.0F;
					float videoWidth = width;
					float widthRatio = viewWidth / videoWidth;
					float viewHeight = videoView.getHeight() * 1.0F;
					float videoHeight = height;
					float heightRatio = viewHeight / videoHeight;
					Matrix matrix = new Matrix();
					// The texture is stretched to the view, so the first scale restores the
					// video's own proportions and the second applies the chosen ratio; the
					// translate then centres the short axis. Cropping a 1920x1080 video in a
					// 1080x1920 view uses max(0.5625, 1.778), giving 3413x1920, shifted left by
					// about 1167.
					matrix.postScale(videoWidth * 1.0F / videoView.getWidth(), videoHeight * 1.0F / videoView.getHeight());
					matrix.postScale(Math.max(widthRatio, heightRatio), Math.max(widthRatio, heightRatio));
					matrix.postTranslate(widthRatio < heightRatio ? (videoView.getWidth() - videoWidth * heightRatio) / 2 : 0.0F,
							!(widthRatio < heightRatio) ? (videoView.getHeight() - videoHeight * widthRatio) / 2 : zero);
					videoView.setTransform(matrix);
				}
			} else {
				// Fitting a 1920x1080 video into a 1080x1920 view gives ratios 0.5625 and 1.778.
				// The smaller one yields 1080x607.5, and y is shifted by (1920 − 607.5) / 2 =
				// 656.25 while x stays 0.
				float viewWidth = videoView.getWidth() * 1.0F;
				float videoWidth = width;
				float widthRatio = viewWidth / videoWidth;
				float viewHeight = videoView.getHeight() * 1.0F;
				float videoHeight = height;
				float heightRatio = viewHeight / videoHeight;
				Matrix matrix = new Matrix();
				matrix.postScale(videoWidth * 1.0F / videoView.getWidth(), videoHeight * 1.0F / videoView.getHeight());
				matrix.postScale(Math.min(widthRatio, heightRatio), Math.min(widthRatio, heightRatio));
				matrix.postTranslate(widthRatio > heightRatio ? (videoView.getWidth() - videoWidth * heightRatio) / 2 : 0.0F,
						!(widthRatio > heightRatio) ? (videoView.getHeight() - videoHeight * widthRatio) / 2 : zero);
				videoView.setTransform(matrix);
			}
			videoView.invalidate();
			// Restores the alpha that prepare set to 0, so a new player's view stays hidden until
			// its first size report.
			videoView.setAlpha(1.0F);
			VideoRenderedCallback callback = videoView.renderedCallback;
			if (callback != null) {
				callback.onVideoRendered(videoView);
			}
			// The flag is set only after the callback has run, so the callback still sees the
			// previous value.
			videoView.prepared = true;
		}

		@Override
		public final void d0(s2_2.a_2 events) {}

		@Override
		public final void e0(s_2 info) {}

		@Override
		public final void f0(int width, int height) {}

		@Override
		public final void g(q8.a_2 metadata) {}

		@Override
		public final void h0(t_2 exception) {}

		@Override
		public final void i0(r2_2 parameters) {}

		@Override
		public final void j0(l3_2 tracks) {}

		@Override
		public final void k() {}

		@Override
		public final void k0(boolean flag) {}

		@Override
		public final void l(boolean flag) {}

		@Override
		public final void o() {}

		@Override
		public final void t(int index) {}

		@Override
		public final void u(int reason, s2_2.c_2 oldPosition, s2_2.c_2 newPosition) {}

		@Override
		public final void z(k9.c_2 cueGroup) {}
	};
	public VideoRenderedCallback renderedCallback;

	public VideoTextureView(Context context, AttributeSet set) {
		this(context, set, 0);
	}

	/**
	 * Does nothing without a URL. Because the player field is cleared only by releasePlayer, a
	 * later call reuses the existing player and only repeats z(true).
	 */
	public static void prepare(VideoTextureView view) {
		String url = view.mediaUrl;
		if (url != null) {
			if (view.player == null) {
				view.prepared = false;
				view.setAlpha(0.0F);
				view.createPlayer();
				d3_2 player1 = view.player;
				if (player1 != null) {
					n1_2.b_2 builder = new n1_2.b_2();
					builder.b = Uri.parse(url);
					player1.y(CollectionsKt.listOf(builder.a()));
				}
				d3_2 player2 = view.player;
				if (player2 != null) {
					player2.w();
				}
			}
			d3_2 player = view.player;
			if (player != null) {
				player.z(true);
			}
		}
	}

	private final x9.l_2 getLogger() {
		return (x9.l_2) loggerLazy.getValue();
	}

	/**
	 * Releasing first keeps at most one player per view; calling this twice leaves only the second
	 * player attached.
	 */
	public final void createPlayer() {
		releasePlayer();
		Context context = getContext();
		a0_2 builder = new a0_2(context);
		x9.a_2.f(!builder.r);
		builder.r = true;
		d3_2 player = new d3_2(builder);
		player.A(this);
		player.u();
		u0_2 impl = player.b;
		impl.getClass();
		s2_2.b_2 listener = playerListener;
		listener.getClass();
		impl.l.a(listener);
		x9.l_2 logger = getLogger();
		player.u();
		impl.getClass();
		logger.getClass();
		impl.r.I(logger);
		// Each listener present in the list right now is registered once; listeners added later
		// wait for the next createPlayer.
		for (Iterator iterator = ((Iterable) CollectionsKt.toList(listeners)).iterator(); iterator.hasNext();) {
			y7.b_2 listener2 = (y7.b_2) iterator.next();
			player.u();
			impl.getClass();
			listener2.getClass();
			impl.r.I(listener2);
		}
		// The field is assigned only after every registration, so it stays null if any step above
		// throws.
		this.player = player;
	}

	public final boolean getAutoRelease() {
		return autoRelease;
	}

	public final boolean getPrepared() {
		return prepared;
	}

	public final int getScaleType() {
		return scaleType;
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// With autoRelease off, the player survives detach, and its owner must call releasePlayer
		// itself.
		if (getAutoRelease()) {
			releasePlayer();
		}
	}

	/**
	 * Without a player this returns at once, so repeated calls do nothing.
	 */
	public final void releasePlayer() {
		d3_2 current = player;
		if (current == null) {
			return;
		}
		// Teardown mirrors createPlayer: z(false) and A(null) run first, then the size listener,
		// the logger and each listed listener are removed from the same registries they were added
		// to.
		current.z(false);
		current.A(null);
		s2_2.b_2 listener = playerListener;
		current.u();
		u0_2 impl = current.b;
		impl.N();
		listener.getClass();
		impl.l.e(listener);
		x9.l_2 logger = getLogger();
		current.u();
		u0_2 impl2 = current.b;
		impl2.N();
		logger.getClass();
		impl2.r.C(logger);
		for (Iterator iterator = ((Iterable) CollectionsKt.toList(listeners)).iterator(); iterator.hasNext();) {
			y7.b_2 listener2 = (y7.b_2) iterator.next();
			current.u();
			u0_2 impl3 = current.b;
			impl3.N();
			listener2.getClass();
			impl3.r.C(listener2);
		}
		current.u();
		u0_2 impl4 = current.b;
		impl4.getClass();
		// The release log line carries the player's identity hash in hex, so 305419896 appears as
		// 12345678, followed by e1_2.b, which is read under that class's lock.
		StringBuilder builder = new StringBuilder("Release ").append(Integer.toHexString(System.identityHashCode(impl4)))
				.append(" [ExoPlayerLib/2.19.1] [").append(w0_2.e).append("] [");
		HashSet<String> set = e1_2.a;
		String identifier;
		synchronized (e1_2.class) {
			identifier = e1_2.b;
		}
		u_2.f("ExoPlayerImpl", builder.append(identifier).append("]").toString());
		impl4.N();
		// When w0_2.a is below 21, a held AudioTrack is released and its field cleared.
		if (w0_2.a < 21) {
			AudioTrack track = impl4.L;
			if (track != null) {
				track.release();
				impl4.L = null;
			}
		}
		impl4.x.a();
		impl4.z.getClass();
		impl4.A.getClass();
		x7.j_2 holder = impl4.y;
		holder.c = null;
		holder.a();
		if (!impl4.k.y()) {
			impl4.l.f(10, new z0_2());
		}
		impl4.l.d();
		impl4.i.e();
		impl4.t.i(impl4.r);
		q2_2 state = impl4.X;
		if (state.o) {
			impl4.X = state.a();
		}
		// Each state step reads the result of the previous one, so this order has to be kept.
		q2_2 state1 = impl4.X.f(1);
		impl4.X = state1;
		q2_2 state3 = state1.b(state1.b);
		impl4.X = state3;
		state3.p = state3.r;
		impl4.X.q = 0L;
		impl4.r.release();
		impl4.h.c();
		impl4.F();
		Surface surface = impl4.N;
		// The field is cleared after the release, so a later teardown does not touch the same
		// Surface.
		if (surface != null) {
			surface.release();
			impl4.N = null;
		}
		int flags = k9.c_2.c;
		// Clearing the field last lets the next prepare build a fresh player.
		player = null;
	}

	public final void setAutoRelease(boolean autoRelease) {
		this.autoRelease = autoRelease;
	}

	public final void setPrepared(boolean prepared) {
		this.prepared = prepared;
	}

	public final void setScaleType(int scaleType) {
		this.scaleType = scaleType;
	}

	/**
	 * The callback runs on every size report, after the transform and alpha are applied; null
	 * disables it.
	 */
	public final void setVideoRenderedCallback(VideoRenderedCallback callback) {
		this.renderedCallback = callback;
	}

	public VideoTextureView(Context context, AttributeSet set, int defStyle) {
		super(context, set, defStyle);
		Intrinsics.checkNotNullParameter(context, "context");
	}

	/**
	 * Receives the view each time a size report has set its transform and made it visible.
	 */
	public interface VideoRenderedCallback {
		void onVideoRendered(VideoTextureView view);
	}
}
