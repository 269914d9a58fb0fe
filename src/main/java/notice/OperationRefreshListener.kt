/*
 * One listener whose role is chosen by type, with target cast differently per callback. Type 0
 * item clicks follow a notice's navigation target, and other types open the clicked image in a
 * viewer over the whole list. Refresh reloads the first page of the operation log, and the
 * user-list callback indexes users by id.
 */
package notice

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.star.cosmo.common.bean.NoticeBean
import com.star.cosmo.common.imageviewer.SimpleViewerCustomizer
import com.star.cosmo.common.ktx.byNavi
import com.star.cosmo.message.ui.notice.NoticeMessageActivity
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef
import preview.PreviewImageLoader
import preview.PreviewOverlay
import preview.PreviewPhoto
import preview.PreviewUtils
import app.room.rank.RankOperationFragment
import com.star.cosmo.room.ui.rank.RankViewModel
import adapter.RecommendAdapter
import viewer.ImageViewerBuilder
import viewer.ListDataProvider

class OperationRefreshListener(private val target: Any?, private val type: Int) :
	OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, TRTCVoiceRoomCallback.UserListCallback {

	override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
		when (type) {
			0 -> {
				// The target must be the notice activity and the items NoticeBean, or the casts
				// throw; items without a navigation value are ignored.
				val activity = target as NoticeMessageActivity
				(adapter.data[position] as NoticeBean).noticeItem?.navi?.let {
					byNavi(it, activity)
				}
			}
			else -> {
				val recommendAdapter = target as RecommendAdapter
				val listAdapter = adapter as RecommendAdapter.Adapter
				val item = listAdapter.getItem(position)
				val data = listAdapter.data
				val photos = ArrayList<PreviewPhoto>(data.size)
				// the clicked image opens first in the viewer
				var selected: PreviewPhoto? = null
				// If a URL appears more than once, the last matching photo is selected.
				for (url in data) {
					val photo = PreviewPhoto(url.hashCode(), url, PreviewUtils.typeOf(url))
					photos.add(photo)
					if (url == item) {
						selected = photo
					}
				}
				// Throws if the clicked item is not among the adapter's data.
				val initial = selected!!
				val activity = recommendAdapter.activity as FragmentActivity
				val transformer = recommendAdapter.transformer
				val provider = ListDataProvider(initial, photos)
				ImageViewerBuilder(activity, PreviewImageLoader(), provider, transformer).apply {
					overlayViewProvider = PreviewOverlay()
					SimpleViewerCustomizer().customize(activity, this)
					show()
				}
			}
		}
	}

	override fun onRefresh() {
		val fragment = target as RankOperationFragment
		// Setting page to 1 first makes the load request the first page; roomId's value must be a
		// Number.
		fragment.page = 1
		(fragment.viewModel.value as RankViewModel).loadOpLog((fragment.roomId.value as Number).toInt(), fragment.page)
	}

	override fun onCallback(code: Int, msg: String?, list: MutableList<TRTCVoiceRoomDef.UserInfo>?) {
		val callback = target as ((Map<String, TRTCVoiceRoomDef.UserInfo>) -> Unit)?
		if (list != null) {
			// Keeps the list's order; a repeated userId keeps its first position but takes the
			// later entry.
			val map = LinkedHashMap<String, TRTCVoiceRoomDef.UserInfo>()
			for (userInfo in list) {
				map[userInfo.userId] = userInfo
			}
			// A null list skips the callback, and a null target means nothing is invoked.
			callback?.invoke(map)
		}
	}
}
