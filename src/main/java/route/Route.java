package route;

import android.os.Bundle;

/**
 * A route target that can be rebuilt from a Bundle.
 */
public interface Route {

    /** Rebuilds a route from the Bundle it was saved to. */
    interface Parser {
        Route parse(Bundle bundle);
    }
}
