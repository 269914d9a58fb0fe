package app.room.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import cn.tjldxq.tuyin.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch

/**
 * A bottom sheet of the wish box game (layout room_dialog_wish_list) showing a titled list of text
 * rows for activity "act" (argument); subclasses load the rows in [load].
 */
abstract class WishListSheet(private val title: String) : BottomSheetDialogFragment() {

    protected var repository: RoomCommonRepository? = null
    protected var act = 0
    private var rows: LinearLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.room_emoji_AppBottomSheet)
        repository = RoomCommonRepository(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.room_dialog_wish_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        act = arguments?.getInt("act") ?: 0
        view.findViewById<TextView>(R.id.tv_title).text = title
        view.findViewById<View>(R.id.iv_close).setOnClickListener { dismiss() }
        rows = view.findViewById(R.id.container)
        viewLifecycleOwner.lifecycleScope.launch { load() }
    }

    /** Fills the list, using [addRow] (called on the main thread). */
    protected abstract suspend fun load()

    /** Appends a row of [text]; [onClick] runs when it is tapped. */
    protected fun addRow(text: String, onClick: (() -> Unit)? = null) {
        val list = rows ?: return
        val row = TextView(list.context)
        row.text = text
        row.textSize = 14f
        row.setTextColor(0xFFFFFFFF.toInt())
        val pad = (10 * list.resources.displayMetrics.density).toInt()
        row.setPadding(pad, pad, pad, pad)
        if (onClick != null) row.setOnClickListener { onClick() }
        list.addView(row)
    }

    /** Removes all rows. */
    protected fun clearRows() {
        rows?.removeAllViews()
    }
}
