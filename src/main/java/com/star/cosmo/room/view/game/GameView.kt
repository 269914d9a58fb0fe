/*
 * Shows a banner carousel that, on the first successful setData call, loads a room's entry banners
 * and shows only those with state 1. The request runs in the top activity's lifecycleScope, so
 * that activity must be a FragmentActivity. A non-null adapter marks the banner as loaded. Taps on
 * a banner go to mGameViewListener.
 */
package com.star.cosmo.room.view.game

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.room.dialog.RoomCommonRepository
import cn.tjldxq.tuyin.R
import com.blankj.utilcode.util.ActivityUtils
import com.star.cosmo.room.bean.RoomBanner
import com.youth.banner.Banner
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator
import util.DpConverter
import kotlinx.coroutines.launch
import org.json.JSONObject
import qi.RoomBannerAdapter

class GameView : FrameLayout {

    /**
     * Bound in init right after the layout is inflated, so it is ready before any setData call.
     */
    private val banner: Banner<RoomBanner.Banner, RoomBannerAdapter>
    var adapter: RoomBannerAdapter? = null

    var mRoomBaseRepository: RoomCommonRepository? = null

    /**
     * This is the only constructor, and it takes the attribute set, which fits inflation from XML.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    init {
        LayoutInflater.from(context).inflate(R.layout.room_game_view, this, true)
        banner = findViewById(R.id.banner)
    }

    /**
     * roomId goes into the JSON body built by buildRequestBody. adapter is set only on a
     * successful, non-empty response, so after a failed or empty response a later call requests
     * again.
     */
    fun setData(roomId: Int) {
        val activity = ActivityUtils.getTopActivity()
        // The banner is only loaded once
        if (null == adapter && null != activity) {
            // This cast throws ClassCastException if the top activity is not a FragmentActivity.
            activity as FragmentActivity
            mRoomBaseRepository = RoomCommonRepository(activity)
            activity.lifecycleScope.launch {
                val result = mRoomBaseRepository?.api?.getEnterBanner(RoomCommonRepository.buildRequestBody(JSONObject().apply {
                    put("room_id", roomId)
                }))
                // The emptiness check runs before filtering, so if every banner has a state other
                // than 1, the adapter is still created, with zero items.
                if (result?.code == 200 && !result.data?.banner_list.isNullOrEmpty()) {
                    adapter = RoomBannerAdapter(result.data?.banner_list!!.filter { it.state == 1})
                    // Slides change every 5000 ms. The lifecycle observer ties autoplay to the
                    // activity. Indicator dots are 7 dp wide, and corners are rounded by 16 dp.
                    banner.setAdapter(adapter)
                        .setLoopTime(5000)
                        .addBannerLifecycleObserver(activity)
                        .setIndicator(CircleIndicator(context))
                        .setIndicatorGravity(IndicatorConfig.Direction.CENTER)
                        .setIndicatorMargins(IndicatorConfig.Margins(0, 10, 0, 0))
                        .setIndicatorSelectedColorRes(R.color.base_white)
                        .setIndicatorWidth(DpConverter.dp2px(7.0f), DpConverter.dp2px(7.0f))
                        .setBannerRound(DpConverter.dp2px(16.0f).toFloat())
                        .setIndicatorNormalColorRes(R.color.color_50_4E4B4B)
                        .setOnBannerListener { data, _ ->
                            mGameViewListener?.onBannerClick(data as RoomBanner.Banner)
                        }
                }
            }
        }
    }

    /**
     * Read when a banner is tapped, so it can be assigned before or after setData.
     */
    var mGameViewListener: GameViewListener? = null

    interface GameViewListener {
        fun onBannerClick(item: RoomBanner.Banner)
    }

    /** A [GameViewListener], under the name the room screens implement. */
    interface OnBannerClickListener : GameViewListener
}
