/*
 * Callback for a chosen CP config item: it puts the name on the relation dialog's second text and
 * keeps the id.
 */
package app.room.dialog

import com.star.cosmo.room.bean.CpConfBean

internal class CpSelectedHandler(private val dialog: MicRelationDialog) : (CpConfBean.CpConfBeanItem) -> Unit {
    override fun invoke(selected: CpConfBean.CpConfBeanItem) {
        dialog.binding.secondText.text = selected.name
        dialog.cpId = selected.id
    }
}
