/*
 * Binds gift entries to list rows that support load-more, showing image, name, diamond price, an
 * optional tag icon and a bag-count badge. Layout is adjusted once when a holder is created, so
 * the price sits centred in the buy panel. Per-item visibility is set again on every bind.
 */
package app.decoration

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import cn.tjldxq.tuyin.R
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.common.ktx.loadImage
import com.star.cosmo.room.bean.GiftListBean
import click.setVisible

class DecorationGoodsAdapter : BaseQuickAdapter<GiftListBean.Gift, BaseViewHolder>(R.layout.mine_decoration_recyclerview_item),
	LoadMoreModule {
	init {
		// Taps on these three views go to the adapter's child click listener, which receives the
		// tapped view's id.
		addChildClickViewIds(R.id.buyPanel)
		addChildClickViewIds(R.id.goods)
		addChildClickViewIds(R.id.goodsPanel)
	}

	override fun convert(holder: BaseViewHolder, item: GiftListBean.Gift) {
		val goods = holder.getView<ImageView>(R.id.goods)
		val tag = holder.getView<ImageView>(R.id.iv_tag)
		val goodsName = holder.getView<TextView>(R.id.goodsName)
		// The price view is looked up with getViewOrNull, so layouts without it still bind, and
		// every price call below is null-safe.
		val price = holder.getViewOrNull<TextView>(R.id.price)
		val unread = holder.getView<TextView>(R.id.tv_unRead_msg)
		// Rows are recycled, so the tag has to be hidden explicitly when the icon is empty.
		// Otherwise a tag from an earlier item would stay visible.
		if (item.gift_icon.isEmpty()) {
			tag.setVisible(false)
		} else {
			tag.setVisible(true)
			tag.load(item.gift_icon)
		}
		goods.loadImage(item.gift_img)
		goodsName.text = item.name
		holder.getView<View>(R.id.buyPanel)
			.setBackgroundResource(R.drawable.common_shape_unactive_btn_bg)
		// Drawables and text colour are set on every bind, so a recycled row does not keep styling
		// it was given elsewhere.
		price?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
		price?.setTextColor(Color.parseColor("#212121"))
		price?.text = item.gift_diamond.toString()

		// The badge shows only for positive counts. For example, bag_num 3 shows "3", while 0 uses
		// GONE so the badge takes no space.
		if (item.bag_num > 0) {
			unread.visibility = View.VISIBLE
			unread.text = item.bag_num.toString()
		} else {
			unread.visibility = View.GONE
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
		val holder = super.onCreateViewHolder(parent, viewType)
		val layout = holder.getViewOrNull<LinearLayoutCompat>(R.id.buyPanel)
		layout?.gravity = Gravity.CENTER
		val priceLabel = holder.getViewOrNull<TextView>(R.id.price)
		if (priceLabel != null) {
			val params = priceLabel.layoutParams
			// This cast requires the price view's parent to be a LinearLayoutCompat; any other
			// parent throws ClassCastException here.
			params as LinearLayoutCompat.LayoutParams
			params.marginStart = 0
			params.gravity = Gravity.CENTER
			// The layout params are assigned back so the zero margin and centre gravity take
			// effect. Together with the panel's CENTER gravity, this centres the price.
			priceLabel.layoutParams = params
		}
		return holder
	}
}
