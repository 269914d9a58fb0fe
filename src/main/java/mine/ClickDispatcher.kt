/*
 * Runs one shared click listener whose action is picked by the integer given at construction,
 * casting the stored owner to the class that action needs. Type 0 opens the decoration screen, 1
 * and 2 close dialogs, and any other value reloads the notice list of a RoomMessageFragment2.
 */
package mine

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import app.room.dialog.RelationTimeDialog
import dialog.RoomBottomDialog
import app.room.message.RoomMessageFragment2
import click.setVisible

// Shared click handler; [type] selects which owner's action runs.
class ClickDispatcher(private val owner: Fragment, private val type: Int) : View.OnClickListener{
    override fun onClick(view: View?) {
        when (type){
            0 ->{
                // Each branch needs an owner of its matching class, because a mismatched cast
                // throws ClassCastException.
                val fragment = owner as MineFragment
                ARouter.getInstance().build("/module_mine/DecorationActivity").navigation(fragment.requireActivity())
            }
            1 ->{
                val dialog = owner as RoomBottomDialog
                dialog.dismiss()
            }
            2 ->{
                val dialog = owner as RelationTimeDialog
                dialog.onTimeSelected?.invoke(5)
                dialog.dismiss()
            }
            else ->{
                val fragment = owner as RoomMessageFragment2
                (fragment.mBinding.recyclerView.layoutManager as LinearLayoutManager).scrollToPosition(0)
                fragment.mBinding.tvUnReadCount.setVisible(false)
                // The page is reset before loading, so the list restarts from page 1.
                fragment.page = 1
                fragment.loadNotices(fragment.page)
            }
        }
    }
}
