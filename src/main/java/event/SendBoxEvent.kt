package event

import com.star.cosmo.room.bean.GiftListBean
import com.star.cosmo.room.bean.GiftSeatBean

/**
 * Posted on the EventBus when blind boxes are sent from the gift panel: [count] boxes of [box]
 * (id [boxId]) to the users on [seats].
 */
data class SendBoxEvent(
    @JvmField val boxId: Int,
    @JvmField val count: Int,
    @JvmField val seats: List<GiftSeatBean>,
    @JvmField val box: GiftListBean.Box
)
