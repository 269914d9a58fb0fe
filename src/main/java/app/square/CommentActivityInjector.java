package app.square;

/**
 * Implemented by the generated activity component; casting to it lets the comment base activity
 * trigger injection once.
 */
public interface CommentActivityInjector {
    void injectCommentActivity();
}
