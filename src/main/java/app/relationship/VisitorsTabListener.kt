/*
 * Backs two unrelated callbacks with one owner object. As an item click listener, owner is a
 * RelationSelectDialog. As a tab configuration strategy, owner is an array of tab titles.
 */
package app.relationship

import android.view.View
import app.room.dialog.RelationSelectDialog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.star.cosmo.room.bean.CpConfBean
import com.chad.library.adapter.base.listener.OnItemClickListener

import com.chad.library.adapter.base.BaseQuickAdapter
class VisitorsTabListener(val owner: Any) : TabLayoutMediator.TabConfigurationStrategy, OnItemClickListener {

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val dialog = owner as RelationSelectDialog
        val clickListener = dialog.onItemSelected
        if (clickListener != null) {
            clickListener.invoke(adapter.getItem(position) as CpConfBean.CpConfBeanItem)
        }
        // The dialog is dismissed whether or not onItemSelected is set.
        dialog.dismiss()
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // position must lie within the title array.
        tab.setText((owner as Array<String>)[position])
    }
}
