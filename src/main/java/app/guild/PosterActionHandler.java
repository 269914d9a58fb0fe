/*
 * Handles two separate events. A swipe refresh restarts a guild member list from page 1. An
 * item-child click on a poster's local image opens a viewer that shows only that one image or
 * video. With no kind field, the refresh path needs a GuildDataFragment as target and the click
 * path needs a PublishPosterActivity.
 */
package app.guild;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.star.cosmo.common.imageviewer.SimpleViewerCustomizer;
import com.star.cosmo.square.ui.PublishPosterActivity;
import viewer.ImageViewerBuilder;

import app.square.adapter.LocalImageItem;
import viewer.ListDataProvider;
import viewer.ViewerCallback;
import rf.ImageViewerItem;
import rf.ViewerListener;
import rf.ViewerSettings;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import kotlin.collections.CollectionsKt;

/**
 * Shared callback object: each interface method casts the same target to the type it needs.
 */
public final class PosterActionHandler implements SwipeRefreshLayout.OnRefreshListener, OnItemChildClickListener {

    public final Object target;

    public PosterActionHandler(Object target) {
        this.target = target;
    }

    @Override
    public void onRefresh() {
        GuildDataFragment f = (GuildDataFragment) target;
        // Resets to the first page before fetching, and marks any pending load-more as finished so
        // the adapter does not stay in its loading state.
        f.page = 1;
        f.adapter.getLoadMoreModule().loadMoreComplete();
        f.fetchGuildMembers();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        PublishPosterActivity activity = (PublishPosterActivity) target;
        LocalImageItem item = (LocalImageItem) activity.localImagesAdapter.getItem(position);
        ImageViewerItem itemModel = new ImageViewerItem(item.index, "file://" + item.path, item.isVideo);
        ViewerSettings settings = new ViewerSettings();
        ViewerListener listener = new ViewerListener();
        // The provider receives the single item both as the start item and as the whole list, so
        // the viewer has no other images to page to.
        ImageViewerBuilder builder = new ImageViewerBuilder(activity, settings, new ListDataProvider(itemModel, CollectionsKt.listOf(itemModel)), listener);
        builder.viewerCallback = new ViewerCallback();
        // The customizer gets the builder before show, so its changes apply to this viewer.
        new SimpleViewerCustomizer().customize(activity, builder);
        builder.show();
    }
}
