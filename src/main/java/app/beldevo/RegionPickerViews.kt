/*
 * Builds the whole region picker dialog in code inside the init block: a bar of cancel, title and
 * confirm sits above a row that holds the picker's province and city wheels, and that column
 * becomes the dialog's content. A cancel click only dismisses the dialog. A confirm click reads
 * the picker's selection first, then dismisses, then passes the region to onConfirm. Because every
 * view is created in the constructor, picker, binding and dialog are ready as soon as the object
 * exists, and callers only need to show the dialog.
 */
package app.beldevo

import android.app.Dialog
import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.region.RegionPicker

/**
 * The views of the region picker dialog, built in code: a title (hidden until the caller shows
 * it), the province and city wheels, and cancel / confirm buttons. Confirm passes the wheels'
 * choice to [onConfirm] and closes [dialog].
 */
class RegionPickerViews(context: Context, private val onConfirm: (RegionPicker.Region) -> Unit) {

    /** The named views of the dialog's content. */
    class Views(
        @JvmField val root: LinearLayout,
        @JvmField val title: TextView,
        @JvmField val cancel: TextView,
        @JvmField val confirm: TextView,
    )

    /**
     * Owns the two wheels that the init block adds to the wheels row; on confirm, selected() is
     * read from it.
     */
    @JvmField val picker = RegionPicker(context)

    @JvmField val binding: Views

    @JvmField val dialog = Dialog(context)

    init {
        // Padding of 14 dp turned into pixels for this screen. At density 2.0 that is 28 px,
        // applied to all four sides of each button.
        val padding = dp(context, 14f)
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(0xFFFFFFFF.toInt())
        }
        val bar = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
        }
        val cancel = button(context, "取消", padding)
        val title = TextView(context).apply {
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            visibility = View.GONE
        }
        val confirm = button(context, "确定", padding).apply { setTextColor(0xFF9269FF.toInt()) }
        val wrap = ViewGroup.LayoutParams.WRAP_CONTENT
        bar.addView(cancel, LinearLayout.LayoutParams(wrap, wrap))
        // Zero width with weight 1 lets the title take whatever width the two wrap-content buttons
        // leave, so its centred text sits between them.
        bar.addView(title, LinearLayout.LayoutParams(0, wrap, 1f))
        bar.addView(confirm, LinearLayout.LayoutParams(wrap, wrap))
        val wheels = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        // Equal weights on zero-width params split the row evenly between the province and city
        // wheels.
        wheels.addView(picker.provinceWheel, LinearLayout.LayoutParams(0, wrap, 1f))
        wheels.addView(picker.cityWheel, LinearLayout.LayoutParams(0, wrap, 1f))
        val full = ViewGroup.LayoutParams.MATCH_PARENT
        root.addView(bar, LinearLayout.LayoutParams(full, wrap))
        root.addView(wheels, LinearLayout.LayoutParams(full, wrap))
        binding = Views(root, title, cancel, confirm)
        dialog.setContentView(root)
        cancel.setOnClickListener { dialog.dismiss() }
        // The selection is read before dismissing, and onConfirm runs only after the dialog has
        // closed.
        confirm.setOnClickListener {
            val region = picker.selected()
            dialog.dismiss()
            onConfirm(region)
        }
        // The window can be null; in that case the dialog keeps its default placement and size.
        dialog.window?.let { window ->
            window.setGravity(Gravity.BOTTOM)
            window.setLayout(full, wrap)
        }
    }

    private fun button(context: Context, text: String, padding: Int) = TextView(context).apply {
        this.text = text
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        setPadding(padding, padding, padding, padding)
    }

    /**
     * toInt truncates, so 14 dp at density 2.75 gives 38.5 and becomes 38 px.
     */
    private fun dp(context: Context, value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.resources.displayMetrics).toInt()
}
