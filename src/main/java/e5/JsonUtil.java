package e5;

import com.google.gson.Gson;

/**
 * The app's one Gson instance and the JSON helpers around it.
 */
public final class JsonUtil {
    private static final Gson GSON = new Gson();

    private JsonUtil() {
    }

    public static Gson getInstance() {
        return GSON;
    }

    /** The object as JSON; null gives "null". */
    public static String toJson(Object obj) {
        return GSON.toJson(obj);
    }

    /** Parses the JSON into the class; null or empty text gives null, malformed text throws. */
    public static <T> T fromJson(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }
}
