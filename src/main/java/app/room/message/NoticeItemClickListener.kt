/*
 * Opens a room when the room-order button inside a notice row is tapped. It takes the tapped row's
 * NoticeBean, reads the Order attached to its notice item, and posts a StartRoomEvent with that
 * order's room_id through ImCallback.
 */
package app.room.message

import android.view.View
import app.ext.viewId
import app.state.ImCallback
import cn.tjldxq.tuyin.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.star.cosmo.common.bean.NoticeBean
import com.star.cosmo.common.db.Order
import com.star.cosmo.common.event.StartRoomEvent

class NoticeItemClickListener : OnItemChildClickListener {
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Child clicks on any other view in the row are ignored.
        if (view.viewId() == R.id.tv_order_rooom_click) {
            // A safe cast, so rows of another type end the handling with no event.
            val noticeBean1 = adapter.data[position] as? NoticeBean
            val order =
                noticeBean1?.noticeItem?.run { attachObject as Order }
            // The event is posted only when both the bean and its notice item are present.
            order?.run {
                ImCallback.postEvent(StartRoomEvent(this.room_id))
            }

        }
    }
}
