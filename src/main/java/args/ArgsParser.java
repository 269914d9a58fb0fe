/*
 * Turns a route Bundle into a RouteArgs.Params value by copying a required uri and optional title,
 * subtitle, width, height and two extra strings into a builder. A small helper also builds
 * single-entry JSON objects and lets any exception propagate unwrapped, with no checked throws
 * clause.
 */
package args;

import android.net.Uri;
import android.os.Bundle;

import org.json.JSONObject;

import route.Route;
import route.RouteArgs;

public final class ArgsParser implements Route.Parser {
    /**
     * Builds an object holding one key; a JSON failure is rethrown as it is, so callers need no
     * catch block.
     */
    public static JSONObject toJson(String key, int value) {
        try {
            JSONObject object = new JSONObject();
            object.put(key, value);
            return object;
        } catch (Throwable thrown) {
            // sneakyThrow never returns; writing throw here only tells the compiler that the
            // method ends at this point.
            throw sneakyThrow(thrown);
        }
    }

    @Override // route.Route.Parser
    public Route parse(Bundle bundle) {
        Uri data = (Uri) bundle.getParcelable(RouteArgs.Params.KEY_URI);
        // The uri is required.
        data.getClass();
        String title = bundle.getString(RouteArgs.Params.KEY_TITLE);
        String subTitle = bundle.getString(RouteArgs.Params.KEY_SUBTITLE);
        // Absent sizes read as 0; absent strings stay null.
        int width = bundle.getInt(RouteArgs.Params.KEY_WIDTH, 0);
        int height = bundle.getInt(RouteArgs.Params.KEY_HEIGHT, 0);
        String extra1 = bundle.getString(RouteArgs.Params.KEY_EXTRA1);
        String extra2 = bundle.getString(RouteArgs.Params.KEY_EXTRA2);
        RouteArgs.Params.Builder builder = new RouteArgs.Params.Builder(data);
        builder.title = title;
        builder.subtitle = subTitle;
        builder.width = width;
        builder.height = height;
        builder.extra1 = extra1;
        builder.extra2 = extra2;
        return new RouteArgs.Params(builder);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates with its own
        // type.
        throw (T) thrown;
    }
}
