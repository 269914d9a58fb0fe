package adapter

import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import cn.tjldxq.tuyin.R
import coil.load
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.common.ktx.StringKt
import com.star.cosmo.common.view.LevelTextView
import com.star.cosmo.room.bean.CharmBean
import toast.ToastUtil

/**
 * The charm ranking below the podium (fourth place on): place, avatar, name, levels and the gap to
 * the one above. Tapping a row opens the receiver's home page; a hidden (mystery) receiver only
 * says so.
 */
class CharmRankAdapter(val activity: FragmentActivity, items: List<CharmBean.CharmBeanItem>) :
    BaseQuickAdapter<CharmBean.CharmBeanItem, BaseViewHolder>(R.layout.room_item_rank_charm_list, items.toMutableList()) {

    init {
        setOnItemClickListener { _, _, position ->
            val userId = getItem(position).receiver_user_info?.user_id ?: 0
            if (userId == 0) {
                ToastUtil.show("神秘人")
            } else {
                ARouter.getInstance().build("/module_main/PersonalHomePageActivity")
                    .withInt("extraCommon", userId)
                    .navigation(activity)
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: CharmBean.CharmBeanItem) {
        // The podium shows the first three, so this list starts at place 4.
        holder.setText(R.id.tv_number, (holder.bindingAdapterPosition + 4).toString())
        val info = item.receiver_user_info
        holder.getView<ImageView>(R.id.iv_img).load(info?.avatar?.let { StringKt.avatarGifOrJpgThumbnail(it) })
        holder.setText(R.id.tv_name, info?.nickname ?: "")
        holder.setText(R.id.tv_gap, "距离上一名 " + StringKt.format2KNumber(item.gap_to_pre_one))
        if (info != null) {
            holder.getView<LevelTextView>(R.id.personalLevelText1)
                .setLevel(0, if (info.user_rank_active) 0 else 1, info.user_level)
            holder.getView<LevelTextView>(R.id.anchorLevelText1)
                .setLevel(1, if (info.live_rank_active) 0 else 1, info.live_level)
        }
    }
}
