/*
 * Supplies a MagicIndicator navigator with one title per entry in the host activity's tabTitles,
 * plus a line indicator under the selected tab. Each title is inflated from a layout, turns red
 * when its tab is selected and white when it is not, and switches the activity's viewPager when
 * tapped. Titles are looked up by index, so tabTitles must be filled before the navigator asks for
 * views.
 */
package app.decoration

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.tjldxq.tuyin.R
import com.star.cosmo.mine.ui.decoration.DecorationActivity
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class DecorationTitleAdapter(private val activity: DecorationActivity) :
    CommonNavigatorAdapter() {

    /**
     * The count is read from the activity each time it is asked, so it follows the current size of
     * tabTitles.
     */
    override fun getCount() = activity.tabTitles.size

    override fun getIndicator(context: Context): IPagerIndicator {
        val indicator = LinePagerIndicator(context)
        // MODE_EXACTLY sizes the line by the indicator's own line width rather than by the title's
        // width.
        indicator.mode = LinePagerIndicator.MODE_EXACTLY
        indicator.roundRadius = 3f
        indicator.setColors(Color.parseColor("#AF88F9"))
        return indicator
    }

    // Builds the tab title view for the given index
    @SuppressLint("MissingInflatedId")
    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val titleView = CommonPagerTitleView(context)
        val customLayout =
            LayoutInflater.from(context).inflate(R.layout.mine_simple_pager_title_layout, null)
        val titleImg = customLayout.findViewById<View>(R.id.title_img) as ImageView
        val titleText = customLayout.findViewById<View>(R.id.title_text) as TextView
        titleText.textSize = 16f
        titleText.text = activity.tabTitles[index]
        titleView.setContentView(customLayout)
        // onEnter and onLeave do nothing, so the colour changes in one step on selection with no
        // blending while the pager scrolls.
        titleView.setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {
            override fun onSelected(index: Int, totalCount: Int) {
                titleText.setTextColor(Color.RED)
            }

            override fun onDeselected(index: Int, totalCount: Int) {
                titleText.setTextColor(Color.WHITE)
            }

            override fun onEnter(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
            }

            override fun onLeave(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
            }
        })
        titleView.setOnClickListener {
            // Passing false jumps straight to the page with no smooth scroll; index is the one
            // captured when this title was built.
            activity.viewPager.setCurrentItem(index, false)
        }
        return titleView
    }

}
