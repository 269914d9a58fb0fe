package permission;

import java.util.List;

/**
 * A running permission request that can ask the user again for the permissions still denied.
 */
public interface PermissionRequest {
    /**
     * Asks again for {@code permissions} on behalf of {@code owner}; with {@code explain} false the
     * user is sent to the app settings with {@code message} instead of being shown the reason.
     */
    void requestPermissions(PermissionOwner owner, boolean explain, List<String> permissions, String message);
}
