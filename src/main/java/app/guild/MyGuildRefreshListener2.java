/*
 * Load-more listener for MyGuildActivity's member list. It raises the activity's page by one and
 * then calls loadMembers with the page already advanced.
 */
package app.guild;

import com.star.cosmo.mine.ui.guild.MyGuildActivity;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public final class MyGuildRefreshListener2 implements OnLoadMoreListener {
    public final MyGuildActivity activity;
    
    public MyGuildRefreshListener2(MyGuildActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadMore() {
        MyGuildActivity activity = this.activity;
        activity.page++;
        activity.loadMembers();
    }
}
