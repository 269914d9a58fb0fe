package com.star.cosmo.common.view.svga;

import androidx.lifecycle.MutableLiveData;

/** Tells the screens showing the logged-in user's avatar that its decorations have changed. */
public final class AvatarEventBus {
    /** Gets an {@link AvatarEvent} each time the logged-in user's decorations change. */
    public static final MutableLiveData<AvatarEvent> avatarUpdated = new MutableLiveData<>();

    private AvatarEventBus() {
    }

    /** Posts a change; safe from any thread. */
    public static void post() {
        avatarUpdated.postValue(new AvatarEvent(System.currentTimeMillis()));
    }

    /** One change of the logged-in user's decorations. */
    public static final class AvatarEvent {
        /** When it happened, epoch milliseconds. */
        public final long time;

        public AvatarEvent(long time) {
            this.time = time;
        }
    }
}
