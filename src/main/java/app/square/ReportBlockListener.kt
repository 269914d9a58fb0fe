package app.square

import androidx.appcompat.app.AppCompatActivity
import app.common.ui.BottomMenuDialog
import app.config.H5Urls
import com.alibaba.android.arouter.launcher.ARouter
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.square.data.MomentsDetails
import coroutine.launchRequest
import kotlinx.coroutines.flow.catch

/**
 * The "more" menu of someone else's moment: item 0 opens the report page for the moment (type 2),
 * item 1 blacklists its author. The block result goes to the list's tipLiveData (success or the
 * server's message) or errorLiveData (failure); both hide the loading dialog shown here.
 */
class ReportBlockListener(
    private val details: MomentsDetails,
    private val activity: AppCompatActivity,
    private val fragment: RecommendFragment
) : BottomMenuDialog.OnItemSelectedListener {

    override fun onItemSelected(position: Int, menus: List<String>) {
        when (position) {
            0 -> ARouter.getInstance().build("/module_web/WebActivity")
                .withString("url", H5Urls.reportUsersUrl + "?reportId=" + details.momentsId + "&type=2&userId=" + details.userId)
                .navigation(activity)

            1 -> {
                fragment.loadingDialog.toggleVisibility(true)
                val viewModel = fragment.viewModel
                val repository = viewModel.repository
                launchRequest(viewModel) {
                    repository.request<BaseResponse<*>> { addBackList(details.userId, repository) }
                        .catch {
                            it.printStackTrace()
                            viewModel.errorLiveData.postValue("网络异常")
                        }
                        .collect { response ->
                            viewModel.tipLiveData.postValue(if (response.code == 200) "拉黑成功" else response.msg)
                        }
                }
            }
        }
    }
}
