package app.square.adapter

import android.widget.ImageView
import cn.tjldxq.tuyin.R
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The pictures of the moment on the comment screen, as URLs; a tap opens them in the viewer (ImageViewerItemClick). */
class CommentImageAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.square_item_image) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<ImageView>(R.id.ivImage).load(item)
    }
}
