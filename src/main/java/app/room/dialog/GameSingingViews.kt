package app.room.dialog

import android.widget.ImageView
import android.widget.TextView
import app.binding2.LiveGiftPanelBaseBinding
import cn.tjldxq.tuyin.R
import com.tencent.qgame.animplayer.AnimView

/** Views of room_dialog_game_singing that the binding class does not hold as fields. */

/** Background video of the game panel. */
val LiveGiftPanelBaseBinding.ivBg: AnimView
    get() = root.findViewById(R.id.iv_bg)

/** Banner picture of the current activity, shown as the panel's title picture. */
val LiveGiftPanelBaseBinding.ivStar3: ImageView
    get() = root.findViewById(R.id.iv_title)

/** Title of the current activity. */
val LiveGiftPanelBaseBinding.tvStarName: TextView
    get() = root.findViewById(R.id.tv_title)

/** Switch picture for the open animation. */
val LiveGiftPanelBaseBinding.swAnim: ImageView
    get() = root.findViewById(R.id.sw_anim)

/** Switch picture for hiding the user from the ranking. */
val LiveGiftPanelBaseBinding.swRank: ImageView
    get() = root.findViewById(R.id.sw_rank)

/** Idle animation played over the advanced mode's background. */
val LiveGiftPanelBaseBinding.ivDefaultAnim: AnimView
    get() = root.findViewById(R.id.iv_default_anim)

/** Centre picture of the normal mode. */
val LiveGiftPanelBaseBinding.ivCenter: ImageView
    get() = root.findViewById(R.id.iv_center)
