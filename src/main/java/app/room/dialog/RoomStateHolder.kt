package app.room.dialog

import android.graphics.Rect
import android.view.ViewTreeObserver

/**
 * Keeps the capsule-toy purchase sheet above the soft keyboard: on each layout pass the part of the
 * window the keyboard covers is measured, and the sheet content is lifted by that height while the
 * keyboard is open and put back when it closes.
 */
class RoomStateHolder(private val dialog: CapsuleToysPurchaseCoinDialog) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val rootView = dialog.binding.root.rootView
        val visible = Rect()
        rootView.getWindowVisibleDisplayFrame(visible)
        val covered = rootView.height - visible.bottom
        // Less than a sixth of the screen covered is taken as system bars, not the keyboard.
        val keyboardOpen = covered > rootView.height / 6
        dialog.binding.layoutContent.translationY = if (keyboardOpen) -covered.toFloat() else 0f
    }
}
