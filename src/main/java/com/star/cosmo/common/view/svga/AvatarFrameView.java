package com.star.cosmo.common.view.svga;

import android.content.Context;
import android.graphics.Outline;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qgame.animplayer.AnimView;
import com.tencent.qgame.animplayer.util.ScaleType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import cn.tjldxq.tuyin.R;
import coil.Coil;
import coil.request.ImageRequest;

/**
 * A round avatar with a frame around it. The avatar fills the middle 70 % of the view; the frame,
 * set by URL, fills the whole view: an ".svga" file plays in an SVGA view, an ".mp4" file (VAP) in
 * an animation view after it is downloaded to the cache, anything else shows as a picture. SVGA and
 * VAP frames play in a loop; an empty frame URL takes the frame away.
 */
public class AvatarFrameView extends FrameLayout {
    private static final String TAG = "AvatarFrameView";
    private static final ExecutorService DOWNLOADS = Executors.newSingleThreadExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Share of the view's size left free around the avatar on each side, for the frame. */
    private static final float FRAME_INSET = 0.15f;

    private final ImageView avatarView;
    private final ImageView imageView;
    private final SVGAImageView svgaView;
    private final AnimView animView;
    private String frameUrl = "";
    private String avatarUrl = "";

    public AvatarFrameView(Context context) {
        this(context, null);
    }

    public AvatarFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        avatarView = new ImageView(context);
        avatarView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        avatarView.setImageResource(R.mipmap.common_default_avatar);
        avatarView.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setOval(0, 0, view.getWidth(), view.getHeight());
            }
        });
        avatarView.setClipToOutline(true);
        addView(avatarView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        svgaView = new SVGAImageView(context);
        svgaView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(svgaView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        animView = new AnimView(context);
        animView.setScaleType(ScaleType.FIT_XY);
        addView(animView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        clear();
    }

    /** The avatar picture. */
    public ImageView getAvatarView() {
        return avatarView;
    }

    /** The URL of the avatar shown; empty for the default avatar. */
    public String getAvatarUrl() {
        return avatarUrl;
    }

    /** Loads the avatar at the URL (the default avatar while loading, for null and on failure). */
    public void setAvatarUrl(String url) {
        String next = url == null ? "" : url;
        avatarUrl = next;
        ImageRequest request = new ImageRequest.Builder(getContext())
                .data(next.isEmpty() ? null : next)
                .placeholder(R.mipmap.common_default_avatar)
                .error(R.mipmap.common_default_avatar)
                .fallback(R.mipmap.common_default_avatar)
                .target(avatarView)
                .build();
        Coil.imageLoader(getContext()).enqueue(request);
    }

    /** The URL of the frame shown; empty when there is none. */
    public String getFrameUrl() {
        return frameUrl;
    }

    /** The view that shows frames that are plain pictures. */
    public ImageView getFrameImageView() {
        return imageView;
    }

    /** Shows the frame at the URL; null or empty takes the frame away. The same URL is not reloaded. */
    public void setFrameUrl(String url) {
        String next = url == null ? "" : url;
        if (next.equals(frameUrl)) {
            return;
        }
        frameUrl = next;
        clear();
        if (next.isEmpty()) {
            return;
        }
        String path = next.toLowerCase();
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        if (path.endsWith(".svga")) {
            playSvga(next);
        } else if (path.endsWith(".mp4")) {
            playVap(next);
        } else {
            imageView.setVisibility(VISIBLE);
            ImageRequest request = new ImageRequest.Builder(getContext()).data(next).target(imageView).build();
            Coil.imageLoader(getContext()).enqueue(request);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int width = right - left;
        int height = bottom - top;
        int inset = (int) (Math.min(width, height) * FRAME_INSET);
        avatarView.layout(inset, inset, width - inset, height - inset);
    }

    private void clear() {
        imageView.setImageDrawable(null);
        imageView.setVisibility(GONE);
        SvgaLoader.play(svgaView, null);
        svgaView.setVisibility(GONE);
        if (animView.isRunning()) {
            animView.stopPlay();
        }
        animView.setVisibility(GONE);
    }

    private void playSvga(String url) {
        svgaView.setVisibility(VISIBLE);
        SvgaLoader.play(svgaView, url);
    }

    private void playVap(final String url) {
        animView.setVisibility(VISIBLE);
        animView.setLoop(Integer.MAX_VALUE);
        final File dir = new File(getContext().getCacheDir(), "avatar_frames");
        DOWNLOADS.execute(new Runnable() {
            @Override
            public void run() {
                final File file = download(url, dir);
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        if (file != null && url.equals(frameUrl)) {
                            animView.startPlay(file);
                        }
                    }
                });
            }
        });
    }

    /** The file of the URL in the cache folder, downloaded first when it is not there yet; null on failure. */
    private static File download(String url, File dir) {
        File file = new File(dir, Integer.toHexString(url.hashCode()) + ".mp4");
        if (file.isFile() && file.length() > 0) {
            return file;
        }
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        File partial = new File(dir, file.getName() + ".part");
        try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(partial)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (Exception e) {
            Log.w(TAG, "cannot download " + url, e);
            partial.delete();
            return null;
        }
        return partial.renameTo(file) ? file : null;
    }
}
