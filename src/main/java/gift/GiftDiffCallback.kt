package gift

import androidx.recyclerview.widget.DiffUtil
import com.star.cosmo.common.bean.NoticeBean

/**
 * Diff of notice rows: a row is the same item when it wraps the same notice (or the same header
 * text); data classes make the content comparison field by field.
 */
class GiftDiffCallback : DiffUtil.ItemCallback<NoticeBean>() {
    override fun areItemsTheSame(oldItem: NoticeBean, newItem: NoticeBean): Boolean =
        if (oldItem.noticeItem != null || newItem.noticeItem != null) oldItem.noticeItem === newItem.noticeItem
        else oldItem.header == newItem.header

    override fun areContentsTheSame(oldItem: NoticeBean, newItem: NoticeBean): Boolean = oldItem == newItem
}
