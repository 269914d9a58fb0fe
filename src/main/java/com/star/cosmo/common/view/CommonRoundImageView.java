package com.star.cosmo.common.view;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

import cn.tjldxq.tuyin.R;
import coil.Coil;
import coil.request.ImageRequest;

/** An image clipped to a circle, such as the small avatars of the users on a room's seats. */
public class CommonRoundImageView extends AppCompatImageView {
    public CommonRoundImageView(Context context) {
        this(context, null);
    }

    public CommonRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setOval(0, 0, view.getWidth(), view.getHeight());
            }
        });
        setClipToOutline(true);
    }

    /** Loads the image at the URL into this view; the app's default avatar shows while it loads or when it can't be had. */
    public void load(String url) {
        ImageRequest request = new ImageRequest.Builder(getContext()).data(url).target(this)
                .placeholder(R.mipmap.common_default_avatar).error(R.mipmap.common_default_avatar).build();
        Coil.imageLoader(getContext()).enqueue(request);
    }

    /** The same as {@link #load(String)}, under the name the room list rows use. */
    public void loadUrl(String url) {
        load(url);
    }
}
