/*
 * Predicates that decide which cached room messages each view shows. They look at the message
 * type, the all-server flag, and whether the message came from the room in RoomManager's current
 * room info.
 */
package gift;

import com.star.cosmo.room.bean.MessageEntity;

public final class MessageFilters {
    public static final boolean isServerNotice(MessageEntity entity) {
        return entity.isAllServer() && (entity.getType() == 6 || entity.getType() == 7 || entity.getType() == 10 || entity.getType() == 11);
    }

    public static final boolean isRoomGift(MessageEntity entity) {
        int roomId = RoomManager.holder.getInstance().getRoomInfo().getRoom_id();
        boolean isCurrentRoom = roomId == entity.getFromRoomId();
        // Messages not marked all-server pass the room check whatever their room id.
        if (entity.isAllServer() && !isCurrentRoom) {
            return false;
        }
        return entity.getType() == 7;
    }

    public static final boolean isChatVisible(MessageEntity entity) {
        int roomId = RoomManager.holder.getInstance().getRoomInfo().getRoom_id();
        boolean isCurrentRoom = roomId == entity.getFromRoomId();
        if (!isCurrentRoom && entity.getType() == 6) {
            return false;
        }
        // An all-server type 10 falls through to the list below and is rejected. Example: a type 6
        // from this room passes the first check and returns true here.
        if (!entity.isAllServer() && entity.getType() == 10) {
            return true;
        }
        return entity.getType() == 0
                || entity.getType() == 4
                || entity.getType() == 6
                || entity.getType() == 3
                || entity.getType() == 9;
    }
}
