/*
 * Applies a wish-card response to MakeWishDialog. On code 200 with data, it stores and converts
 * the data, derives the all-complete and wishing flags from bingo_card, and sets each of the three
 * wish views from its gift's card state. On any other response, it resets all three views to
 * DEFAULT.
 */
package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.room.bean.TempData
import com.star.cosmo.room.bean.WishsBean
import com.star.cosmo.room.view.WishItemView.WishItemState

public class WishTempDataCoroutine public constructor(
    private val data: BaseResponse<TempData>?,
    private val dialog: MakeWishDialog
) {
    public fun run() {
        if (data != null && data.code == 200) {
            // A 200 response without data leaves the dialog untouched.
            val tempData = data.data ?: return
            dialog.tempData = tempData
            tempData.convert()
            val bingos = listOf(
                dialog.binding.wishView1,
                dialog.binding.wishView2,
                dialog.binding.wishView3
            )
            val wishState = dialog.tempData?.bingo_card
            var isAllComplete = true
            var hasCompleted = false
            if (wishState != null) {
                // Any value of 1 sets hasCompleted, and any value other than 3 clears
                // isAllComplete. For example, states 3 and 1 give isAllComplete false and
                // hasCompleted true. A null or empty map leaves isAllComplete true.
                for ((_, value) in wishState) {
                    if (value == 1) {
                        hasCompleted = true
                    }
                    if (value != 3) {
                        isAllComplete = false
                    }
                }
            }
            dialog.allWishesComplete = isAllComplete
            dialog.binding.claimView.setWishState(if (isAllComplete) WishItemState.CLAIMED_ENABLE else WishItemState.CLAIMED_DISABLE)
            dialog.hasWishing = hasCompleted
            for (bingo in bingos) {
                val wish = bingo.getTag() as WishsBean.Bingo
                // Each view's tag must be a WishsBean.Bingo. A gift missing from the card counts
                // as state 0, and a value outside 0 to 3 leaves the view unchanged.
                val state = dialog.tempData?.bingo_card?.get(wish.gift_id.toString()) ?: 0
                when (state) {
                    0 -> bingo.setWishState(WishItemState.DEFAULT)
                    1 -> bingo.setWishState(WishItemState.WISHING)
                    2 -> bingo.setWishState(WishItemState.FAILURE)
                    3 -> bingo.setWishState(WishItemState.SUCCESS)
                }
            }
        } else {
            // Only code 46001 clears hasWishing. Other failures keep its previous value.
            if (data != null && data.code == 46001) {
                dialog.hasWishing = false
            }
            dialog.binding.wishView1.setWishState(WishItemState.DEFAULT)
            dialog.binding.wishView2.setWishState(WishItemState.DEFAULT)
            dialog.binding.wishView3.setWishState(WishItemState.DEFAULT)
        }
    }
}
