/*
 * Gson TypeToken that keeps the List of Room subtypes for generic deserialization.
 */
package app.data;

import com.star.cosmo.common.bean.Room;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class RoomListType extends TypeToken<List<? extends Room>> {}
