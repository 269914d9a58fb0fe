package web.hilt;

/**
 * Injects the dependencies of WebActivity.
 */
public interface WebActivityComponent {
    /**
     * Called once per activity by WebActivityListener.
     */
    void inject();
}
