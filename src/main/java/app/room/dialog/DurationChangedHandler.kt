/*
 * Stores the chosen minutes on the relation dialog and shows them, e.g. 30 becomes "30 分钟".
 */
package app.room.dialog

internal class DurationChangedHandler(private val dialog: MicRelationDialog) : (Int) -> Unit {
    override fun invoke(minutes: Int) {
        dialog.durationMinutes = minutes
        dialog.binding.fourthText.text = "$minutes 分钟"
    }
}
