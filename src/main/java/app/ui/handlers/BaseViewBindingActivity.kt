package app.ui.handlers

import androidx.viewbinding.ViewBinding

/**
 * A screen that sets up its freshly inflated binding in [bindContent] (with the binding as receiver), then attaches its
 * observers in [observeData] before loadData runs.
 */
abstract class BaseViewBindingActivity<VB : ViewBinding> : BaseHiltRelationActivity<VB>() {

    /** Sets up the views of the binding. */
    abstract fun VB.bindContent()

    /** Attaches the observers of the view model's streams. */
    abstract fun observeData()

    override fun initView(binding: VB) {
        binding.bindContent()
    }

    override fun observeViewModel() {
        observeData()
    }
}
