package core;

import app.data.UserDataManager;

/** Gives the room screens the app's shared user-profile cache ({@link UserDataManager}). */
public final class AppHolder {
    public static final Companion companion = new Companion();

    private AppHolder() {
    }

    public static final class Companion {
        /** The app's one {@link UserDataManager}. */
        public UserDataManager get() {
            return UserDataManager.Companion.getInstance();
        }
    }
}
