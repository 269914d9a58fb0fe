package app.room.dialog

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The save button's job of [EditBgRoomDialog] in the form PayClickListener launches in the dialog's
 * lifecycleScope: saves the chosen background ([EditBgRoomDialog.RoomBgSaveJob]), toasts the result
 * and closes the dialog. The completion is not used, since the job is started with launch.
 */
class RoomBgSaveJob(
    private val dialog: EditBgRoomDialog,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = EditBgRoomDialog.RoomBgSaveJob(dialog).execute()
}
