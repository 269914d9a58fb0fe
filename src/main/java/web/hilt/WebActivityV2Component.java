package web.hilt;

/**
 * Injects the dependencies of WebActivityV2.
 */
public interface WebActivityV2Component {
    /**
     * Called once per activity by WebActivityV2Listener.
     */
    void inject2();
}
