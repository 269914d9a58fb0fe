/*
 * Gives app.base3 fragments a lazily created loading dialog, released in onDestroyView after the
 * superclass runs. That call builds the dialog first if nothing requested it earlier.
 */
package app.common.ui

import androidx.viewbinding.ViewBinding
import viewmodel.BaseViewModel
import com.star.cosmo.common.ktx.LoadingWeakReference
import com.star.cosmo.common.ktx.loadingDialog

/**
 * Fragment 基类：提供加载框，并在视图销毁时释放。
 */
abstract class BaseFragment<VB : ViewBinding, VM : BaseViewModel> : app.base3.BaseFragment<VB, VM>() {

    private val loadingDialog: Lazy<LoadingWeakReference> = lazy { loadingDialog(this) }

    fun getLoadingDialog(): LoadingWeakReference {
        return loadingDialog.value
    }

    override fun onDestroyView() {
        super.onDestroyView()
        getLoadingDialog().onDestroy()
    }
}
