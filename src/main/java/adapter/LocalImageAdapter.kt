package adapter

import android.widget.ImageView
import app.square.adapter.LocalImageItem
import cn.tjldxq.tuyin.R
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The picked-media grid of the publish screen: each picked image or video is loaded from its uri,
 * and the trailing placeholder cell shows an "add" sign.
 */
class LocalImageAdapter : BaseQuickAdapter<LocalImageItem, BaseViewHolder>(R.layout.square_item_local_image) {

    override fun convert(holder: BaseViewHolder, item: LocalImageItem) {
        val image = holder.getView<ImageView>(R.id.ivImage)
        if (item.isPlaceholder) {
            image.scaleType = ImageView.ScaleType.CENTER
            image.setImageResource(android.R.drawable.ic_input_add)
        } else {
            image.scaleType = ImageView.ScaleType.CENTER_CROP
            image.load(item.uri)
        }
    }

    /** Shows [items] in place of the current cells. */
    fun setItems(items: List<LocalImageItem>) {
        setList(items)
    }
}
