/*
 * Fetches a room's paged records through BaseRepository.request.
 */
package room.manager;

import app.room.RoomApi;

import repository.BaseRepository;

public final class ManagerRequestHandler extends BaseRepository {
  public RoomApi dataSource;

  public final Object fetchRecords(int roomId, int offset, int limit, int filterType) {
    // LayoutListener takes filterType, limit and then offset, not this method's order.
    return request(new LayoutListener(roomId, filterType, limit, offset, this, null));
  }
}
