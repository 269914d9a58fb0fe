package roomdialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import activity.ClickDispatcher
import cn.tjldxq.tuyin.R

/**
 * The wish-coin purchase popup of a room (layout room_wish_purchase_coin). Closing it reports 2
 * through [callback] before it is dismissed.
 */
class WishPurchaseCoinDialog(@JvmField val callback: ((Int) -> Unit)? = null) : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.room_wish_purchase_coin, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ImageView>(R.id.iv_close).setOnClickListener(ClickDispatcher(this, 2))
    }
}
