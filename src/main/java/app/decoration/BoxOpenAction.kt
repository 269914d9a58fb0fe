package app.decoration

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.star.cosmo.mine.bean.ConfigsByCategoryBean
import com.star.cosmo.mine.ui.decoration.DecorationViewModel
import functions.BoxOpenListener
import kotlinx.coroutines.launch
import org.json.JSONObject
import toast.ToastUtil

/**
 * Opens [quantity] boxes of a backpack box config for [fragment] (v1/box/raffle, scene 3): a 200
 * reply shows the won gifts in RaffleDialogFragment, whose closing reloads the fragment; any other
 * code shows the server message. A failed request shows nothing.
 */
class BoxOpenAction(private val fragment: MyGiftFragment) : BoxOpenListener {

    /** Called by BoxDescDialog with (box id, quantity, box config). */
    override fun invoke(boxId: Any?, quantity: Any?, config: Any?): Any {
        val box = config as ConfigsByCategoryBean.BoxConfig
        val num = (quantity as Number).toInt()
        val model = ViewModelProvider(fragment)[DecorationViewModel::class.java]
        fragment.lifecycleScope.launch {
            val response = try {
                val params = JSONObject().put("box_id", box.id).put("num", num).put("scene", 3)
                model.repository.getApi().raffle(model.repository.body(params))
            } catch (e: Exception) {
                e.printStackTrace()
                null
            } ?: return@launch
            val data = response.data
            if (response.code == 200 && data != null) {
                val dialog = RaffleDialogFragment(data, DismissLambda(fragment))
                dialog.show(fragment.requireActivity().supportFragmentManager, dialog.tag)
            }
            if (response.code != 200) {
                ToastUtil.show(response.msg)
            }
        }
        return Unit
    }
}
