/*
 * Holds route arguments as immutable Params built from a mutable Builder: callers set the
 * Builder's public fields, then pass it to the Params constructor, which copies each field once.
 * The KEY_ constants name the Bundle entry for each field.
 */
package route;

import android.net.Uri;

/**
 * Route arguments carried in a Bundle.
 */
public final class RouteArgs {

    /**
     * Private so the holder class is never instantiated.
     */
    private RouteArgs() {
    }

    /** A route's target uri with its optional title, size and two extra strings. */
    public static final class Params implements Route {
        public static final String KEY_URI = "uri";
        public static final String KEY_TITLE = "title";
        public static final String KEY_SUBTITLE = "subtitle";
        public static final String KEY_WIDTH = "width";
        public static final String KEY_HEIGHT = "height";
        public static final String KEY_EXTRA1 = "extra1";
        public static final String KEY_EXTRA2 = "extra2";

        public final Uri uri;
        public final String title;
        public final String subtitle;
        public final int width;
        public final int height;
        public final String extra1;
        public final String extra2;

        /**
         * Fields left unset on the builder arrive as null, or as 0 for width and height.
         */
        public Params(Builder builder) {
            this.uri = builder.uri;
            this.title = builder.title;
            this.subtitle = builder.subtitle;
            this.width = builder.width;
            this.height = builder.height;
            this.extra1 = builder.extra1;
            this.extra2 = builder.extra2;
        }

        /** Collects the fields; only the uri is required. */
        public static final class Builder {
            /**
             * Final, so the uri chosen at construction cannot be replaced; the other fields stay
             * open to assignment.
             */
            public final Uri uri;
            public String title;
            public String subtitle;
            public int width;
            public int height;
            public String extra1;
            public String extra2;

            public Builder(Uri uri) {
                this.uri = uri;
            }
        }
    }
}
