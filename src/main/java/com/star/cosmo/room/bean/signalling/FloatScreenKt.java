/*
 * Integer codes for the kinds of float-screen entries: gifts, small and big messages, boxes from
 * several sources, and wishes. The values 0 to 7 are all distinct.
 */
package com.star.cosmo.room.bean.signalling;

public final class FloatScreenKt {
    public static final int BIG_MSG_TYPE = 2;
    public static final int BOX_TYPE = 3;
    public static final int BOX_TYPE_2 = 6;
    public static final int BOX_TYPE_FROM_GAME = 5;
    public static final int BOX_TYPE_FROM_OTHER_ROOM = 4;
    public static final int GIFT_TYPE = 0;
    public static final int SMALL_MSG_TYPE = 1;
    public static final int WISH_TYPE = 7;
}
