/*
 * Load-more listener for the member list in GuildDataFragment. It advances the fragment's page
 * counter and then fetches members.
 */
package app.guild;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import kotlin.jvm.internal.Intrinsics;

public final class GuildListRefreshListener implements OnLoadMoreListener {
    public final GuildDataFragment holder;

    public GuildListRefreshListener(GuildDataFragment holder) {
        this.holder = holder;
    }

    @Override
    public final void onLoadMore() {
        GuildDataFragment fragment = this.holder;
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        // The page is raised first, so fetchGuildMembers runs with the new value; for example,
        // page 1 becomes 2 before the fetch.
        fragment.page++;
        fragment.fetchGuildMembers();
    }
}
