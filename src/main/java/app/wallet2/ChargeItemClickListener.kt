/*
 * Makes charge selection single-choice: a tap marks only the tapped item selected, stores it on
 * the owning RechargeDialog and redraws the list.
 */
package app.wallet2

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.star.cosmo.wallet.bean.ChargeList
import adapter.ChargeAdapter

class ChargeItemClickListener(private val owner: RechargeDialog, private val adapter: ChargeAdapter) :
    OnItemClickListener {
    
    override fun onItemClick(
        quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int
    ) {
        // With three items and position 1, items 0 and 2 become unselected and item 1 selected.
        quickAdapter.data.forEachIndexed { index, item ->
            (item as ChargeList.Charge).setSelect(index == position)
        }
        owner.selectedCharge = quickAdapter.getItem(position) as ChargeList.Charge
        adapter.notifyDataSetChanged()
    }
}
