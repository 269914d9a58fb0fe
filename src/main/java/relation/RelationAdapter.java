package relation;

import android.graphics.Color;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.main.bean.CpConfig;

import java.util.List;

import cn.tjldxq.tuyin.R;
import coil.Coil;
import coil.request.ImageRequest;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The guard packages of the relation chooser: each row shows the partner's avatar, the keep days
 * and the price; tapping a row selects it (highlighted) and reports it to {@code onSelected}.
 */
public final class RelationAdapter extends BaseQuickAdapter<CpConfig.CpConfigItem, BaseViewHolder> {
    /** The avatar shown on every row. */
    public final String avatar;
    public final Function1<? super CpConfig.CpConfigItem, Unit> onSelected;
    /** Position of the selected row, -1 while none is selected. */
    public int selectedPosition = -1;
    /** Optional listener of the adapter's extra button (see NobleClickListener action 1); null ignores the tap. */
    public OnItemClickListener clickListener;

    public RelationAdapter(String avatar, List<CpConfig.CpConfigItem> list, Function1<? super CpConfig.CpConfigItem, Unit> onSelected) {
        super(R.layout.main_item_choose_relation, list);
        this.avatar = avatar;
        this.onSelected = onSelected;
        setOnItemClickListener((adapter, view, position) -> select(position));
    }

    /** Selects the row at position and reports its package. */
    public void select(int position) {
        int old = selectedPosition;
        selectedPosition = position;
        if (old >= 0) notifyItemChanged(old);
        notifyItemChanged(position);
        onSelected.invoke(getItem(position));
    }

    /** Tap on the adapter's extra button. */
    public interface OnItemClickListener {
        void onClick();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CpConfig.CpConfigItem item) {
        ImageView avatarView = holder.getView(R.id.iv_relation_avatar);
        Coil.imageLoader(avatarView.getContext()).enqueue(
                new ImageRequest.Builder(avatarView.getContext()).data(avatar).target(avatarView).build());
        holder.setText(R.id.tv_relation_days, item.getKeep_days() + "天");
        holder.setText(R.id.tv_relation_price, String.valueOf(item.getPrice()));
        boolean selected = holder.getBindingAdapterPosition() == selectedPosition;
        holder.itemView.setBackgroundColor(selected ? Color.parseColor("#FFFDE1F6") : Color.TRANSPARENT);
    }
}
