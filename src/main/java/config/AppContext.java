package config;

import app.data.UserDataManager;

/** Gives the base room screen the app's shared user-profile cache ({@link UserDataManager}). */
public final class AppContext {
    public static final Companion Companion = new Companion();

    private AppContext() {
    }

    public static final class Companion {
        /** The app's one {@link UserDataManager}. */
        public UserDataManager get() {
            return UserDataManager.Companion.getInstance();
        }
    }
}
