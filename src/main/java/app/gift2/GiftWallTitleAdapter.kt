/*
 * Builds the tab titles for GiftWallActivity's pager. The tab count comes from the activity's
 * pageTitles array, and each tab inflates a title layout and gets a click listener that carries
 * its index.
 */
package app.gift2

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import app.indicator.TitleIndicator
import cn.tjldxq.tuyin.R
import com.star.cosmo.main.gift.GiftWallActivity

class GiftWallTitleAdapter(
    private val activity : GiftWallActivity
) : rn.a_2() {
    
    override fun a() : Int  =  (activity.pageTitles.value as Array<*>).run { size }
    
    override fun b( context : Context ) : rn.c_2  =  TitleIndicator( context )
    
    @SuppressLint("MissingInflatedId")
    override fun c( index : Int, context : Context ) : rn.d_2  {
        val pagerTitleView = un.a_2( context )
        val view = LayoutInflater.from( context ).inflate(R.layout.main_simple_pager_title_layout, null)
    
        val tabImg = view.findViewById<View>(R.id.title_img) as ImageView
        // Only the first tab gets the indicator image; every other tab keeps whatever image the
        // layout sets.
        if ( index == 0 ) {
            tabImg.setImageResource( R.mipmap.main_gift_wall_indicator )
        }
        
        pagerTitleView.run {
            setContentView( view )
            setOnPagerTitleChangeListener( app.gift2.PagerTitleChangeListener() )
            // TitleClickListener receives the tab index together with the activity.
            setOnClickListener( app.gift2.TitleClickListener( activity, index ) )
        }
        return pagerTitleView
    }
}
