package app.data;

import com.star.cosmo.common.bean.Room;

import java.util.List;

import app.json.TypeHolder;

/**
 * Carries the generic type List of Room for JSON parsing.
 */
public final class RoomListType extends TypeHolder<List<? extends Room>> {}
