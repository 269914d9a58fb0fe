package app.room.ui

import android.widget.TextView
import cn.tjldxq.tuyin.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.room.bean.RoomSettingBean

/**
 * Room categories of the create-room form, one chip each; a tap selects that category alone and
 * tells [listener].
 */
class CategoryAdapter(
    data: MutableList<RoomSettingBean.RoomSetting.Category>,
    private val listener: OnCategorySelectListener?
) : BaseQuickAdapter<RoomSettingBean.RoomSetting.Category, BaseViewHolder>(R.layout.room_item_create_party_category, data) {

    /** Told which category the user picked. */
    fun interface OnCategorySelectListener {
        fun onCategorySelected(data: RoomSettingBean.RoomSetting.Category)
    }

    override fun convert(holder: BaseViewHolder, item: RoomSettingBean.RoomSetting.Category) {
        val text = holder.getView<TextView>(R.id.tv_text)
        // Both branches set a background, so a recycled chip never keeps another item's highlight.
        text.setBackgroundResource(
            if (item.isSelect) R.drawable.room_shape_live_corner_12_d6f75c_bg else R.drawable.room_shape_corner_12_20ffffff
        )
        text.text = item.name
        holder.itemView.setOnClickListener {
            data.forEach { it.isSelect = false }
            item.isSelect = true
            notifyDataSetChanged()
            listener?.onCategorySelected(item)
        }
    }
}
