package adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.room.bean.CpConfBean

/**
 * The CP relation kinds a host can pick for a seat pair, one name per row.
 */
class CpConfAdapter(data: MutableList<CpConfBean.CpConfBeanItem>) :
    BaseQuickAdapter<CpConfBean.CpConfBeanItem, BaseViewHolder>(android.R.layout.simple_list_item_1, data) {

    override fun convert(holder: BaseViewHolder, item: CpConfBean.CpConfBeanItem) {
        holder.setText(android.R.id.text1, item.name)
    }
}
