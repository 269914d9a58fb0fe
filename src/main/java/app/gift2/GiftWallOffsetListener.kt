/*
 * Fades the gift wall header as the app bar collapses, and applies a colour derived from the same
 * fraction to the toolbar title, the navigation icon and the action icon.
 */
package app.gift2

import android.animation.ArgbEvaluator
import app.binding.ActivityGiftWallBinding
import com.google.android.material.appbar.AppBarLayout
import com.star.cosmo.main.gift.GiftWallActivity
import kotlin.math.abs
import com.blankj.utilcode.util.LogUtils

class GiftWallOffsetListener(
    private val activity : GiftWallActivity,
    private val binding : ActivityGiftWallBinding
) : AppBarLayout.OnOffsetChangedListener {
    
    override fun onOffsetChanged( appbarlayout : AppBarLayout, offset : Int ) {
        val abs = abs( offset )
        // Fraction of the header still visible, from 1 when expanded to 0 when fully collapsed:
        // with totalScrollRange 300 and offset -150, alpha is (300 - 150) / 300 = 0.5.
        val alpha = (appbarlayout.totalScrollRange - abs) * 1.0f / (appbarlayout.totalScrollRange)
        val half = appbarlayout.totalScrollRange / 3f
        LogUtils.d( "alpha:$alpha, half:$half ,offset:$abs" )
        
        (activity.mBinding as ActivityGiftWallBinding) .headerView.alpha = alpha
        
        //  透明度处理
        val evaluator = ArgbEvaluator()
        val evaluate = evaluator.evaluate(alpha, -1, -1) as Int
        binding.toolbar.run {
            setTitleTextColor( evaluate )
            navigationIcon?.apply {
                setTint( evaluate )
            }
        }
        binding.actionIcon.setColorFilter( evaluate )
    }
}
