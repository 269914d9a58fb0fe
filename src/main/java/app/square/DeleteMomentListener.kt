package app.square

import app.common.ui.BottomMenuDialog
import com.star.cosmo.common.ktx.toggleVisibility
import com.star.cosmo.square.data.MomentsDetails
import coroutine.launchRequest
import kotlinx.coroutines.flow.catch
import org.json.JSONObject

/**
 * The "more" menu of an own moment: item 0 deletes it. On success the moment's id goes to the
 * list's countLiveData (which removes the row and says so); otherwise the server's message goes to
 * tipLiveData, or errorLiveData on failure. Each of them hides the loading dialog shown here.
 */
class DeleteMomentListener(
    private val fragment: RecommendFragment,
    private val details: MomentsDetails
) : BottomMenuDialog.OnItemSelectedListener {

    override fun onItemSelected(position: Int, menus: List<String>) {
        if (position != 0) return
        fragment.loadingDialog.toggleVisibility(true)
        val viewModel = fragment.viewModel
        val repository = viewModel.repository
        launchRequest(viewModel) {
            repository.request {
                emit(repository.api.deleteMoment(repository.body(JSONObject().put("moments_id", details.momentsId))))
            }.catch {
                it.printStackTrace()
                viewModel.errorLiveData.postValue("网络异常")
            }.collect { response ->
                if (response.code == 200) {
                    viewModel.countLiveData.postValue(details.momentsId)
                } else {
                    viewModel.tipLiveData.postValue(response.msg)
                }
            }
        }
    }
}
