package event

import com.star.cosmo.room.bean.GiftListBean
import com.star.cosmo.room.bean.GiftSeatBean

/**
 * Posted on the EventBus when blind boxes are sent from the gift panel: [count] boxes of [box]
 * (id [boxId]) to the users on [seats].
 */
data class SendBoxEvent(
    val boxId: Int,
    val count: Int,
    val seats: List<GiftSeatBean>,
    val box: GiftListBean.Box
)
