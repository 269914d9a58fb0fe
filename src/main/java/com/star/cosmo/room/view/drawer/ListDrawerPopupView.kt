/*
 * Shows a side drawer listing party rooms fetched from RoomCommonRepository and forwards each
 * button or row tap to the held Listener. onCreate binds the views, sets the effects icon from
 * RoomManager's gift-effect flag, wires the clicks and pull-to-refresh, then starts the first
 * load. getPartyList runs in lifecycleScope, stops the refresh spinner, and then either fills the
 * adapter or shows the server message. The listener interfaces nest (ListDrawerListener extends
 * Listener, which extends DrawerListener), so an implementation of either subtype can be passed
 * in.
 */
package com.star.cosmo.room.view.drawer

import android.content.Context
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.room.dialog.RoomCommonRepository
import cn.tjldxq.tuyin.R
import com.lxj.xpopup.core.DrawerPopupView
import com.star.cosmo.room.bean.PartyListBean
import kotlinx.coroutines.launch
import gift.RoomManager
import org.json.JSONObject
import room.ui.RoomMoreAdapter
import toast.ToastUtil

class ListDrawerPopupView(context: Context, @JvmField val listener: Listener) : DrawerPopupView(context) {

    /**
     * Backing list given to RoomMoreAdapter; the item click handler reads the tapped room from it
     * by position.
     */
    val data = arrayListOf<PartyListBean.Room>()
    lateinit var tvMin: TextView
    lateinit var tvShare: TextView
    lateinit var tvSpecial: TextView
    lateinit var tvMixer: TextView
    lateinit var recyclerView: RecyclerView
    lateinit var srLayout: SwipeRefreshLayout
    /**
     * All lateinit fields are assigned in onCreate, so reading one before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mRoomCommonRepository: RoomCommonRepository

    private lateinit var adapter: RoomMoreAdapter

    override fun getImplLayoutId(): Int {
        return R.layout.room_drawer_popup
    }

    override fun onCreate() {
        super.onCreate()
        mRoomCommonRepository = RoomCommonRepository(context)
        tvMin = findViewById(R.id.tv_min)
        srLayout = findViewById(R.id.sr_layout)
        tvShare = findViewById(R.id.tv_share)
        tvSpecial = findViewById(R.id.tv_special)
        tvMixer = findViewById(R.id.tv_mixer)
        recyclerView = findViewById(R.id.recyclerView)
        val resId: Int
        // The icon is picked only once, at creation, so a later change to the gift-effect flag is
        // not reflected while this drawer exists.
        if (RoomManager.instance.isGiftEffectEnabled()) {
            resId = R.mipmap.room_more_special_effects_icon
        } else {
            resId = R.mipmap.room_live_effect_icon_disable
        }
        tvSpecial.setCompoundDrawablesWithIntrinsicBounds(0, resId, 0, 0)

        adapter = RoomMoreAdapter(data)
        recyclerView.adapter = adapter
        tvMin.setOnClickListener {
            listener.onMinClick()
        }
        tvShare.setOnClickListener {
            listener.onShareClick()
        }
        tvSpecial.setOnClickListener {
            listener.onSpecialClick()
        }
        tvMixer.setOnClickListener {
            listener.onMixerClick()
        }
        srLayout.setOnRefreshListener {
            getPartyList()
        }
        // Pull-to-refresh and this initial load both go through getPartyList.
        getPartyList()
        adapter.setOnItemClickListener { adapter, view, position ->
            listener.onRoomClick(data[position])
        }
    }

    /**
     * Sends one request for page 1 with page_size 100 and DEFAULT_MODE as room_category_id.
     */
    private fun getPartyList() {
        lifecycleScope.launch {
            val params = JSONObject()
            params.put("page ", 1)
            params.put("page_size", 100)
            params.put("service_type", 2)
            params.put("room_category_id", DEFAULT_MODE)
            val result = mRoomCommonRepository.paryList(params)
            // The spinner is cleared before the result is checked, so it stops on failure as well
            // as on success.
            srLayout.setRefreshing(false)
            // A null result fails this check through the safe call, so the else branch runs and
            // the toast gets a null message.
            if (result?.code == 200) {
                adapter.setList(result.data?.room_list)
            } else {
                ToastUtil.show(result?.msg)
            }
        }
    }

    interface DrawerListener {
        fun onMinClick()
        fun onShareClick()
        fun onRoomClick(room: PartyListBean.Room)
        fun onSpecialClick()
        fun onMixerClick()
    }

    /** The listener type the drawer holds, under the name Java callers read. */
    interface Listener : DrawerListener

    /** A [Listener], under the name the room screens implement. */
    interface ListDrawerListener : Listener

    /**
     * Value sent as room_category_id by getPartyList.
     */
    companion object {
        const val DEFAULT_MODE = 0

        /** The same value, under the name the click listeners read. */
        const val DEFAULT_FLAG = DEFAULT_MODE
    }
}
