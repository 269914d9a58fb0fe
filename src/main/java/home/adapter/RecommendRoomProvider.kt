/*
 * Fills a list row with a recommended room for item view type 2. The row shows the cover, name,
 * category icon, formatted heat value and pretty room number, plus optional activity frame images
 * and up to four seated-user avatars. All of these are read from item.room, which may be null. A
 * tap enters the room through ActionDispatcher, hosted by the topmost activity. A long press is
 * reported as handled and does nothing else.
 */
package home.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import cn.tjldxq.tuyin.R
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.common.ktx.formatHotValue
import com.star.cosmo.common.ktx.imageThumbnail100dp
import com.star.cosmo.common.ktx.imageThumbnail20dp
import com.star.cosmo.common.view.CommonRoundImageView
import com.star.cosmo.common.view.PrettyNumLabel
import com.star.cosmo.home.bean.QuickMultipleEntity
import util.DpConverter
import coil.load
import com.chad.library.adapter.base.provider.BaseItemProvider
import click.setViewVisible
import action.ActionDispatcher
import coil.transform.RoundedCornersTransformation

class RecommendRoomProvider : BaseItemProvider<QuickMultipleEntity>() {
    /**
     * The adapter sends entries to this provider when their item type equals this value.
     */
    override val itemViewType: Int
        get() = 2

    override val layoutId: Int
        get() = R.layout.home_item_recommed_view


    override fun convert(helper: BaseViewHolder, item: QuickMultipleEntity) {
        val clTitle = helper.getView<View>(R.id.cl_title)
        var ivAvatar = helper.getView<ImageView>(R.id.iv_avatar)
        val tvName = helper.getView<TextView>(R.id.tv_name)
        val tvActive = helper.getView<TextView>(R.id.tv_active)
        val ivTag = helper.getView<ImageView>(R.id.iv_tag)
        val pnl = helper.getView<PrettyNumLabel>(R.id.pnl)
        val ivMicro1 = helper.getView<CommonRoundImageView>(R.id.iv_1)
        val ivMicro2 = helper.getView<CommonRoundImageView>(R.id.iv_2)
        val ivMicro3 = helper.getView<CommonRoundImageView>(R.id.iv_3)
        val ivMicro4 = helper.getView<CommonRoundImageView>(R.id.iv_4)
        val ivActivityFrame = helper.getView<ImageView>(R.id.iv_activity_frame)
        val ivActivityAnim = helper.getView<ImageView>(R.id.iv_activity_anim)
        val ivActivityAnimLeft = helper.getView<ImageView>(R.id.iv_activity_anim_left)
        // let runs even when room is null, which is why every later read of data uses a safe call.
        item?.room.let { data ->
            pnl.setData(data?.room_number.toString(), data?.is_pretty_number, 10, Color.WHITE, -6250336)
            var image: String? = data?.cover_path
            // The thumbnail transform applies only to a non-null cover path; a null image is
            // handed to load unchanged.
            if (image != null) {
                image = image.imageThumbnail100dp()
            }
            ivAvatar.load(image) {
                crossfade(100)
                // The 12 dp corner radius is converted to pixels before it is given to the
                // transformation.
                transformations(RoundedCornersTransformation(DpConverter.dpToPx(12.0f).toFloat()))
                placeholder(R.drawable.common_placeholder_img)
            }
            // An empty or missing frame list hides all three activity views.
            if (data?.room_frame_url.isNullOrEmpty()) {
                ivActivityFrame.setViewVisible(false)
                ivActivityAnim.setViewVisible(false)
                ivActivityAnimLeft.setViewVisible(false)
            } else if (data?.room_frame_url!!.size > 1) {
                ivActivityFrame.setViewVisible(true)
                ivActivityAnim.setViewVisible(true)
                ivActivityAnimLeft.setViewVisible(true)
                ivActivityFrame.load(data?.room_frame_url!![0])
                ivActivityAnim.load(data.room_frame_url!![1])
                ivActivityAnimLeft.load(data.room_frame_url!!.getOrNull(2))
            }
            ivTag.load(data?.room_category_icon)
            tvName.text = data?.room_name
            // The title block appears only when withTitle is exactly true.
            clTitle.visibility = if (item?.withTitle == true) View.VISIBLE else View.GONE
            tvActive.text =
                (data?.heat_value ?: 0L).formatHotValue()
            data?.seat_user_avatar_list?.let {
                // All four avatar slots are hidden first so that a reused holder does not keep
                // avatars from an earlier room. Each list entry then reveals one slot, and entries
                // past index 3 are ignored.
                ivMicro1.setViewVisible(false)
                ivMicro2.setViewVisible(false)
                ivMicro3.setViewVisible(false)
                ivMicro4.setViewVisible(false)
                for (index in 0..it.lastIndex) {
                    when (index) {
                        0 -> {
                            ivMicro1.setViewVisible(true)
                            ivMicro1.loadUrl(
                                it[index]
                                    .imageThumbnail20dp()
                            )
                        }
                        1 -> {
                            ivMicro2.setViewVisible(true)
                            ivMicro2.loadUrl(
                                it[index]
                                    .imageThumbnail20dp()
                            )
                        }
                        2 -> {
                            ivMicro3.setViewVisible(true)
                            ivMicro3.loadUrl(
                                it[index]
                                    .imageThumbnail20dp()
                            )
                        }
                        3 -> {
                            ivMicro4.setViewVisible(true)
                            ivMicro4.loadUrl(
                                it[index]
                                    .imageThumbnail20dp()
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: QuickMultipleEntity, position: Int) {
        // A row without a room ignores the tap.
        val room = data?.room ?: return
        val roomId = room.room_id
        val activity = ActivityUtils.getTopActivity() as FragmentActivity
        // The callback that enterRoom is given passes its argument to RoomJoinAction built for
        // this room.
        ActionDispatcher.instance.enterRoom(activity, roomId) { RoomJoinAction(room).invoke(it) }
    }

    override fun onLongClick(helper: BaseViewHolder, view: View, data: QuickMultipleEntity, position: Int): Boolean {
        // Returning true marks the long press as consumed.
        return true
    }

}
