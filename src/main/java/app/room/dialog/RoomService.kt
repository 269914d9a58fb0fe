package app.room.dialog

/** [RoomCommonRepository], under the name the score request is written against. */
typealias RoomService = RoomCommonRepository
