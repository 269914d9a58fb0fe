/*
 * Builds each contribution row in code instead of inflating a layout, so the layout id passed to
 * the base adapter goes unused. onCreateDefViewHolder makes a horizontal row of place, avatar,
 * name and gap views, tagged with the ids that convert later looks up. convert fills those views
 * from the bound item, using the holder's position for the place number. It also sets a fresh
 * avatar click handler on every bind.
 */
package adapter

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
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.room.bean.ContributionBean
import toast.ToastUtil

/**
 * Contribution rank of the room: place, sender avatar and name, and the gap to the one above.
 * Tapping the avatar opens the user's home page (a hidden user, id 0, only shows a toast). Rows
 * are built in code.
 */
class RankContributionAdapter(
    private val activity: FragmentActivity,
    list: MutableList<ContributionBean.ContributionBeanItem>
) : BaseQuickAdapter<ContributionBean.ContributionBeanItem, BaseViewHolder>(0, list) {

    /**
     * Replaces the base adapter's default holder creation, so no layout resource is inflated for
     * these rows.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val context = parent.context
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(dp2px(16f), dp2px(8f), dp2px(16f), dp2px(8f))
        }
        // The ids given here must match the ids convert uses with setText and getView, or those
        // lookups find no view.
        row.addView(TextView(context).apply { id = R.id.tv_number; setTextColor(Color.DKGRAY); minWidth = dp2px(28f) })
        row.addView(ImageView(context).apply { id = R.id.iv_img }, LinearLayout.LayoutParams(dp2px(40f), dp2px(40f)))
        // Zero width with weight 1 lets the name take all leftover space, which pushes the gap
        // text to the row's right end.
        row.addView(TextView(context).apply { id = R.id.tv_name; setTextColor(Color.BLACK); setPadding(dp2px(8f), 0, 0, 0) },
            LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        row.addView(TextView(context).apply { id = R.id.tv_last; setTextColor(Color.GRAY) })
        return createBaseViewHolder(row)
    }

    override fun convert(holder: BaseViewHolder, item: ContributionBean.ContributionBeanItem) {
        val user = item.sender_user_info
        // Places count from one, so the holder at position 0 shows "1" and the one at position 3
        // shows "4".
        holder.setText(R.id.tv_number, (holder.absoluteAdapterPosition + 1).toString())
        holder.setText(R.id.tv_name, user?.nickname.orEmpty())
        // The first place has no one above it.
        holder.setText(R.id.tv_last, if (holder.absoluteAdapterPosition == 0) "" else "距上一名 ${item.gap_to_pre_one}")
        val avatar = holder.getView<ImageView>(R.id.iv_img)
        avatar.load(user?.avatar) {
            placeholder(R.mipmap.common_default_avatar)
            error(R.mipmap.common_default_avatar)
            transformations(CircleCropTransformation())
        }
        // The listener is set again on each bind and captures this item's user, so a recycled row
        // never opens the previous user's page.
        avatar.setOnClickListener {
            // A missing user or user id falls back to 0, which is handled as the hidden-user case.
            val userId = user?.user_id ?: 0
            if (userId == 0) {
                ToastUtil.show("神秘人")
            } else {
                ARouter.getInstance().build("/module_main/PersonalHomePageActivity").withInt("extraCommon", userId).navigation(activity)
            }
        }
    }
}
