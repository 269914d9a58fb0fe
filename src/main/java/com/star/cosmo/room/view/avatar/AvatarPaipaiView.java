package com.star.cosmo.room.view.avatar;

import android.content.Context;
import android.util.AttributeSet;

/** A seat in a dating ("paipai") room, with the seat's charm under the name; see {@link SeatAvatarView}. */
public class AvatarPaipaiView extends SeatAvatarView {
    public AvatarPaipaiView(Context context) {
        super(context);
    }

    public AvatarPaipaiView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
