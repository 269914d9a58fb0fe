package com.star.cosmo.room.view.avatar;

import android.content.Context;
import android.util.AttributeSet;

/** The room owner's big seat at the top of a room; see {@link SeatAvatarView}. */
public class AvatarView extends SeatAvatarView {
    public AvatarView(Context context) {
        super(context);
    }

    public AvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads the owner's avatar from the URL. */
    public void load(String url) {
        setAvatar(url);
    }
}
