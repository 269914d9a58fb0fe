package app.mine.adapters

import android.view.View
import android.widget.TextView
import cn.tjldxq.tuyin.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.mine.bean.ConfigsByCategoryBean

/**
 * The strip of gift boxes above the backpack's gift grid (one cell per box config, showing its
 * name); a tap opens the box's description dialog.
 */
class BoxConfigAdapter : BaseQuickAdapter<ConfigsByCategoryBean.BoxConfig, BaseViewHolder>(R.layout.mine_item_box_obtain) {

    override fun convert(holder: BaseViewHolder, item: ConfigsByCategoryBean.BoxConfig) {
        // A box config carries no image or count, so only the name cell is shown.
        holder.getView<View>(R.id.iv_img).visibility = View.GONE
        holder.getView<View>(R.id.tv_num).visibility = View.GONE
        holder.getView<TextView>(R.id.tv_name).text = item.name ?: ""
    }
}
