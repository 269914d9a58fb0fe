/*
 * Reacts to a tab change in the controller's TabLayout. It stores the new position, refreshes the
 * tabs, and retitles the selected tab from the controller's title map, or from the decoder's path
 * for the current key when no title is saved. Moving to a lower index drops the saved titles of
 * every later tab, resets their text to the decoder path, and disables pull-to-refresh. If the
 * current tab had a saved title, it then scrolls the list to that entry and selects it through the
 * scroll helper. Moving to a higher index scrolls the list back to the top.
 */
package app.beldevo

import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import kotlin.jvm.internal.Ref
import scrolling.ScrollToPositionListener

class TabSelectListener(private val owner: BeldeVoController) : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab) {}
    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabSelected(tab: TabLayout.Tab) {
        val ctrl = owner
        val newPos = ctrl.tabLayout.selectedTabPosition
        val oldPos = ctrl.selectedPosition
        // Returns early when the TabLayout reports the position that is already stored, so
        // repeated callbacks change nothing.
        if (newPos == oldPos) return
        // True only when moving to a lower index, for example when oldPos is 3 and newPos is 1.
        val selectingNewTab = newPos < oldPos
        ctrl.selectedPosition = newPos
        ctrl.refreshTabs()

        val nameMap = ctrl.tabTitles
        val curId = ctrl.currentTabKey()
        val curName = nameMap[curId]
        tab.setText(curName ?: ctrl.decoder.resolvePath(ctrl.currentTabKey()))

        val rv = ctrl.recyclerView
        if (selectingNewTab) {
            for (i in ctrl.selectedPosition + 1..ctrl.decoder.listEntries().size - 1) {
                nameMap.remove(ctrl.decoder.listEntries()[i])
                ctrl.tabLayout.getTabAt(i)
                    ?.setText(ctrl.decoder.resolvePath(ctrl.decoder.listEntries()[i]))
            }
            ctrl.refreshLayout.isEnabled = false

            if (curName != null) {
                val targetIdx = ctrl.decoder.buildRequest(ctrl.currentTabKey(), nameMap)?.indexOf(
                    curName
                ) ?: -1
                if (targetIdx > -1) {
                    // Bring the entry of the current title into view
                    if (targetIdx >= 0 && targetIdx < rv?.adapter!!.itemCount && rv.layoutManager!!.javaClass == LinearLayoutManager::class.java) {
                        val lm = rv.layoutManager as LinearLayoutManager
                        val firstVis = lm.findFirstVisibleItemPosition()
                        val lastVis = lm.findLastVisibleItemPosition()
                        // A target at or above the first visible row jumps straight to it. A
                        // visible target scrolls by its row's top offset so it lines up with the
                        // top of the list. A target below the last visible row jumps there and
                        // adds a listener to finish the positioning.
                        when {
                            targetIdx <= firstVis -> rv.scrollToPosition(targetIdx)
                            targetIdx <= lastVis -> {
                                val top = lm.findViewByPosition(targetIdx)!!.top
                                rv.scrollBy(0, top)
                            }
                            targetIdx > lastVis -> {
                                rv.scrollToPosition(targetIdx)
                                val move = Ref.BooleanRef()
                                move.element = true
                                rv.addOnScrollListener(
                                    ScrollToPositionListener(
                                        rv, move, lm, targetIdx
                                    )
                                )
                            }
                        }
                    }
                    ctrl.scrollHelper.select(targetIdx, true)
                }
            }
        } else {
            rv?.scrollToPosition(0)
        }
    }
}
