package app.guild;

/**
 * Load-more for the guild data fragment: advance the page, then fetch.
 */
public final class GuildListRefreshListener implements n6.f_2 {
    public final GuildDataFragment holder;

    public GuildListRefreshListener(GuildDataFragment holder) {
        this.holder = holder;
    }

    @Override
    public final void a() {
        GuildDataFragment fragment = this.holder;
        hm.l_2.f(fragment, "this$0");

        // Incremented first so the fetch reads the next page.
        fragment.page++;
        fragment.fetchGuildMembers();
    }
}
