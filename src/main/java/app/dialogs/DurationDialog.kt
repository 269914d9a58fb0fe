package app.dialogs

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.star.cosmo.main.bean.GiftWallItem
import toast.ToastUtil

/** Child-view taps on a gift wall cell: shows the gift's description, when it has one. */
class DurationDialog : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.data.getOrNull(position) as? GiftWallItem ?: return
        if (item.giftDesc.isNotEmpty()) ToastUtil.show(item.giftDesc)
    }
}
