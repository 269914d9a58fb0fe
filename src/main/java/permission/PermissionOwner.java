package permission;

/**
 * The screen that asked for permissions and receives the outcome of a permission request.
 */
public interface PermissionOwner {
}
