/*
 * Performs the one-time injection for a comment activity when its context becomes available.
 */
package app.square;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.star.cosmo.square.ui.CommentActivity;

public final class CommentInjectListener implements OnContextAvailableListener {
    public final CommentBaseActivity activity;

    public CommentInjectListener(CommentBaseActivity commentBaseActivity) {
        this.activity = commentBaseActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        if (!this.activity.injected) {
            // The flag is set before injecting so a repeated callback does nothing; the cast below
            // requires the owner to be a CommentActivity.
            this.activity.injected = true;
            CommentActivityInjector injector = (CommentActivityInjector) this.activity.generatedComponent();
            CommentActivity commentActivity = (CommentActivity) this.activity;
            injector.injectCommentActivity();
        }
    }
}
