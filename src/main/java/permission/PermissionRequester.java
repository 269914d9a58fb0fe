package permission;

import java.util.List;

/**
 * Permission requests made on behalf of a screen; the outcome comes back through
 * {@link PermissionCallback}.
 */
public final class PermissionRequester {
    private PermissionRequester() {
    }

    /** Receives the result of a request: state 0 means granted, with the permissions it covered. */
    public interface PermissionCallback {
        void onPermissionResult(int state, List<String> permissions);
    }
}
