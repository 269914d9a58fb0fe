/*
 * Stores the selected group index on the relation dialog and labels its first text.
 */
package app.room.dialog

internal class GroupSelectedHandler(private val dialog: MicRelationDialog) : (Int) -> Unit {
    override fun invoke(index: Int) {
        dialog.groupIndex = index
        // Only 1 and 2 have their own labels; 0, 3 or any other index shows the third label.
        val label = when (index) {
            1 -> "第一组"
            2 -> "第二组"
            else -> "第三组"
        }
        dialog.binding.firstText.text = label
    }
}
