package app.room.dialog

import android.os.SystemClock
import android.view.View

/** Click listener that runs [onClick] at most once per [interval] ms, dropping repeated quick taps. */
class MultiClickListener(private val interval: Long = 500L, private val onClick: (View) -> Unit) : View.OnClickListener {

    private var lastClick = 0L

    override fun onClick(view: View) {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick < interval) return
        lastClick = now
        onClick.invoke(view)
    }
}
