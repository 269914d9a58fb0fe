package adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.main.bean.CoupleList
import cn.tjldxq.tuyin.R
import coil.load
import de.hdodenhof.circleimageview.CircleImageView

/** The CP relations of the relation screen: each row shows the partner's avatar and nickname and the relation's name. */
class RelationAdapter(data: MutableList<CoupleList.Couple>) :
    BaseQuickAdapter<CoupleList.Couple, BaseViewHolder>(R.layout.main_item_relation, data) {

    /** Tap on a relation's button (the row's relation name): the screen opens its guard packages. */
    fun interface OnActionClickListener {
        fun onClick()
    }

    init {
        addChildClickViewIds(R.id.tvRelationName)
    }

    /** Reports a tap on a row's relation name to [listener]. */
    fun setOnItemChildClickListener(listener: OnActionClickListener) {
        setOnItemChildClickListener { _, _, _ -> listener.onClick() }
    }

    override fun convert(holder: BaseViewHolder, item: CoupleList.Couple) {
        holder.getView<CircleImageView>(R.id.ivAvatar).load(item.avatar)
        holder.setText(R.id.tvNickname, item.nickname)
        holder.setText(R.id.tvRelationName, item.name)
    }
}
