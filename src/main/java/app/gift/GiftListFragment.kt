package app.gift

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.guild.GiftListListener
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.room.bean.GiftListBean
import gift.GiftManager

/**
 * One page of the gift panel: a grid of the gifts of one of [GiftManager]'s lists. Tapping a
 * gift selects it (only one at a time) and hands it to [onGiftSelect].
 */
class GiftListFragment : Fragment() {

    /** Which list this page shows: 0 gifts and blind boxes, 1 noble gifts, 2 the user's bag. */
    val source: Int
        get() = requireArguments().getInt(ARG_SOURCE)

    /** Receives the gift the user selected on this page. */
    var onGiftSelect: ((GiftListBean.GiftListBeanItem) -> Unit)? = null

    private val adapter = GiftGridAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val recyclerView = RecyclerView(inflater.context)
        recyclerView.layoutManager = GridLayoutManager(inflater.context, COLUMNS)
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener(GiftListListener(this))
        refresh()
        return recyclerView
    }

    /** Shows the current content of this page's list (called again after the bag changed). */
    fun refresh() {
        adapter.setList(GiftManager.instance.bags[source])
    }

    fun onGiftSelected(item: GiftListBean.GiftListBeanItem) {
        onGiftSelect?.invoke(item)
    }

    /** A gift cell: picture, name and price (or, in the bag, how many are left). */
    class GiftGridAdapter : BaseQuickAdapter<GiftListBean.GiftListBeanItem, BaseViewHolder>(0) {

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val context = parent.context
            val density = context.resources.displayMetrics.density
            val cell = LinearLayout(context)
            cell.orientation = LinearLayout.VERTICAL
            cell.gravity = Gravity.CENTER_HORIZONTAL
            val padding = (6 * density).toInt()
            cell.setPadding(padding, padding, padding, padding)
            val size = (48 * density).toInt()
            cell.addView(ImageView(context), LinearLayout.LayoutParams(size, size))
            for (i in 0 until 2) {
                val text = TextView(context)
                text.gravity = Gravity.CENTER
                text.textSize = if (i == 0) 12f else 10f
                text.setTextColor(if (i == 0) Color.WHITE else Color.LTGRAY)
                text.maxLines = 1
                cell.addView(text)
            }
            return BaseViewHolder(cell)
        }

        override fun convert(holder: BaseViewHolder, item: GiftListBean.GiftListBeanItem) {
            val cell = holder.itemView as LinearLayout
            val gift = item.gift
            val box = item.box
            val icon = if (gift == null) null else gift.gift_icon.ifEmpty { gift.gift_img }
            (cell.getChildAt(0) as ImageView).load(icon)
            (cell.getChildAt(1) as TextView).text = gift?.name ?: box?.name ?: ""
            (cell.getChildAt(2) as TextView).text = when {
                gift == null -> ""
                gift.bag_num > 0 -> "x${gift.bag_num}"
                else -> gift.gift_diamond.toString()
            }
            cell.setBackgroundColor(if (item.isSelect) SELECTED_COLOR else Color.TRANSPARENT)
        }
    }

    companion object {
        private const val ARG_SOURCE = "source"
        private const val COLUMNS = 4
        private val SELECTED_COLOR = Color.parseColor("#33FFFFFF")

        fun newInstance(source: Int): GiftListFragment {
            val fragment = GiftListFragment()
            fragment.arguments = Bundle().apply { putInt(ARG_SOURCE, source) }
            return fragment
        }
    }
}
