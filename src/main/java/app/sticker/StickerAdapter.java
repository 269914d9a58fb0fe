/*
 * Shows stickers as a RecyclerView grid of 48dp square pictures, each loaded by Coil from the
 * sticker's URL; a tap calls onClick with that sticker. The constructor's list is kept and later
 * changed in place by setStickers, so it must be mutable.
 */
package app.sticker;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.star.cosmo.common.bean.Stickers;

import java.util.List;

import coil.Coil;
import coil.request.ImageRequest;

import kotlin.jvm.functions.Function1;

/**
 * The sticker grid of the room input panel: one picture per sticker; a tap hands the sticker to
 * onClick.
 */
public final class StickerAdapter extends RecyclerView.Adapter<StickerAdapter.Holder> {
    public final Context context;
    public final List<Stickers.Sticker> stickers;
    public final Function1<Stickers.Sticker, ?> onClick;

    public StickerAdapter(Context context, List<Stickers.Sticker> stickers, Function1<Stickers.Sticker, ?> onClick) {
        this.context = context;
        this.stickers = stickers;
        this.onClick = onClick;
    }

    /** Replaces the shown stickers. */
    public void setStickers(List<Stickers.Sticker> list) {
        // Clears and refills the list held since construction rather than swapping it, so the list
        // must accept clear and addAll.
        stickers.clear();
        stickers.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(context);
        // The same pixel size serves as width and height, so every cell is a 48dp square.
        int size = SizeUtils.dp2px(48f);
        image.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return new Holder(image);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Stickers.Sticker sticker = stickers.get(position);
        Coil.imageLoader(context).enqueue(new ImageRequest.Builder(context).data(sticker.getUrl()).target(holder.image).build());
        // The listener is set again on each bind, so a recycled view reports the sticker now at
        // its position, not the one it showed before.
        holder.image.setOnClickListener(v -> onClick.invoke(sticker));
    }

    @Override
    public int getItemCount() {
        return stickers.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public Holder(ImageView image) {
            super(image);
            this.image = image;
        }
    }
}
