package adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.mine.bean.ImageUrlEntity;

import cn.tjldxq.tuyin.R;
import coil.Coil;
import coil.request.ImageRequest;

/**
 * Album images of the profile edit screen. The entry with id -1 is the "add image" tile; the
 * others show the uploaded image (or the picked file while it uploads) with a delete button,
 * whose taps go to the item child click listener.
 */
public final class ProfileAlbumAdapter extends BaseQuickAdapter<ImageUrlEntity, BaseViewHolder> {
    public ProfileAlbumAdapter() {
        super(R.layout.mine_profile_album_item);
        addChildClickViewIds(R.id.delete);
    }

    @Override
    protected void convert(BaseViewHolder holder, ImageUrlEntity item) {
        ImageView image = holder.getView(R.id.image);
        boolean addTile = item.getId() == -1;
        holder.setGone(R.id.delete, addTile);
        if (addTile) {
            image.setImageResource(android.R.drawable.ic_input_add);
            return;
        }
        String url = item.getUrl();
        Object data = url.isEmpty() || "-1".equals(url) ? item.getPath() : url;
        Coil.imageLoader(image.getContext())
                .enqueue(new ImageRequest.Builder(image.getContext()).data(data).target(image).build());
    }
}
