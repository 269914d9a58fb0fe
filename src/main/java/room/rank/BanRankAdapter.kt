/*
 * Rows are built in onCreateDefViewHolder as a horizontal LinearLayout of avatar, name and action
 * views whose ids match the ones convert looks up. The base adapter gets layout id 0, so this
 * override supplies every row. convert only binds data, while taps on the action view go to
 * whatever child-click listener the adapter's user sets.
 */
package room.rank

import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.util.dp2px
import cn.tjldxq.tuyin.R
import coil.load
import coil.transform.CircleCropTransformation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.room.bean.OnlineUserBean

/**
 * Users kicked out of the room, paged (load more): avatar, nickname and an action (id tv_action)
 * whose clicks reach the child-click listener, which offers to lift the kick-out. Rows are built
 * in code.
 */
class BanRankAdapter(
    @Suppress("unused") private val activity: FragmentActivity,
    list: MutableList<OnlineUserBean.User>
) : BaseQuickAdapter<OnlineUserBean.User, BaseViewHolder>(0, list), LoadMoreModule {

    init {
        // This runs once per adapter, and without it taps on the tv_action view would not be
        // routed to the child-click listener.
        addChildClickViewIds(R.id.tv_action)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val context = parent.context
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // dp2px turns the dp paddings into pixels, giving 16 dp at the sides and 8 dp above
            // and below.
            setPadding(dp2px(16f), dp2px(8f), dp2px(16f), dp2px(8f))
        }
        row.addView(ImageView(context).apply { id = R.id.iv_img }, LinearLayout.LayoutParams(dp2px(40f), dp2px(40f)))
        // A width of 0 with weight 1 gives the name all the space left beside the 40 dp avatar,
        // which pushes the action text to the right edge.
        row.addView(TextView(context).apply { id = R.id.tv_name; setTextColor(Color.WHITE); setPadding(dp2px(8f), 0, 0, 0) },
            LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        row.addView(TextView(context).apply {
            id = R.id.tv_action
            setTextColor(Color.parseColor("#D6F75C"))
            // The label is fixed, and every row shows the same text.
            text = "操作"
        })
        return createBaseViewHolder(row)
    }

    override fun convert(holder: BaseViewHolder, item: OnlineUserBean.User) {
        // orEmpty writes an empty string for a null nickname, so a recycled row never keeps the
        // name of its previous user.
        holder.setText(R.id.tv_name, item.nickname.orEmpty())
        // Coil shows the default avatar while loading and on failure, and it crops the loaded
        // image to a circle.
        holder.getView<ImageView>(R.id.iv_img).load(item.avatar) {
            placeholder(R.mipmap.common_default_avatar)
            error(R.mipmap.common_default_avatar)
            transformations(CircleCropTransformation())
        }
    }
}
