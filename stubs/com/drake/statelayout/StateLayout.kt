// Stand-in for the StateLayout library's StateLayout (com.drake.statelayout), which the Maven registry here does not serve.
package com.drake.statelayout

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.LayoutRes

/**
 * A frame that shows either its own children (the content) or one of three state views: empty, error or
 * loading. A state view comes from [emptyLayout] / [errorLayout] / [loadingLayout], or is a plain built-in
 * view when that is 0, and is inflated the first time it is needed. The one-letter members are the names the
 * app's (R8-processed) code uses.
 */
open class StateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** Layout of the empty view; 0 gives a blank view. */
    @LayoutRes
    var emptyLayout: Int = 0
        set(value) {
            if (field != value) dropStateView(Status.EMPTY)
            field = value
        }

    /** Layout of the error view; 0 gives a plain text view showing the error tag. */
    @LayoutRes
    var errorLayout: Int = 0
        set(value) {
            if (field != value) dropStateView(Status.ERROR)
            field = value
        }

    /** Layout of the loading view; 0 gives a centred spinner. */
    @LayoutRes
    var loadingLayout: Int = 0
        set(value) {
            if (field != value) dropStateView(Status.LOADING)
            field = value
        }

    /** c: runs on the empty view (the receiver) with the tag each time the empty state is shown. */
    @JvmField
    var c: (View.(Any?) -> Unit)? = null

    /** d: the refresh block; runs with the tag each time the loading state is shown. */
    @JvmField
    var d: (StateLayout.(Any?) -> Unit)? = null

    private var errorBlock: (View.(Any?) -> Unit)? = null
    private val stateViews = HashMap<Status, View>()

    /** The state now shown; content until something else is shown. */
    var status: Status = Status.CONTENT
        private set

    /** Sets the refresh block, run each time loading is shown. */
    fun onRefresh(block: StateLayout.(tag: Any?) -> Unit): StateLayout {
        d = block
        return this
    }

    /** Sets the block run on the error view (the receiver) with the tag each time the error state is shown. */
    fun onError(block: View.(tag: Any?) -> Unit): StateLayout {
        errorBlock = block
        return this
    }

    fun showContent(tag: Any? = null) {
        show(Status.CONTENT, tag)
    }

    fun showEmpty(tag: Any? = null) {
        show(Status.EMPTY, tag)
    }

    fun showError(tag: Any? = null) {
        show(Status.ERROR, tag)
    }

    fun showLoading(tag: Any? = null) {
        show(Status.LOADING, tag)
    }

    /** Shows the given state; the block that goes with it (empty, error, refresh) runs with [tag]. */
    fun show(status: Status, tag: Any? = null) {
        // A refresh already under way is not started again when its own block shows loading.
        if (status == Status.LOADING && this.status == Status.LOADING) return
        this.status = status
        val shown = if (status == Status.CONTENT) null else stateView(status)
        for (index in 0 until childCount) {
            val child = getChildAt(index)
            val isState = stateViews.containsValue(child)
            child.visibility = when {
                shown == null -> if (isState) View.GONE else View.VISIBLE
                child === shown -> View.VISIBLE
                else -> View.GONE
            }
        }
        when (status) {
            Status.EMPTY -> c?.invoke(shown!!, tag)
            Status.ERROR -> {
                if (errorLayout == 0) (shown as TextView).text = tag?.toString()
                errorBlock?.invoke(shown!!, tag)
            }
            Status.LOADING -> d?.invoke(this, tag)
            Status.CONTENT -> Unit
        }
    }

    /** j: shows the given state with the tag (the same as [show]). */
    fun j(status: Status, tag: Any?) {
        show(status, tag)
    }

    /** h: shows the error state with the tag (the same as [showError]). */
    fun h(tag: Any?) {
        showError(tag)
    }

    private fun stateView(status: Status): View {
        stateViews[status]?.let { return it }
        val layout = when (status) {
            Status.EMPTY -> emptyLayout
            Status.ERROR -> errorLayout
            else -> loadingLayout
        }
        val view = if (layout != 0) {
            LayoutInflater.from(context).inflate(layout, this, false)
        } else when (status) {
            Status.LOADING -> FrameLayout(context).apply {
                addView(ProgressBar(context), LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
            }
            Status.ERROR -> TextView(context).apply { gravity = Gravity.CENTER }
            else -> View(context)
        }
        stateViews[status] = view
        addView(view, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        return view
    }

    private fun dropStateView(status: Status) {
        stateViews.remove(status)?.let { removeView(it) }
    }

    companion object {
        /** l: a static number the app reads into locals it never uses; 0. */
        @JvmField
        val l: Int = 0

        /** g: shows the content of [layout] (showContent with its default tag). */
        @JvmStatic
        fun g(layout: StateLayout) {
            layout.showContent()
        }

        /** Shows the content of [layout]. */
        @JvmStatic
        fun showContentOf(layout: StateLayout) {
            layout.showContent()
        }

        /**
         * i: shows loading on [layout] (which runs its refresh block); [defaults] is the bit mask of
         * arguments left at their defaults, bit 1 being the tag.
         */
        @JvmStatic
        fun i(layout: StateLayout, tag: Any?, defaults: Int) {
            layout.showLoading(if (defaults and 1 != 0) null else tag)
        }
    }
}
