/*
 * onCreateDefViewHolder creates a single white 13 sp TextView with id tv_content for each row.
 * convert writes the string item into it unchanged, so any formatting must already be in the list
 * entries.
 */
package room.rank

import android.graphics.Color
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.util.dp2px
import cn.tjldxq.tuyin.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The room's operation log, paged (load more); each entry is a ready-made line of text. Rows are
 * built in code.
 */
class RankOperationAdapter(
    @Suppress("unused") private val activity: FragmentActivity,
    list: MutableList<String>
) : BaseQuickAdapter<String, BaseViewHolder>(0, list), LoadMoreModule {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val text = TextView(parent.context).apply {
            id = R.id.tv_content
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(dp2px(16f), dp2px(8f), dp2px(16f), dp2px(8f))
            setTextColor(Color.WHITE)
            // Because the size is in sp, it follows the user's font-scale setting.
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        }
        return createBaseViewHolder(text)
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_content, item)
    }
}
