/*
 * Feeds the backpack screen's tab strip to a MagicIndicator common navigator. The tab count and
 * each tab's text come from the activity's getTabTitles list. Every tab shares one rounded line
 * indicator in a single colour. Each title is a custom inflated layout whose text view goes to a
 * page-change listener, and whose clicks go to a listener that carries the tab index.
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
import com.star.cosmo.mine.ui.decoration.MyBackpackActivity
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * 背包标题适配器
 * @param activity 我的背包界面
 */
class BackpackTitleAdapter(private val activity: MyBackpackActivity) : CommonNavigatorAdapter() {

    /**
     * 返回item数量
     */
    override fun getCount(): Int {
        // Count and titles read the same list, so each index from 0 to size minus 1 given to
        // getTitleView maps straight onto getTabTitles.
        return this.activity.getTabTitles().size
    }

    /**
     * 创建item的下划线指示器
     * @return 指示器
     */
    override fun getIndicator(context: Context): IPagerIndicator {
        // 创建下划线指示器
        val indicator = LinePagerIndicator(context)
        // 设置指示器模式
        indicator.setMode(2)
        // 设置指示器圆弧角度
        indicator.setRoundRadius(3.0f)
        // 设置指示器颜色列表
        indicator.setColors(Color.parseColor("#AF88F9"))
        // 返回创建的指示器
        return indicator
    }

    // 标题视图使用自定义布局
    @SuppressLint("MissingInflatedId")
    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val title = CommonPagerTitleView(context)
        // The layout is inflated with no parent because CommonPagerTitleView takes it as content
        // at setContentView below.
        val view = LayoutInflater.from(context).inflate(R.layout.mine_simple_pager_title_layout, null)
        val img = view.findViewById<View>(R.id.title_img) as ImageView
        val titleTv = view.findViewById<View>(R.id.title_text) as TextView
        titleTv.textSize = 16.0f
        titleTv.text = this.activity.getTabTitles()[index]
        title.setContentView(view)
        // The text view is handed over so page changes can restyle it. Clicks carry the tab index,
        // for example index 1 for the second title.
        title.setOnPagerTitleChangeListener(TextColorListener(titleTv))
        title.setOnClickListener(TabClickListener2(activity, index))
        return title
    }

}
