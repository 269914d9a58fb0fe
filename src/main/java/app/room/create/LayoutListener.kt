package app.room.create

import android.view.View
import cn.tjldxq.tuyin.R
import create.CreateWishListener
import databinding.CreateRoomBinding

/**
 * Keeps the wish section of the create-room form in step with its list: the label counts the
 * wished gifts (at most [MAX_WISHES]), and the add button is hidden once the list is full.
 */
class LayoutListener(
    private val fragment: CreateRoomFragment,
    private val binding: CreateRoomBinding
) : CreateWishListener {

    override fun onDataAdded() = update()

    override fun onItemRemoved() = update()

    private fun update() {
        val count = fragment.adapter3.data.size
        binding.tvWish.text = fragment.getString(R.string.room_wish_bg, count.toString())
        fragment.adapter3.footerLayout?.visibility = if (count >= MAX_WISHES) View.GONE else View.VISIBLE
    }

    companion object {
        /** The label reads "(n/3)": a room takes three wishes. */
        const val MAX_WISHES = 3
    }
}
