/*
 * Feeds a banner carousel with images. onCreateHolder builds a bare ImageView for each page and
 * wraps it in a holder. onBindView casts the bound item to a BannerBean and enqueues a Coil
 * request that loads its image URL into that view. The holder carries only the image view, so the
 * two methods share nothing else.
 */
package app.home.ui2;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import coil.Coil;
import coil.request.ImageRequest;

import com.star.cosmo.home.bean.BannerBean;
import com.youth.banner.adapter.BannerAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class BannerImageAdapter extends BannerAdapter {
    /**
     * The holder exposes its image view as a field, so onBindView reads it directly instead of
     * searching the view tree.
     */
    public static final class BannerImageHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;

        public BannerImageHolder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }

    /**
     * The list becomes the banner's data, and every element must be a BannerBean for the cast in
     * onBindView to succeed.
     */
    public BannerImageAdapter(ArrayList arrayList) {
        super(arrayList);
    }

    @Override
    public final void onBindView(Object holderObj, Object dataObj, int position, int size) {
        // The base adapter passes untyped objects, so these casts throw ClassCastException for a
        // holder not made by onCreateHolder or for an item that is not a BannerBean.
        BannerImageHolder holder = (BannerImageHolder) holderObj;
        BannerBean data = (BannerBean) dataObj;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(data, "data");
        String imgUrl = data.getImg_url();
        ImageView imageView = holder.imageView;
        // The load runs asynchronously through the Coil loader for the view's context, and the
        // image is set on the view when it arrives.
        Coil.imageLoader(imageView.getContext()).enqueue(new ImageRequest.Builder(imageView.getContext()).data(imgUrl).target(imageView).build());
    }

    @Override
    public final Object onCreateHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        ImageView imageView = new ImageView(context);
        // -1 is MATCH_PARENT for both width and height, so each page image fills the banner;
        // CENTER_CROP then crops it instead of letterboxing it.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerImageHolder(imageView);
    }
}
