/*
 * A bottom sheet for choosing a recharge package and a pay method, then starting payment. Once the
 * view exists, it requests the charge list, wires the two pay-method panels and the agreement
 * toggle, and preselects tab 1. The pay button proceeds only when the agreement is ticked and a
 * charge is selected. It then shows the loading indicator and passes a certification check to
 * RechargeCallback, which reads loadingDialog, selectedCharge and certDialog back from this
 * dialog.
 */
package app.wallet2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.dialog.ConfirmDialogFragment
import toast.ToastUtil
import click.ViewClickBinder
import cn.tjldxq.tuyin.R
import com.star.cosmo.common.ktx.LoadingWeakReference
import com.star.cosmo.common.ktx.loadingDialog as createLoadingDialog
import com.star.cosmo.wallet.bean.ChargeList
import com.star.cosmo.wallet.ui.WalletViewModel
import com.star.cosmo.wallet.ui.getChargeList
import com.star.cosmo.wallet.ui.checkNeedCertification
import ui.binding.RechargeBinding

open
class RechargeDialog (
  @JvmField val refreshCallback: ((data: String) -> Unit)? = null) :
  HiltBottomSheetSecondaryBase() {
  val viewModel: WalletViewModel by viewModels()
  /**
   * Built lazily on first access, which happens when the pay button or a callback first uses it.
   */
  val loadingDialog: LoadingWeakReference by lazy { createLoadingDialog() }
  lateinit var binding:RechargeBinding
  private var selectedTab:Int=0
  /** The pay type the pay button reads: 0 (the first tab) is Alipay, 1 WeChat. */
  @JvmField var payType:Int=0
  /**
   * While this is null, the pay button shows a prompt instead of starting the check.
   */
  @JvmField var selectedCharge: ChargeList.Charge? = null
  @JvmField var certDialog: ConfirmDialogFragment?=null
  /**
   * Starts false for each new dialog instance, so the agreement must be ticked again before
   * paying.
   */
  private var privacyAgreed=false

  /** The loading dialog, under the name the pay button reads. */
  fun getLoading(): LoadingWeakReference = loadingDialog

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(STYLE_NORMAL, R.style.CommonAppBottomSheet)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding=DataBindingUtil.inflate(inflater,R.layout.wallet_dialog_wallet,container,false)
    return binding.root
  }

  override fun onResume() {
    super.onResume()
    // Runs on every resume, not just the first, so the caller is notified each time the sheet
    // returns to the foreground.
    refreshCallback?.invoke("refresh")
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // ChargeListCallback is given this dialog, so the list result is delivered back to it.
    viewModel.getChargeList(1,ChargeListCallback(this))
    binding.leftPanel.setOnClickListener { selectTab(0) }
    binding.bottomPanel.setOnClickListener { selectTab(1) }
    binding.privacyContainer.let{
      ViewClickBinder.bind(it){
        privacyAgreed=!privacyAgreed
        binding.iconView.setImageDrawable(
          ContextCompat.getDrawable(
            requireContext(),if(privacyAgreed) R.mipmap.common_icon_selected else R.drawable.common_shape_circle_white))
      }
    }
    binding.rightNowRecharge.let{
      ViewClickBinder.bind(it){
        if(!privacyAgreed){
          ToastUtil.show("请先勾选充值服务协议！")
        }else{
          // With no selected charge, the elvis branch shows the prompt and no loading indicator
          // appears.
          selectedCharge?.let{
            loadingDialog.show()
            viewModel.checkNeedCertification(it.id,null,RechargeCallback(this))} ?:ToastUtil.show("请选择充值套餐！")
        }
      }
    }
    // Runs after the listeners are set, making tab 1 the default, so payType is 1 until the left
    // panel is tapped.
    selectTab(1)
  }

  fun selectTab(tab: Int) {
    selectedTab=tab
    // payType copies the tab index. Reordering the panels therefore changes which pay type each
    // panel sends.
    payType=tab
    if (selectedTab == 0){
      binding.leftPanel.setBackgroundResource(R.mipmap.wallet_recharge__button_img)
      binding.bottomPanel.setBackgroundResource(R.drawable.common_shape_corners_12_33ffffff_bg)
    }else{
      binding.bottomPanel.setBackgroundResource(R.mipmap.wallet_recharge__button_img)
      binding.leftPanel.setBackgroundResource(R.drawable.common_shape_corners_12_33ffffff_bg)
    }
  }
}
