/*
 * Load-more handler for the guild feedback list: each call raises the fragment's page by one and
 * then calls loadPage.
 */
package app.guild;

import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public final class ReloadRefreshListener implements OnLoadMoreListener {
    public final GuildFeedbackFragment this$0;

    public ReloadRefreshListener(GuildFeedbackFragment guildFeedbackFragment) {
        this.this$0 = guildFeedbackFragment;
    }

    @Override // listener.OnLoadMoreListener
    public final void onLoadMore() {
        int initialPosition = GuildFeedbackFragment.INITIAL_POSITION;
        GuildFeedbackFragment guildFeedbackFragment = this.this$0;
        Intrinsics.checkNotNullParameter(guildFeedbackFragment, "this$0");
        // Incrementing first means loadPage runs with the new value; for example, page 1 becomes 2
        // before the load.
        guildFeedbackFragment.page++;
        guildFeedbackFragment.loadPage();
    }
}
