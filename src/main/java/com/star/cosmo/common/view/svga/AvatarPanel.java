package com.star.cosmo.common.view.svga;

import android.content.Context;
import android.util.AttributeSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A user's round avatar with the avatar frame the user wears drawn around it. The frame is looked up
 * by user id in {@link AvatarFrameCache}; it may be a picture, an SVGA or a VAP animation. The panel
 * is square unless its height is fixed.
 */
public class AvatarPanel extends AvatarFrameView {
    private int boundUserId;

    public AvatarPanel(Context context) {
        this(context, null);
    }

    public AvatarPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads the avatar picture at the URL. */
    public void setAvatar(String url) {
        setAvatarUrl(url);
    }

    /** The same as {@link #setAvatar(String)}. */
    public void showAvatar(String url) {
        setAvatarUrl(url);
    }

    /** The same as {@link #setAvatar(String)}. */
    public void transform(String url) {
        setAvatarUrl(url);
    }

    /**
     * Shows the frame of the user. A known frame shows at once; with refresh, or when the user's
     * frame is not known yet, it is also asked from the network. The callback (may be null) gets the
     * frame's URL, empty when the user wears none, each time the frame is set.
     */
    public void bindUser(final int userId, boolean refresh, final Function1<? super String, ?> callback) {
        boundUserId = userId;
        if (userId <= 0) {
            showFrame(null, callback);
            return;
        }
        String key = String.valueOf(userId);
        AvatarFrameCache.Result cached = AvatarFrameCache.cache.get(key);
        showFrame(cached, callback);
        if (cached != null && !refresh) {
            return;
        }
        AvatarFrameCache.load(key, new Function1<AvatarFrameCache.Result, Object>() {
            @Override
            public Object invoke(AvatarFrameCache.Result result) {
                // A recycled row may show another user by now.
                if (boundUserId == userId && result.fromNetwork) {
                    showFrame(result, callback);
                }
                return Unit.INSTANCE;
            }
        });
    }

    /** The same as {@link #bindUser(int, boolean, Function1)}. */
    public void bindFrame(int userId, boolean refresh, Function1<? super String, ?> callback) {
        bindUser(userId, refresh, callback);
    }

    /** Shows the frame of the user; see {@link #bindUser(int, boolean, Function1)}. */
    public void loadAvatarFrame(int userId, boolean refresh) {
        bindUser(userId, refresh, null);
    }

    /** The same as {@link #loadAvatarFrame(int, boolean)}. */
    public void setAvatarFrame(int userId, boolean refresh) {
        bindUser(userId, refresh, null);
    }

    /** The same as {@link #loadAvatarFrame(int, boolean)}. */
    public void setUserId(int userId, boolean refresh) {
        bindUser(userId, refresh, null);
    }

    private void showFrame(AvatarFrameCache.Result result, Function1<? super String, ?> callback) {
        String url = AvatarFrameCache.frameUrl(result);
        setFrameUrl(url);
        if (callback != null) {
            callback.invoke(url == null ? "" : url);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
                width = (int) (60 * getResources().getDisplayMetrics().density);
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
