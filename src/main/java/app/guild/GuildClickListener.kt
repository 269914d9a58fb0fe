/*
 * Runs one click action chosen by tag, casting target to the type that tag expects: tag 0 goes
 * back from an activity, tag 1 swaps the input dialog for the loudspeaker dialog, and any other
 * tag opens an action sheet on a comment page. A target of the wrong type makes the cast throw
 * ClassCastException on click.
 */
package app.guild

import android.view.View
import app.room.dialog.LoudSpeakerDialog
import app.square.CommentReloadListener
import app.square.CommentReportListener
import app.common.ui.ActionSheetBuilder
import cn.tjldxq.tuyin.R
import com.blankj.utilcode.util.ActivityUtils
import androidx.activity.ComponentActivity
import com.star.cosmo.room.ui.dialog.InputMessageDialog
import com.star.cosmo.square.ui.CommentActivity
import androidx.fragment.app.FragmentActivity

//点击事件的实际处理类
//tag用于控制当前是哪个点击事件
//target是响应点击的页面或弹窗
class GuildClickListener(val target: Any, val tag: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (tag) {
            DEFAULT_STATE -> {
                //返回上一页
                val targetTemp = target as ComponentActivity
                targetTemp.onBackPressed()
            }

            DEFAULT_VALUE ->{
                //打开大喇叭弹窗并关闭当前输入弹窗
                val targetTemp = target as InputMessageDialog

                val bottomDialog = LoudSpeakerDialog(targetTemp.roomId)
                // The loudspeaker dialog opens on the current top activity, which must be a
                // FragmentActivity, before the input dialog is dismissed.
                bottomDialog.show((ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager, bottomDialog.tag)
                targetTemp.dismiss()
            }

            //评论界面：弹出操作菜单
            else -> {
                val targetTemp = target as CommentActivity

                // momentsDetails must be loaded before the click, or the !! below throws; own
                // moments get one item without icons, others get two items with two matching
                // icons.
                val titleList: List<String>
                val titleIcons: List<Int>?
                targetTemp.momentsDetails!!.let {
                    //判断是否是自己的动态
                    if (it.isMine()) {
                        titleList = listOf("删除")
                        titleIcons = null
                    } else {
                        titleList = listOf("举报", "拉黑")
                        titleIcons = listOf(
                            R.mipmap.common_report_circle_icon,
                            R.mipmap.common_alert_triangle_icon
                        )
                    }
                }

                // A null titleIcons marks the own-moment case, so it also picks the reload
                // listener over the report listener.
                ActionSheetBuilder(targetTemp).let { params ->
                    if (titleIcons != null) {
                        params.setItems(titleList)
                        params.icons = titleIcons
                        params.listener = CommentReportListener(targetTemp)
                    } else {
                        params.setItems(titleList)
                        params.listener = CommentReloadListener(targetTemp)
                    }
                    params.show()
                }
            }
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
        const val DEFAULT_VALUE = 1
    }
}
