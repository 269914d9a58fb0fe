package app.square;

/**
 * Implemented by the generated activity component; casting to it lets the publish base activity
 * trigger injection once.
 */
public interface PublishPosterActivityInjector {
    void injectPublishPosterActivity();
}
