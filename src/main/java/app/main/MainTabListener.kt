/*
 * Drives the main screen's tabs. On selection it gives a short haptic pulse, switches the
 * ViewPager to the tab's index without animation, and marks the tab's custom item view as
 * selected; leaving a tab clears that mark. Selecting index 3 also makes the mine fragment reload
 * its relation statistics, but only while it is attached to an activity.
 */
package app.main

import android.content.Context
import android.os.Build
import android.os.Vibrator
import android.util.Log
import app.base2.BaseApplication
import cn.tjldxq.tuyin.R
import com.google.android.material.tabs.TabLayout
import com.star.cosmo.main.ui.MainActivity
import haptics.VibrationPattern
import maintab.MainTabItemView
import mine.MineFragment
import vibration.VibratorHolder

class MainTabListener(private val activity: MainActivity) : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab) {}

    override fun onTabSelected(tab: TabLayout.Tab) {
        run {
            val vibrator =
                BaseApplication.context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            VibratorHolder.vibrator = vibrator
            // API 26 and above use the effect from VibrationPattern; older versions fall back to a
            // fixed 50 ms vibration.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                VibratorHolder.vibrator?.vibrate(VibrationPattern.createEffect())
            } else {
                VibratorHolder.vibrator?.vibrate(50)
            }
        }
        val index: Int = tab.position
        activity.binding.viewPager.setCurrentItem(index, false)

        val tabItem =
            tab.customView?.findViewById<MainTabItemView>(R.id.main_item_tab)
        tabItem?.setItemSelected(true)
        if (tab.position == 3){
            val mineFragment = activity.mineFragment as MineFragment
            Log.d("MineFragment", "fragmentChanged")
            if (mineFragment.activity != null) {
                mineFragment.loadRelationStatistics()
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        val tabItem =
            tab.customView?.findViewById<MainTabItemView>(R.id.main_item_tab)
        tabItem?.setItemSelected(false)

    }

}
