package app.square

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import binding.RefreshListBinding

/** The moments list of the square pages, under the name the recommend page uses. */
val RefreshListBinding.recyerview: RecyclerView get() = list

/** The pull-to-refresh container of the square pages, under the name the recommend page uses. */
val RefreshListBinding.swipeRefreshLayout: SwipeRefreshLayout get() = refreshLayout

/** Inflates refresh_list (list, state layout and pull-to-refresh) into a [RefreshListBinding]. */
fun inflateRefreshList(inflater: android.view.LayoutInflater): RefreshListBinding {
    val root = inflater.inflate(cn.tjldxq.tuyin.R.layout.refresh_list, null, false) as android.widget.FrameLayout
    return RefreshListBinding(
        root,
        root.findViewById(cn.tjldxq.tuyin.R.id.list),
        root.findViewById(cn.tjldxq.tuyin.R.id.stateLayout),
        root.findViewById(cn.tjldxq.tuyin.R.id.refreshLayout)
    )
}
