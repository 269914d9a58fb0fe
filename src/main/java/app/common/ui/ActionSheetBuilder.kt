package app.common.ui

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import sheet.OptionSheet

/**
 * Builds and shows a bottom action sheet on [context]: one row per item (with the icon of the same
 * position on its left when [icons] is set) and a cancel row. Tapping an item closes the sheet and
 * tells [listener] its position and the item list.
 */
class ActionSheetBuilder(private val context: Context) {
    private var items: List<String> = emptyList()

    /** Icons drawn left of the items, by position; null for text-only rows. */
    var icons: List<Int>? = null

    var listener: OptionSheet.OnOptionClickListener? = null

    fun setItems(items: List<String>) {
        this.items = items
    }

    fun show() {
        val dialog = BottomSheetDialog(context)
        val column = LinearLayout(context)
        column.orientation = LinearLayout.VERTICAL
        val density = context.resources.displayMetrics.density
        val rowHeight = (52 * density).toInt()
        items.forEachIndexed { position, item ->
            val row = row(item)
            icons?.getOrNull(position)?.let { icon ->
                row.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, icon), null, null, null)
                row.compoundDrawablePadding = (8 * density).toInt()
            }
            row.setOnClickListener {
                dialog.dismiss()
                listener?.onOptionClick(position, items)
            }
            column.addView(row, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight))
        }
        val cancel = row("取消")
        cancel.setOnClickListener { dialog.dismiss() }
        column.addView(cancel, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight))
        dialog.setContentView(column)
        dialog.show()
    }

    private fun row(text: String): TextView {
        val row = TextView(context)
        row.text = text
        row.gravity = Gravity.CENTER
        row.textSize = 16f
        return row
    }
}
