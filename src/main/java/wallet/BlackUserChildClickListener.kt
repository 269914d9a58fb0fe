/*
 * Handles taps on a blacklist row's avatar or remove button. The avatar navigates through ARouter,
 * passing the row's user id as "extraCommon". Remove calls the repository in the activity's
 * lifecycle scope, and on a 200 reply deletes the user from the activity's blackUsers list and
 * tells the adapter which row went.
 */
package wallet

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.common.ui.removeBackItem
import cn.tjldxq.tuyin.R
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.star.cosmo.common.bean.BlackUser
import com.star.cosmo.common.ui.CommonViewModel
import com.star.cosmo.mine.ui.settings.BlackListActivity
import kotlinx.coroutines.launch
import toast.ToastUtil

/**
 * Child clicks of the blacklist rows: the avatar opens the user's home page, "remove" takes the
 * user off the blacklist and, once the server agrees, out of the list.
 */
class BlackUserChildClickListener(private val activity: BlackListActivity) : OnItemChildClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A position with no row, or a row that isn't a BlackUser, is ignored.
        val user = adapter.data.getOrNull(position) as? BlackUser ?: return
        when (view.id) {
            R.id.avatar -> ARouter.getInstance().build("/module_main/PersonalHomePageActivity")
                .withInt("extraCommon", user.userId)
                .navigation(activity)
            R.id.remove -> {
                val viewModel = activity.viewModelLazy.value as CommonViewModel
                activity.lifecycleScope.launch {
                    try {
                        val response = viewModel.repository.removeBackItem(user.userId)
                        if (response.code == 200) {
                            // The index is looked up again after the reply rather than taken from
                            // the click position, so the row is found where it now is; a user no
                            // longer in the list gives -1 and nothing is removed.
                            val index = activity.blackUsers.indexOf(user)
                            if (index >= 0) {
                                activity.blackUsers.removeAt(index)
                                // Adapter positions count header rows first: with one header, the
                                // user at index 2 of blackUsers is row 3.
                                adapter.notifyItemRemoved(index + adapter.headerLayoutCount)
                            }
                            ToastUtil.show("已移出黑名单")
                        } else {
                            ToastUtil.show(response.msg)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ToastUtil.show("网络异常")
                    }
                }
            }
        }
    }
}
