package adapter

import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.tjldxq.tuyin.R
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.common.view.svga.AvatarPanel
import com.star.cosmo.square.data.MomentsDetails
import notice.OperationRefreshListener
import viewer.ViewerTransformer

/**
 * The square's moments list: poster avatar and follow button, the moment's pictures (one large,
 * two side by side, or a grid of three and more), and the like, comment and gift buttons. The
 * buttons are child-click views; the page's listener handles them. Grid pictures open the viewer
 * from their on-screen image, which [transformer] maps by the picture URL's hash.
 */
class RecommendAdapter(val activity: AppCompatActivity) :
    BaseQuickAdapter<MomentsDetails, BaseViewHolder>(R.layout.square_item_moments), LoadMoreModule {

    /** The on-screen grid pictures, by the hash of their URL. */
    val transformer = ViewerTransformer()

    init {
        addChildClickViewIds(
            R.id.likePanel, R.id.userAvatar, R.id.commentPanel, R.id.ivImage, R.id.ivImage1,
            R.id.ivImage2, R.id.tvFollowState, R.id.ivGift, R.id.ivMore
        )
    }

    override fun convert(holder: BaseViewHolder, item: MomentsDetails) {
        holder.getView<AvatarPanel>(R.id.userAvatar).showAvatar(item.simpleUserInfo.avatar)
        holder.setText(R.id.tvNickname, item.simpleUserInfo.nickname)
        holder.setText(R.id.tvContent, item.content)
        // Own moments have no follow button.
        holder.setGone(R.id.tvFollowState, item.isMine())
        holder.setText(R.id.tvFollowState, if (item.alreadyAttentionFlag == 1) "已关注" else "关注")
        holder.setText(R.id.tvLike, if (item.alreadyThumbsupFlag == 1) "已赞" else "赞")

        val urls = item.imageUrls
        holder.setGone(R.id.ivImage, urls.size != 1)
        holder.setGone(R.id.llTwoImages, urls.size != 2)
        holder.setGone(R.id.rvImages, urls.size < 3)
        when {
            urls.size == 1 -> holder.getView<ImageView>(R.id.ivImage).load(urls[0])
            urls.size == 2 -> {
                holder.getView<ImageView>(R.id.ivImage1).load(urls[0])
                holder.getView<ImageView>(R.id.ivImage2).load(urls[1])
            }
            urls.size >= 3 -> {
                val grid = holder.getView<RecyclerView>(R.id.rvImages)
                if (grid.layoutManager == null) grid.layoutManager = GridLayoutManager(context, 3)
                val gridAdapter = Adapter(urls.toMutableList(), transformer)
                gridAdapter.setOnItemClickListener(OperationRefreshListener(this, 1))
                grid.adapter = gridAdapter
            }
        }
    }

    /** The picture grid of one moment; each picture is registered in [transformer]. */
    class Adapter(urls: MutableList<String>, private val transformer: ViewerTransformer) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.square_item_image, urls) {

        override fun convert(holder: BaseViewHolder, item: String) {
            val image = holder.getView<ImageView>(R.id.ivImage)
            image.load(item)
            transformer.put(item.hashCode().toLong(), image)
        }
    }
}
