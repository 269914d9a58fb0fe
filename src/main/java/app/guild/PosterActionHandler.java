package app.guild;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.star.cosmo.common.imageviewer.SimpleViewerCustomizer;
import com.star.cosmo.square.ui.PublishPosterActivity;
import com.tencent.qcloud.tuikit.tuichat.util.DataStoreUtil;

import dj.LocalImageItem;
import coil.ImageLoader;
import rf.ImageViewerItem;
import rf.ViewerListener;
import rf.ViewerSettings;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import kotlin.collections.CollectionsKt;

/**
 * Shared callback object: each interface method casts the same target to the type it needs.
 */
public final class PosterActionHandler implements SwipeRefreshLayout.OnRefreshListener, OnItemChildClickListener, x9.t_2.a_2, zk.d_2 {

    /**
     * Typed as Object so one instance can serve several callbacks; each method casts it, so a
     * wrong target fails only when that callback fires.
     */
    public final Object target;

    public PosterActionHandler(Object target) {
        this.target = target;
    }

    @Override
    public void invoke(Object listener) {
        ((y7.b_2) listener).Q();
    }

    @Override
    public void onRefresh() {
        GuildDataFragment f = (GuildDataFragment) target;
        // Resets to the first page before fetching so the reload replaces the list rather than
        // appending to it.
        f.page = 1;
        f.adapter.getLoadMoreModule().loadMoreComplete();
        f.fetchGuildMembers();
    }

    @Override
    public Object apply(Object preferences) {
        c1.d_2.a_2 key = (c1.d_2.a_2) target;
        return DataStoreUtil.b(key, (c1.d_2) preferences);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        PublishPosterActivity activity = (PublishPosterActivity) target;
        LocalImageItem item = (LocalImageItem) activity.localImagesAdapter.getItem(position);
        ImageViewerItem itemModel = new ImageViewerItem(item.id, "file://" + item.path, item.title);
        ViewerSettings settings = new ViewerSettings();
        ViewerListener listener = new ViewerListener();
        // Opens the viewer on just the tapped image, as a single-item list.
        p7.e_2 builder = new p7.e_2(activity, settings, new r7.l_2(itemModel, CollectionsKt.listOf(itemModel)), listener);
        builder.g = new ImageLoader();
        new SimpleViewerCustomizer().customize(activity, builder);
        builder.a();
    }
}
