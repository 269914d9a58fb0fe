/*
 * Handles taps on the wallet's charge list. The tapped item becomes the only selected charge, is
 * stored on the activity, and the list is redrawn. As a t_2.a_2, invoke calls v on the given b_2.
 */
package wallet.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.star.cosmo.wallet.bean.ChargeList
import com.star.cosmo.wallet.ui.WalletActivityV2
import com.chad.library.adapter.base.listener.OnItemClickListener
import x9.t_2
import wallet.ui.b_2

import com.chad.library.adapter.base.BaseQuickAdapter
class ChargeSelectListener(
    private val activity: WalletActivityV2,
    private val adapter: RecyclerView.Adapter<*>
) : t_2.a_2, OnItemClickListener {
    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Every item is rewritten, so exactly one ends up selected. For example, tapping position
        // 2 of 4 leaves only index 2 true.
        adapter.data.forEachIndexed { index, charge ->
            (charge as ChargeList.Charge).select = index == position
        }
        activity.l = adapter.getItem(position) as ChargeList.Charge
        // This notifies the constructor's adapter, not the clicked adapter parameter that shadows
        // it in this method.
        this.adapter.notifyDataSetChanged()
    }

    override fun invoke(
        containerAdapter: Any
    ) {
        (containerAdapter as b_2).v()
    }

}
