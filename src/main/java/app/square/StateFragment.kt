package app.square

import androidx.viewbinding.ViewBinding
import viewmodel.BaseViewModel

/**
 * Base of the square's list pages: a Hilt fragment whose view setup is written as an extension of
 * its binding ([setupViews]), called once the binding exists. The pages switch their state layout
 * (loading, empty, error, content) themselves and keep their own view models.
 */
abstract class StateFragment<VB : ViewBinding> : HiltFragment<VB, BaseViewModel>() {

    /** Sets up the page's views on its binding. */
    abstract fun VB.setupViews()

    final override fun initView(binding: VB) {
        binding.setupViews()
    }
}
