/*
 * Shows room background thumbnails whose item views are built in code, so the layout id 0 given to
 * the base adapter is never inflated. Each bind loads the picture with rounded corners, shows the
 * overlay only when isSelect is set, and attaches a RoomBgClickListener for that item.
 */
package app.room.ui

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import cn.tjldxq.tuyin.R
import coil.load
import coil.transform.RoundedCornersTransformation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.room.bean.RoomBgBeanItem
import dimen.dpToPx

/**
 * Room backgrounds to pick from (create-room form, background dialog); a tap selects that
 * background alone and tells [listener].
 */
class RoomBgAdapter(
    data: MutableList<RoomBgBeanItem>,
    @JvmField val listener: OnBackgroundSelectListener?
) : BaseQuickAdapter<RoomBgBeanItem, BaseViewHolder>(0, data) {

    /** Told which background the user picked. */
    fun interface OnBackgroundSelectListener {
        fun onBackgroundSelected(data: RoomBgBeanItem)
    }

    /** Each item is built here: the background picture with a highlight over it when selected. */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val item = FrameLayout(parent.context)
        // Four dp of padding around a 72 by 128 dp tile; at density 2 that is 8 px of padding and
        // a 144 by 256 px tile.
        val padding = 4f.dpToPx().toInt()
        item.setPadding(padding, padding, padding, padding)
        val width = 72f.dpToPx().toInt()
        val height = 128f.dpToPx().toInt()
        item.addView(ImageView(parent.context).apply {
            id = R.id.iv_img
            scaleType = ImageView.ScaleType.CENTER_CROP
        }, FrameLayout.LayoutParams(width, height))
        // Added second, so it lies above the picture at the same size; alpha 0.4 lets the picture
        // show through the highlight.
        item.addView(View(parent.context).apply {
            id = R.id.iv_select_bg
            setBackgroundResource(R.drawable.room_shape_live_corner_12_d6f75c_bg)
            alpha = 0.4f
        }, FrameLayout.LayoutParams(width, height))
        return createBaseViewHolder(item)
    }

    override fun convert(holder: BaseViewHolder, item: RoomBgBeanItem) {
        holder.getView<ImageView>(R.id.iv_img).load(item.path) {
            transformations(RoundedCornersTransformation(12f.dpToPx()))
        }
        holder.getView<View>(R.id.iv_select_bg).visibility = if (item.isSelect) View.VISIBLE else View.GONE
        // A new listener on every bind ties the click to the item bound now, so a recycled view
        // never acts for an earlier item.
        holder.itemView.setOnClickListener(RoomBgClickListener(this, item))
    }
}
