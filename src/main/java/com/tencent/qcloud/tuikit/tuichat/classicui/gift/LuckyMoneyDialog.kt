/*
 * A bottom popup for sending a coin amount to the chat partner named by chatInfo. onCreate
 * registers with EventBus, starts three lifecycleScope coroutines, binds the views and sets the
 * click listeners. The coroutines fetch the password-set status, the partner's profile and the
 * spendable balance through ChatCommonRepository. A send click checks the amount and waits until
 * the password status has loaded. It then opens either a prompt to set a wallet password or
 * VerifyPasswordDialog with that amount. An UpdateUserStatusEvent re-fetches the password status,
 * and onDismiss unregisters from EventBus.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.gift

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import coil.imageLoader
import coil.request.ImageRequest
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.core.PopupInfo
import com.star.cosmo.common.event.UpdateUserStatusEvent
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.star.cosmo.mine.bean.IsSetPassword
import com.star.cosmo.room.bean.OtherUserInfo
import com.star.cosmo.room.bean.UserBalance
import app.dialog.ConfirmDialogFragment
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import screen.ScreenUtil
import app.state.RuntimeTypeMarker
import toast.ToastUtil

@RuntimeTypeMarker
class LuckyMoneyDialog(val context: Activity, val chatInfo: ChatInfo) : BottomPopupView(context) {

    private var mAvatarIv: ImageView? = null
    private var mNickName: TextView? = null
    private var mID: TextView? = null
    private var mStarCoin: TextView? = null
    private var mInputEt: EditText? = null
    private var mSendBtn: TextView? = null
    private var mErrorTv: TextView? = null
    /**
     * Created in onCreate, so the fetch methods must not run before it.
     */
    private var mChatCommonRepository: ChatCommonRepository? = null
    /**
     * Stays null until checkIsSetPassword gets a 200 response, and a send click only shows a retry
     * toast while it is null.
     */
    private var mIsSetPassword: IsSetPassword? = null
    private var mIvClose: ImageView? = null
    /**
     * Kept in a field so the confirm listener's callbacks can dismiss the dialog they belong to.
     */
    private var commonDialog: ConfirmDialogFragment? = null

    override fun getImplLayoutId() = R.layout.dialog_send_lucky_money_layout

    override fun getMaxHeight(): Int {
        // Caps the popup at 85% of the screen height, so a 2000 px screen gives at most 1700 px.
        return (ScreenUtil.getScreenHeight(getContext()) * 0.85f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        // This registration lets onUpdateUserStatusEvent receive events, and it is undone in
        // onDismiss.
        EventBus.getDefault().register(this@LuckyMoneyDialog)
        mChatCommonRepository = ChatCommonRepository(context)
        checkIsSetPassword()
        otherUserInfo(chatInfo.id)
        balance()
        mSendBtn = findViewById(R.id.tv_send)
        mAvatarIv = findViewById(R.id.iv_avatar)
        mNickName = findViewById(R.id.tv_nickname)
        mID = findViewById(R.id.tv_id)
        mInputEt = findViewById(R.id.et_star_coin)
        mStarCoin = findViewById(R.id.tv_star_coin)
        mErrorTv = findViewById(R.id.tv_error)
        mIvClose = findViewById(R.id.iv_close)
        // Checks run in order: the amount must be non-empty, then positive, then the password
        // status must be loaded, and only then is a dialog opened.
        mSendBtn?.setOnClickListener {
            if (mInputEt?.text.toString().isEmpty()) {
                mErrorTv?.visibility = View.VISIBLE
                mErrorTv?.text = "请输入金额"
                return@setOnClickListener
            }
            // Only digits are checked for emptiness here; text that does not parse as an Int (too
            // long, or non-numeric) is treated as 0 and shows the inline error.
            if ((mInputEt?.text.toString().toIntOrNull() ?: 0) <= 0) {
                mErrorTv?.visibility = View.VISIBLE
                mErrorTv?.text = "必须大于0"
                return@setOnClickListener
            }
            mErrorTv?.visibility = View.GONE
            if (mIsSetPassword == null) {
                ToastUtil.show("请稍后重试")
                return@setOnClickListener
            }
            // Only an explicit false opens the set-password prompt; any other value goes on to
            // password verification.
            if (mIsSetPassword?.is_set == false) {
                showDidNotSetPwDialog()//还未设置密码
                return@setOnClickListener
            }
            showVerifyPwDialog()
        }
        mIvClose?.setOnClickListener {
            dismiss()
        }
    }

    private fun setUserInfo(avatar: String, nickname: String, id: String) {
        mAvatarIv?.let { it1 ->
            val request = ImageRequest.Builder(it1.context).apply {
                data(avatar)
                target(it1)
            }.build()
            it1.context.imageLoader.enqueue(request)
        }
        mNickName?.text = nickname
        mID?.text = "ID:$id"
    }

    private fun showDidNotSetPwDialog() {
        val dialogCreate =
            ConfirmDialogFragment.Factory.newInstance(
                "还未设置密码", "去设置", "取消",
                object : ConfirmDialogFragment.ConfirmDialogListener {
                    override fun positiveClick() {
                        // Opens the wallet password screen by its router path, using the dialog's
                        // Activity as the navigation context.
                        ARouter.getInstance().build("/module_mine/SetWalletPasswordActivity")
                            .navigation(context)
                        commonDialog?.dismiss()
                    }

                    override fun negativeClick() {
                        commonDialog?.dismiss()
                    }
                })
        commonDialog = dialogCreate
        // Throws ClassCastException if the Activity passed in is not a FragmentActivity.
        val activity = context as FragmentActivity
        commonDialog?.show(activity.supportFragmentManager, commonDialog?.tag)
    }

    private fun showVerifyPwDialog() {
        val mVerifyPasswordDialog: BasePopupView =
            VerifyPasswordDialog(context, chatInfo, mInputEt?.text.toString().toInt())
        val popupInfo = PopupInfo()
        popupInfo.s = false
        popupInfo.i = false
        popupInfo.d = true
        popupInfo.p = true
        // Converts 15 dp to pixels for the current screen density.
        popupInfo.h = ScreenUtil.dp2px(context, 15f)
        mVerifyPasswordDialog.popupInfo = popupInfo
        mVerifyPasswordDialog.show()
    }

    private fun balance() {
        lifecycleScope.launch {
            try {
                val balance = mChatCommonRepository?.balances()
                // Only code 200 updates the label; any other code shows the server's message as a
                // toast.
                if (balance?.code == 200) {
                    // The shown figure is spendable coins, xcoin minus freezeXcoin, and a missing
                    // field counts as 0. For example, 500 xcoin with 120 frozen shows 380.
                    val balanceInfo = balance.data as UserBalance?
                    val freezeXcoin = balanceInfo?.freezeXcoin ?: 0L
                    val xcoin = balanceInfo?.xcoin ?: 0L
                    mStarCoin?.text = "${(xcoin - freezeXcoin)}"

                } else ToastUtil.show(balance?.msg)
            } catch (e: Exception) {
                // A failed request is only logged, so the label keeps its previous text.
                e.printStackTrace()
            }
        }
    }

    private fun checkIsSetPassword() {
        lifecycleScope.launch {
            try {
                val isSetPassword = mChatCommonRepository?.checkIsSetPassword(1)
                if (isSetPassword?.code == 200) {
                    // Only a 200 response replaces the stored status, so a failed refresh keeps
                    // the last known value.
                    mIsSetPassword = isSetPassword.data as IsSetPassword?
                } else ToastUtil.show(isSetPassword?.msg)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun otherUserInfo(id: String) {
        lifecycleScope.launch {
            val otherUser = mChatCommonRepository?.otherUserInfo(id)
            if (otherUser?.code == 200) {
                // A 200 response with no data leaves the avatar, nickname and ID views unchanged.
                val info = otherUser.data as OtherUserInfo?
                info?.let {
                    // The partner's userNumber is what appears after the "ID:" prefix.
                    setUserInfo(it.avatar, it.nickname, it.userNumber)
                }
            } else ToastUtil.show(otherUser?.msg)
        }
    }


    /**
     * Delivered on the main thread, and it reuses checkIsSetPassword so the next send click sees
     * the refreshed status.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateUserStatusEvent(event: UpdateUserStatusEvent) {
        checkIsSetPassword()
    }

    override fun onDismiss() {
        super.onDismiss()
        // Unregistering here stops events reaching a dismissed dialog.
        EventBus.getDefault().unregister(this@LuckyMoneyDialog)
    }

    override fun onShow() {
        super.onShow()
    }
}
