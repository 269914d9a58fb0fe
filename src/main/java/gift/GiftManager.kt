/*
 * Keeps one shared store of the room's gift panels as three lists in bags and fills it from the
 * repository on the IO dispatcher. initGiftData fetches the gift index and the backpack at the
 * same time. It splits the index into regular gifts plus boxes, and noble gifts, and takes the
 * backpack only when the index call succeeded. It then starts downloads of animation and preview
 * files for the regular panel. updateBag re-reads only the backpack, keeps the user's current
 * selection, and then calls the caller's callback on the IO thread.
 */
package gift

import android.util.Log
import app.base2.BaseApplication
import util.AppExecutors
import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.common.ktx.isHttpUrl
import com.star.cosmo.common.ktx.urlToCdn
import com.star.cosmo.room.bean.GiftListBean
import args.ArgsParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import app.room.dialog.RoomCommonRepository
import toast.ToastUtil

class GiftManager {


    /**
     * Assigned once in init from a constructor call, so the ?.let guards below always take the
     * repository branch in the shown code.
     */
    private val apiClient: RoomCommonRepository?

    // 0: regular gifts and boxes, 1: noble gifts, 2: bag gifts
    val bags = ArrayList<List<GiftListBean.GiftListBeanItem>>().apply {
        // The shown code replaces these slots whole, so readers rely on positions 0, 1 and 2
        // staying fixed.
        add(ArrayList())
        add(ArrayList())
        add(ArrayList())
    }


    companion object {

        @Volatile
        private var sInstance: GiftManager? = null

        /**
         * 单例模式
         */
        val instance: GiftManager
            get() = sInstance ?: synchronized(this) {
                GiftManager().also { sInstance = it }
            }

        /** This companion, for Java callers that write GiftManager.holder.getInstance(). */
        @JvmField
        val holder = this
    }

    /** Gives the same shared manager as [instance], for callers that write EventTracker.getInstance(). */
    object EventTracker {
        fun getInstance(): GiftManager = instance
    }

    init {
        apiClient = RoomCommonRepository(BaseApplication.appContext)
    }

    /** Reloads the backpack ([updateBag]), as after a draw won gifts into it. */
    fun refresh(function: () -> Unit) = updateBag(function)

    fun updateBag(function: () -> Unit) {
        // Each call starts its own unscoped IO coroutine, so overlapping calls can finish in any
        // order and the last to finish sets bags[2].
        CoroutineScope(Dispatchers.IO).launch {
            val response = async {
                return@async apiClient?.let { repository -> executeRequest { repository.getBagList() } }
            }.await()
            // On a null or non-200 response bags is left as it was and the callback is not called.
            if (response?.code == 200) {
                // Only gifts the user still holds (bag_num above 0) are kept, each wrapped as an
                // item with no box.
                val gift = response.data?.gift?.filter { it.bag_num > 0 }
                    ?.map {
                        GiftListBean.GiftListBeanItem(
                            gift = it,
                            box = null
                        )
                    }
                // gift is null when data or its gift list is null, which empties the backpack
                // panel.
                if (gift == null) bags[2] = ArrayList()
                else {
                    gift?.let {
                        // The old selection must be read before the slot is overwritten, otherwise
                        // it is lost.
                        val giftListBeanItem = bags[2].firstOrNull { it.isSelect }
                        bags[2] = it.toList()
                        bags[2].forEach {
                            // Elvis binds tighter than ==, so this compares (id ?: 0) with
                            // (selected id ?: 1); a selected gift 12 marks the new item with id 12
                            // again.
                            if (it.gift?.gift_id ?: 0 == (giftListBeanItem?.gift?.gift_id
                                    ?: 1)
                            ) it.isSelect = true
                        }
                    }
                }
                // Runs on the IO thread, so UI work inside the callback has to switch threads
                // itself.
                function()
            }
        }
    }

    fun initGiftData() {
        CoroutineScope(Dispatchers.IO).launch {
            // Both requests start before either is awaited, so they run concurrently.
            val deferred = async {
                return@async apiClient?.let { repository ->
                    val params = ArgsParser.toJson("box_category", 0)
                    executeRequest { repository.getGiftIndex(params) }
                }
            }
            val deferred1 = async {
                return@async apiClient?.let { repository -> executeRequest { repository.getBagList() } }
            }
            val response = deferred.await()
            val response1 = deferred1.await()
            // The backpack result is read only inside this branch, so a failed index call leaves
            // bags[2] untouched even when the backpack call succeeded.
            if (response?.code == 200) {
                response.data?.let { data ->
                    data.gift?.let { it1 ->

                        val nobelList = it1.filter { it.nobel_level > 0 }.map {
                            GiftListBean.GiftListBeanItem(
                                gift = it,
                                box = null
                            )
                        }
                        // The regular panel takes only nobel_level 0 with bag_num 0; a gift with
                        // nobel_level 0 and a nonzero bag_num lands in neither list here.
                        val giftList = it1.filter { it.nobel_level == 0 && it.bag_num == 0 }.map {
                            GiftListBean.GiftListBeanItem(
                                gift = it,
                                box = null
                            )
                        }
                        // Boxes become items with gift null and are appended after the plain
                        // gifts; a missing box list adds nothing.
                        val giftBox = data.box?.map {
                            GiftListBean.GiftListBeanItem(
                                gift = null,
                                box = it
                            )
                        } ?: ArrayList()

                        bags[0] = giftList + giftBox
                        bags[1] = ArrayList<GiftListBean.GiftListBeanItem>() + nobelList

                    }
                }
                if (response1?.code == 200) {
                    response1.data?.gift?.filter { it.bag_num > 0 }
                        ?.map {
                            GiftListBean.GiftListBeanItem(
                                gift = it,
                                box = null
                            )
                        }?.let {
                            // Unlike updateBag, no previous selection is carried over, and a null
                            // list leaves the old slot in place.
                            bags[2] = it
                        }
                }
                // Only the regular panel is prefetched; each item holds either a gift or a box, so
                // at most one of the two downloads below starts per item.
                val gifts = bags[0].iterator()
                while (gifts.hasNext()){
                    val gift = gifts.next()
                    val url = gift.gift?.gift_gif ?: ""
                    if(url.isNotEmpty() && url.isHttpUrl()){
                        Log.d("GiftManager","startCacheGiftRes ${url.urlToCdn()}")
                        // Downloads the CDN form of the URL into the shared download directory;
                        // gift animations and box previews get separate callback types.
                        DownloadUtil.getInstance().download(url.urlToCdn(), AppExecutors.getDownloadDir(), GiftDownloadCallback())
                    }
                    val sUrl = gift.box?.pre_svga ?: ""
                    if(sUrl.isNotEmpty() && sUrl.isHttpUrl()){
                        Log.d("GiftManager","startCacheGiftRes  preSvga ${sUrl.urlToCdn()}")
                        DownloadUtil.getInstance().download(sUrl.urlToCdn(), AppExecutors.getDownloadDir(), PreSvgaDownloadCallback())
                    }
                }
            } else {
                // Reached only when the gift index fails; msg may be null here.
                ToastUtil.show(response?.msg)
            }
        }
    }
}
