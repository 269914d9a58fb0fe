package app.square

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import binding.RefreshListBinding

/** The moments list of the square pages, under the name the recommend page uses. */
val RefreshListBinding.recyerview: RecyclerView get() = list

/** The pull-to-refresh container of the square pages, under the name the recommend page uses. */
val RefreshListBinding.swipeRefreshLayout: SwipeRefreshLayout get() = refreshLayout

