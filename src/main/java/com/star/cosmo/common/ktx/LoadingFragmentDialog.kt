package com.star.cosmo.common.ktx

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import java.lang.ref.WeakReference

/**
 * A small modal spinner with an optional message, shown over [host]. The view is built in code,
 * so it needs no layout resource. Back and outside taps do not close it; [dismiss] does.
 */
class LoadingFragmentDialog(host: FragmentActivity?) : DialogFragment() {

    /** Needed for the framework to recreate the fragment; such a copy has no host to show on. */
    constructor() : this(null)

    /** Held weakly, so a dialog kept in a field does not keep a finished activity alive. */
    private val hostRef = WeakReference(host)

    private var message: String = ""
    private var messageView: TextView? = null

    init {
        isCancelable = false
        setStyle(STYLE_NO_TITLE, 0)
    }

    /** Sets the text under the spinner; an empty text hides it. */
    fun setMsg(msg: String?) {
        message = msg.orEmpty()
        messageView?.let { bindMessage(it) }
    }

    /** True from [show] until [dismiss]; the fragment transactions themselves run later. */
    private var showing = false

    /**
     * Shows the dialog on the host's fragment manager; does nothing if it cannot be shown now.
     * May be called from any thread.
     */
    fun show() = onMain {
        val activity = hostRef.get() ?: return@onMain
        if (showing || activity.isFinishing || activity.isDestroyed) return@onMain
        val manager = activity.supportFragmentManager
        if (manager.isStateSaved) return@onMain
        showing = true
        show(manager, TAG)
    }

    /** Closes the dialog if it is showing; safe to call when it never was, and from any thread. */
    override fun dismiss() = onMain {
        if (!showing) return@onMain
        showing = false
        dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val density = context.resources.displayMetrics.density
        val padding = (20 * density).toInt()
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            minimumWidth = (100 * density).toInt()
            minimumHeight = (100 * density).toInt()
            setPadding(padding, padding, padding, padding)
            background = GradientDrawable().apply {
                cornerRadius = 8 * density
                setColor(Color.parseColor("#CC000000"))
            }
        }
        root.addView(ProgressBar(context))
        val text = TextView(context).apply {
            setTextColor(Color.WHITE)
            textSize = 14f
            gravity = Gravity.CENTER
            setPadding(0, (10 * density).toInt(), 0, 0)
        }
        root.addView(text)
        messageView = text
        bindMessage(text)
        return root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        showing = false
        super.onDismiss(dialog)
    }

    override fun onDestroyView() {
        messageView = null
        super.onDestroyView()
    }

    private fun bindMessage(view: TextView) {
        view.text = message
        view.visibility = if (message.isEmpty()) View.GONE else View.VISIBLE
    }

    private companion object {
        const val TAG = "LoadingFragmentDialog"
        val mainHandler = Handler(Looper.getMainLooper())

        fun onMain(block: () -> Unit) {
            if (Looper.myLooper() == Looper.getMainLooper()) block() else mainHandler.post(block)
        }
    }
}
