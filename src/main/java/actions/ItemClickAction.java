package actions;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.star.cosmo.mine.bean.ImageUrlEntity;
import com.star.cosmo.mine.ui.settings.EditPersonalProfileActivity;

/**
 * Item taps of the profile album grid (kind 2): a tap on the "add image" tile (id -1) opens the
 * picker for album images (request code 18) on the screen that shows the grid; image tiles do nothing.
 */
public final class ItemClickAction implements OnItemClickListener {
    /** Album picks use this request code in {@link EditPersonalProfileActivity#pickImages}. */
    public static final int REQUEST_ALBUM = 18;

    public final int kind;

    public ItemClickAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        Object item = adapter.getItem(position);
        Context context = view.getContext();
        if (kind == 2 && item instanceof ImageUrlEntity && ((ImageUrlEntity) item).getId() == -1
                && context instanceof EditPersonalProfileActivity) {
            ((EditPersonalProfileActivity) context).pickImages(REQUEST_ALBUM);
        }
    }
}
