/*
 * Opens an image viewer when an image in CommentActivity's comment image list is tapped. It turns
 * each URL in the adapter into a ViewerPhoto and picks the one equal to the tapped URL as the
 * starting photo. It then builds an ImageViewerBuilder with the activity's transformer, a new
 * loader and a callback. SimpleViewerCustomizer adjusts the builder before it is shown.
 */
package app.square;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import app.common.viewer.PhotoTypeResolver;
import viewer.SimpleTransformer;
import viewer.ViewerCallback;
import viewer.ViewerImageLoader;
import viewer.ViewerPhoto;
import app.square.adapter.CommentImageAdapter;
import kotlin.jvm.internal.Intrinsics;

import com.star.cosmo.common.imageviewer.SimpleViewerCustomizer;
import com.star.cosmo.square.ui.CommentActivity;

import viewer.ListDataProvider;

import viewer.ImageViewerBuilder;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ImageViewerItemClick implements OnItemClickListener {
    public final CommentActivity activity;

    public ImageViewerItemClick(CommentActivity commentActivity) {
        this.activity = commentActivity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        int defaultIndex = CommentActivity.DEFAULT_INDEX;
        CommentActivity commentActivity = this.activity;
        Intrinsics.checkNotNullParameter(commentActivity, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        // The adapter is cast to CommentImageAdapter, so this listener must be attached only to
        // that adapter type.
        BaseQuickAdapter imageAdapter = (CommentImageAdapter) adapter;
        String clickedUrl = (String) imageAdapter.getItem(position);
        List data = imageAdapter.getData();
        // Sized to the data list because exactly one photo is added per URL.
        ArrayList photos = new ArrayList<>(data.size());
        int index = 0;
        ViewerPhoto clickedPhoto = null;
        for (Object obj : data) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String url = (String) obj;
            // The photo id is the URL's hashCode, and the type is resolved from the URL itself.
            ViewerPhoto photo = new ViewerPhoto(url.hashCode(), url, PhotoTypeResolver.resolve(url));
            photos.add(photo);
            // With duplicate URLs the last match wins, e.g. for the list [a, b, a] tapping either
            // a starts the viewer on the third photo.
            if (Intrinsics.areEqual(url, clickedUrl)) {
                clickedPhoto = photo;
            }
            index = nextIndex;
        }
        // The tapped URL comes from the same data list, so a match is normally found; if none is,
        // this throws before the viewer is built.
        Intrinsics.checkNotNull(clickedPhoto);
        SimpleTransformer transformer = commentActivity.simpleTransformer;
        Intrinsics.checkNotNullParameter(transformer, "simpleTransformer");
        ListDataProvider dataProvider = new ListDataProvider(clickedPhoto, photos);
        ViewerImageLoader imageLoader = new ViewerImageLoader();
        ImageViewerBuilder builder = new ImageViewerBuilder(commentActivity, imageLoader, dataProvider, transformer);
        builder.viewerCallback = new ViewerCallback();
        new SimpleViewerCustomizer().process(commentActivity, builder);
        builder.show();
    }
}
