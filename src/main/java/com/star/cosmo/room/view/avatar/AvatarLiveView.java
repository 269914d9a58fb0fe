package com.star.cosmo.room.view.avatar;

import android.content.Context;
import android.util.AttributeSet;

/** A seat in a live room's seat list; see {@link SeatAvatarView}. */
public class AvatarLiveView extends SeatAvatarView {
    public AvatarLiveView(Context context) {
        super(context);
    }

    public AvatarLiveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
