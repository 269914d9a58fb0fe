package rf;

import androidx.fragment.app.FragmentActivity;

import com.star.cosmo.common.imageviewer.SimpleViewerCustomizer;

import java.util.ArrayList;
import java.util.List;

import viewer.ImageViewerBuilder;
import viewer.ListDataProvider;
import viewer.ViewerIdProvider;
import viewer.ViewerPhoto;

/** Opens the full-screen viewer over a list of picture or video addresses. */
public final class ViewerLauncher {
    private ViewerLauncher() {
    }

    /**
     * Shows {@code urls} in the viewer, opening on the one at {@code position} (clamped to the
     * list); the viewer closes with {@code activity}. An empty list opens nothing.
     */
    public static void launch(FragmentActivity activity, List<String> urls, int position, ViewerListener transformer) {
        if (urls.isEmpty()) {
            return;
        }
        List<ViewerPhoto> photos = new ArrayList<>(urls.size());
        for (int i = 0; i < urls.size(); i++) {
            String url = urls.get(i);
            photos.add(new ViewerPhoto(i, url, ViewerIdProvider.typeOf(url)));
        }
        ViewerPhoto initial = photos.get(Math.max(0, Math.min(position, photos.size() - 1)));
        ImageViewerBuilder builder = new ImageViewerBuilder(activity, new ViewerSettings(), new ListDataProvider(initial, photos), transformer);
        new SimpleViewerCustomizer().customize(activity, builder);
        builder.show();
    }
}
