package noticesupport;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.star.cosmo.message.ui.notice.NoticeMessageActivity;

/**
 * Load-more of a notice list; {@code index} 0 is the notice screen, which moves on to its next
 * page and fetches it.
 */
public final class LoadMoreListener implements OnLoadMoreListener {
    public final Object target;
    public final int index;

    public LoadMoreListener(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void onLoadMore() {
        if (index == 0) {
            NoticeMessageActivity activity = (NoticeMessageActivity) target;
            activity.pageNumber++;
            activity.refreshData();
        }
    }
}
