/*
 * Moves a CoordinatorLayout child vertically in step with an AppBarLayout's scroll offset.
 * onLayoutChild finds the toolbar and pins the child to the parent's bottom with a top margin.
 * Until it has run, onDependentViewChanged does nothing; after that, each app bar change sets the
 * child's translationY from the offset.
 */
package com.star.cosmo.main.user

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import cn.tjldxq.tuyin.R
import com.google.android.material.appbar.AppBarLayout

class BottomNavigationViewBehavior(context: Context?, attrs: AttributeSet?) :
    CoordinatorLayout.Behavior<View>(context, attrs) {


    lateinit var toolBar: Toolbar

    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        return dependency is AppBarLayout
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        if (!::toolBar.isInitialized) return false

        val params = dependency.layoutParams as CoordinatorLayout.LayoutParams
        // Needs an AppBarLayout.Behavior on the app bar. Example: child 100 px, toolbar 50, offset
        // -75, app bar 150 gives -(150 * -75 / 150), so 75 px down.
        val behavior = params.behavior as AppBarLayout.Behavior?
        val off: Int = behavior!!.topAndBottomOffset
        // Slide the view out in proportion to the app bar's offset (integer arithmetic)
        val transY: Float = -((child.measuredHeight + toolBar.measuredHeight) * off / dependency.measuredHeight).toFloat()

        child.translationY = transY
        return false
    }


    override fun onLayoutChild(parent: CoordinatorLayout, child: View, layoutDirection: Int): Boolean {
        toolBar = parent.findViewById(R.id.toolbar)
        val layoutParams = child.layoutParams as CoordinatorLayout.LayoutParams
        // Parent height minus child height puts the child's top at the point where its bottom
        // meets the parent's bottom.
        layoutParams.topMargin = parent.measuredHeight - child.measuredHeight

        return false
    }

}
