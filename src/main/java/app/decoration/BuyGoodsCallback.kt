package app.decoration

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.mine.bean.Empty
import com.star.cosmo.mine.ui.decoration.DecorationActivity
import toast.ToastUtil

/**
 * Result of buying a decoration from the shop: the loading view that the confirm step showed is
 * hidden; success says so, any other reply shows the server's message.
 */
class BuyGoodsCallback(private val activity: DecorationActivity) : LiveRequestCallback<Empty>(activity) {

    override fun onSuccessful(response: BaseResponse<Empty>) {
        activity.getLoadingDialog().toggleVisibility(false)
        if (response.code == 200) {
            ToastUtil.show("购买成功")
        } else {
            ToastUtil.show(response.msg)
        }
    }

    override fun onFailure(throwable: Throwable) {
        super.onFailure(throwable)
        activity.getLoadingDialog().toggleVisibility(false)
        ToastUtil.show("网络异常")
    }
}
