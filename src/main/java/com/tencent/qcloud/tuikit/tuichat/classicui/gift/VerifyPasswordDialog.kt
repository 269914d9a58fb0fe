/*
 * Bottom popup that asks for a payment password and, once every box is filled, sends amount to the
 * chat's id through ChatCommonRepository. onCreate binds the views and builds the repository
 * before initView attaches the listeners, so the repository exists before any entry can complete.
 * A completed entry starts transferDiamonds, which shows a loading popup and runs the repository
 * call in lifecycleScope. On code 200 it toasts and closes itself after a delay; on any other
 * result it toasts the message and opens a confirm dialog that offers retry or the wallet-password
 * screen.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.gift

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.kenny.separatededittext.SeparatedEditText
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.impl.LoadingPopupView
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import app.dialog.ConfirmDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import screen.ScreenUtil
import toast.ToastUtil

/**
 * amount is both shown in the star-coin text and sent unchanged as the transfer quantity.
 */
class VerifyPasswordDialog(
    val activity: Activity,
    val chatInfo: ChatInfo,
    val amount: Int
) : BottomPopupView(activity) {

    private var mPwInputView: SeparatedEditText? = null
    private var mIvClose: ImageView? = null
    private var mTvStarCoin: TextView? = null
    private var mChatCommonRepository: ChatCommonRepository? = null

    /**
     * For a 2000 px screen this gives 1700 px; toInt drops any fractional part.
     */
    override fun getMaxHeight(): Int {
        // 底部弹出后 最大高度限制
        return (ScreenUtil.getScreenHeight(context) * .85f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        mPwInputView = findViewById(R.id.pw_input_view)
        mIvClose = findViewById(R.id.iv_close)
        mTvStarCoin = findViewById(R.id.tv_star_coin)
        // The repository is built here, so it is null until onCreate runs. A null repository
        // yields a null result, which takes the error path.
        mChatCommonRepository = ChatCommonRepository(activity)
        initView()
    }

    private fun initView() {
        mIvClose?.setOnClickListener { dismiss() }
        mTvStarCoin?.text = amount.toString()
        // Only textCompleted acts, so a transfer starts once all boxes are filled, and refilling
        // after a clear starts another attempt.
        mPwInputView?.setTextChangedListener(object : SeparatedEditText.TextChangedListener {
            override fun textChanged(sequence: CharSequence?) {
            }

            override fun textCompleted(sequence: CharSequence?) {
                transferDiamonds(sequence.toString())
            }
        })
    }

    private fun transferDiamonds(pw: String){
        var popupInfo = PopupInfo()
        val loadingPopupView = LoadingPopupView(activity)
        loadingPopupView.g = null
        loadingPopupView.f()
        loadingPopupView.b = 1
        loadingPopupView.f()
        loadingPopupView.popupInfo = popupInfo
        loadingPopupView.show()
        lifecycleScope.launch {
            try {
                // chatInfo.id is parsed as an Int. A non-numeric id throws here, and that
                // exception, like any other from the call, is only printed by the catch block.
                val result = mChatCommonRepository?.transferDiamonds(chatInfo.id.toInt(), amount, pw)
                // Any code other than 200, including a null result, counts as a failure.
                if (result?.code == 200) {
                    ToastUtil.show("赠送成功")
                } else {
                    ToastUtil.show(result?.msg)
                    // The dialog's text always reports a wrong password, whatever message the
                    // toast showed.
                    showPwErrorDialog()
                }
                // On a failed transfer the error dialog is shown before this block runs, and this
                // dialog stays open so the retry path can clear its input.
                withContext(Dispatchers.Main) {
                    loadingPopupView.dismiss()
                    // The 500 ms delay lets the loading popup finish closing before this dialog
                    // closes itself. It only runs after a successful transfer.
                    if (result?.code == 200) {
                        Handler().postDelayed({
                            dismiss()
                        }, 500L)
                    }
                }
            }catch (e: Exception){
                e.printStackTrace()
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_verify_pw
    }


    override fun onShow() {
        super.onShow()
    }

    private var commonDialog: ConfirmDialogFragment? = null
    private fun showPwErrorDialog(){
        // Kept in a field so that positiveClick can dismiss this same instance.
        commonDialog = ConfirmDialogFragment.Companion.newInstance(
            "密码错误，请重试", "重试", "忘记密码",
            object : ConfirmDialogFragment.ConfirmDialogListener {
                override fun negativeClick() {
                    // Unlike the retry path, this neither dismisses the confirm dialog nor clears
                    // the input.
                    ARouter.getInstance().build("/module_mine/SetWalletPasswordActivity").navigation(activity)
                }

                override fun positiveClick() {
                    commonDialog?.dismiss()
                    // Clearing the boxes lets a new full entry fire textCompleted again.
                    mPwInputView?.setText("")
                    // The keyboard toggle runs 500 ms later, after the confirm dialog has been
                    // dismissed.
                    Handler().postDelayed({
                        val imm: InputMethodManager = activity
                            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.toggleSoftInput(InputMethodManager.RESULT_UNCHANGED_SHOWN, InputMethodManager.HIDE_NOT_ALWAYS)
                    },500)

                }
            })
        // Casts activity to FragmentActivity, so a plain Activity would throw ClassCastException
        // here.
        commonDialog?.show((activity as FragmentActivity).supportFragmentManager, commonDialog?.tag)

    }

    override fun onDismiss() {
        super.onDismiss()
    }

}
