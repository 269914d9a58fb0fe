package configdialog

import android.view.View
import app.base2.BaseApplication
import com.star.cosmo.business.ui.noble.NobleActivity
import com.star.cosmo.common.ktx.executeRequest
import coroutine.CoroutineLauncher
import dagger.hilt.android.EntryPointAccessors
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import toast.ToastUtil
import ui.dialog.ApiComponent

/**
 * Click of the noble screen's open button ([kind] 1, its only use; [target] is the
 * [NobleActivity]): buys the tier of the selected tab. The loading dialog stays up until the
 * result reaches BusinessViewModel.purchaseResult: 0 when bought, 1 when refused or failed.
 */
class ConfigDialogBinding(private val target: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        val activity = target as NobleActivity
        val page = activity.mBinding.tabLayout.selectedTabPosition
        val tier = activity.bannerItems.getOrNull(page)?.item
        if (tier == null) {
            // The tiers have not loaded yet, so there is nothing to buy.
            ToastUtil.show("正在获取贵族信息")
            return
        }
        activity.getLoadingDialog().show()
        val viewModel = activity.getViewModel()
        CoroutineLauncher.launch(viewModel) {
            val api = EntryPointAccessors.fromApplication(BaseApplication.context, ApiComponent::class.java)
                .retrofit.create(NobleApi::class.java)
            val body = JSONObject().put("nobel_level", tier.nobel_level).toString()
                .toRequestBody("application/json; charset=utf-8".toMediaType())
            val response = executeRequest { api.buyNoble(body) }
            if (response?.code == 200) {
                viewModel.purchaseResult.postValue(0)
            } else {
                ToastUtil.show(response?.msg ?: "网络异常")
                viewModel.purchaseResult.postValue(1)
            }
        }
    }
}
