package dialog

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Base of the bottom sheets shown over a room; its close button dismisses it (mine.ClickDispatcher type 1). */
open class RoomBottomDialog : BottomSheetDialogFragment()
