package app.gift2

import android.view.View
import binding.GiftWallBinding
import com.star.cosmo.main.gift.GiftWallActivity

/**
 * Click on the gift wall tab title at [index]: shows that page of the activity's pager.
 */
class TitleClickListener(private val activity: GiftWallActivity, private val index: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        (activity.mBinding as GiftWallBinding).viewPager.currentItem = index
    }
}
