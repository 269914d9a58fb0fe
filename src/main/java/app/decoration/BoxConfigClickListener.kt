package app.decoration

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.star.cosmo.mine.bean.ConfigsByCategoryBean
import com.star.cosmo.mine.ui.decoration.BoxDescDialog

/**
 * A tap on a box of the gift page's box strip opens that box's description dialog in [activity];
 * confirming there opens the boxes for [fragment].
 */
class BoxConfigClickListener(
    private val fragment: MyGiftFragment,
    private val activity: FragmentActivity,
) : OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val box = adapter.data[position] as ConfigsByCategoryBean.BoxConfig
        val dialog = BoxDescDialog(box)
        // Set before show so the listener is in place when the dialog can first be used.
        dialog.onOpenListener = BoxOpenAction(fragment)
        dialog.show(activity.supportFragmentManager, dialog.tag)
    }
}
