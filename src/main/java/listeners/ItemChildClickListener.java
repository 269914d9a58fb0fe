package listeners;

import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.star.cosmo.mine.bean.ImageUrlEntity;
import com.star.cosmo.mine.ui.settings.EditPersonalProfileActivity;

import java.util.ArrayList;

import cn.tjldxq.tuyin.R;

/**
 * The delete button of a profile album image: the image leaves the album, the "add image" tile
 * (id -1) comes back at the end while fewer than 6 images remain, and the album is saved.
 */
public final class ItemChildClickListener implements OnItemChildClickListener {
    public final EditPersonalProfileActivity activity;

    public ItemChildClickListener(EditPersonalProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        ArrayList<ImageUrlEntity> images = activity.albumImages;
        if (view.getId() != R.id.delete || position < 0 || position >= images.size()) {
            return;
        }
        if (images.get(position).getId() == -1) {
            return;
        }
        images.remove(position);
        boolean hasAddTile = !images.isEmpty() && images.get(images.size() - 1).getId() == -1;
        if (!hasAddTile && images.size() < 6) {
            images.add(new ImageUrlEntity(-1, Uri.EMPTY, ""));
        }
        adapter.notifyDataSetChanged();
        activity.updateAlbum();
    }
}
