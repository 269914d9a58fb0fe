/*
 * Shows a guild's statistics header and a member list backed by the shared users list. initView
 * must run first: it parses guildItem from the activity intent and wires the list, header and
 * pull-to-refresh, whose listener resets page to 1 and refetches. loadData starts the first fetch,
 * and results come back through the statistics LiveData observer. That observer replaces the list
 * on page 1, otherwise appends, and refills the header. The statisticsError observer only stops
 * the refresh, load-more and loading indicators.
 */
package app.guild

import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.mine.adapters.GuildMemberAdapter
import databinding.GuildDataBaseInfoBinding
import databinding.GuildDataBinding
import cn.tjldxq.tuyin.R
import com.drake.statelayout.StateLayout
import com.star.cosmo.mine.bean.Guild
import com.star.cosmo.mine.bean.GuildItem
import com.star.cosmo.mine.bean.GuildUserInfo
import com.star.cosmo.mine.ui.guild.GuildViewModel
import com.blankj.utilcode.util.LogUtils
import click.ViewClickBinder
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson

class GuildDataFragment: HiltFragmentHost<GuildDataBinding, GuildViewModel>() {

    /**
     * The owner is this fragment, so the view model is scoped to the fragment rather than its
     * activity.
     */
    private val viewModel by viewModels<GuildViewModel>(ownerProducer = { this })

    @JvmField val adapter = GuildMemberAdapter()
    /**
     * This list is given to the adapter as its data; the statistics observer clears and appends
     * it, then notifies the adapter.
     */
    @JvmField val users = arrayListOf<GuildUserInfo>()

    /**
     * A value of 1 makes the next statistics result replace the list instead of appending to it.
     */
    @JvmField var page = 1
    private var category = 1

    /**
     * Assigned in initView, so calling fetchGuildMembers before initView throws on the
     * uninitialized property.
     */
    private lateinit var guildItem: GuildItem
    private lateinit var mineGuildDataBaseInfoBinding: GuildDataBaseInfoBinding

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun createBinding(): GuildDataBinding {
        return GuildDataBinding.inflate(layoutInflater)
    }

    override fun initView(binding: GuildDataBinding) {
        // The "extraCommon" extra is expected to hold a GuildItem as JSON.
        guildItem = Gson().fromJson(requireActivity().intent.getStringExtra("extraCommon"), GuildItem::class.java)
        val layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.layoutManager = layoutManager
        @Suppress("UNCHECKED_CAST") adapter.setNewInstance(users as MutableList<Any>)
        val hostActivity = requireActivity() as AppCompatActivity
        binding.recyclerView.adapter = adapter
        adapter.loadMoreModule.setOnLoadMoreListener(GuildListRefreshListener(this))
        // Load-more starts disabled, so in this code fetches come only from loadData and
        // pull-to-refresh.
        adapter.loadMoreModule.isEnableLoadMore = false
        binding.swipeRefreshLayout.setOnRefreshListener { page = 1; adapter.loadMoreModule.loadMoreComplete(); fetchGuildMembers() }

        // The header is inflated with no parent and bound once; each statistics result rewrites
        // its text fields.
        val headerView = layoutInflater.inflate(R.layout.mine_guild_data_base_info, null, false)
        mineGuildDataBaseInfoBinding = GuildDataBaseInfoBinding.bind(headerView)
        adapter.addHeaderView(headerView)
        // Tapping an avatar opens the personal home page, passing that row's userId under
        // "extraCommon".
        adapter.setOnItemChildClickListener { _, view, position -> if (ViewClickBinder.resolveId(view) == R.id.avatar) ARouter.getInstance().build("/module_main/PersonalHomePageActivity").withInt("extraCommon", users[position].userId).navigation(requireActivity()) }
    }

    override fun observeViewModel() {
        viewModel.statistics.observe(this) {
            val data = it ?: return@observe
            val memberList = data.list
            LogUtils.i("fetchGuildMembersSuccessful page:$page")
            if (mBinding.swipeRefreshLayout.isRefreshing) {
                mBinding.swipeRefreshLayout.isRefreshing = false
            }
            val size: Int
            if (page == 1) {
                // The empty status needs an empty first page and all three counts at or below
                // zero. For example, an empty list with anchorCount 2 still takes the else branch.
                if (memberList.isNullOrEmpty() || memberList.size <= 0) {
                    val guild = data.guild ?: Guild(0, 0, 0)
                    if (guild.total <= 0 && guild.anchorCount <= 0 && guild.liveCount <= 0) {
                        mBinding.stateLayout.j(com.drake.statelayout.Status.EMPTY, null)
                    } else {
                        StateLayout.g(mBinding.stateLayout)
                    }
                } else {
                    StateLayout.g(mBinding.stateLayout)
                }
                size = 0
                // Clearing before the append makes a refresh replace the rows instead of
                // duplicating them.
                users.clear()
            } else {
                size = if (memberList!=null)  memberList.size else 0
            }
            if (memberList != null && memberList.isNotEmpty()) {
                users.addAll(memberList)
                if (page == 1) {
                    adapter.notifyDataSetChanged()
                } else {
                    adapter.notifyItemRangeInserted(if (users.size == 0) 0 else users.size-1, memberList.size)
                }
            }

            val guild = data.guild
            // anchorCount feeds liveNumber and liveCount feeds incomeNumber, both with a 人 suffix;
            // total gets a 钻石 suffix.
            mineGuildDataBaseInfoBinding.liveNumber.text = "${guild.anchorCount}人"
            mineGuildDataBaseInfoBinding.incomeNumber.text = "${guild.liveCount}人"
            mineGuildDataBaseInfoBinding.totalsBils.text = "${guild.total}钻石"

            (data.rooms ?: emptyList()).let { list ->
                mineGuildDataBaseInfoBinding.hallContainer.removeAllViews()
                // The container is emptied first, so each result rebuilds one row per room,
                // showing its typeName and total, instead of stacking rows.
                list.forEach { item ->
                    val inflater = LayoutInflater.from(requireActivity())
                    val itemView = inflater.inflate(R.layout.mine_room_income_item, mineGuildDataBaseInfoBinding.hallContainer, false)
                    itemView.findViewById<TextView>(R.id.title).text = item.typeName + "厅流水："
                    itemView.findViewById<TextView>(R.id.roomBils).text = item.total.toString() + "钻石"
                    mineGuildDataBaseInfoBinding.hallContainer.addView(itemView)
                }
            }

        }
        viewModel.statisticsError.observe(this) {
            val message = it ?: return@observe
            val code = DEFAULT_VALUE
            if (mBinding.swipeRefreshLayout.isRefreshing) {
                mBinding.swipeRefreshLayout.isRefreshing = false
            }
            val adapter = this.adapter
            // A pending load-more is marked failed so the adapter can offer a retry instead of
            // staying in the loading state.
            if (adapter.loadMoreModule.isLoading) {
                adapter.loadMoreModule.loadMoreFail()
            }
            // h is called only while the state layout still shows LOADING, so content that is
            // already shown stays as it is.
            if (mBinding.stateLayout.status == com.drake.statelayout.Status.LOADING) {
                mBinding.stateLayout.h(null)
            }
        }
    }

    override fun loadData() {
        fetchGuildMembers()
    }

    fun fetchGuildMembers() {
        // category is always 1 here, and the last two arguments are fixed at -1.
        viewModel.fetchGuildMembers(guildItem.guildId, category, -1, -1)
    }

}
