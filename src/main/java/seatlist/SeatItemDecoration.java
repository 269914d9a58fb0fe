package seatlist;

import com.blankj.utilcode.util.SizeUtils;
import com.star.cosmo.common.view.SpaceItemDecoration;

/**
 * Gaps between the mic seats of PaipaiRoomFragment's seat grid: 8 dp between neighbouring seats,
 * none at the grid's outer edges.
 */
public final class SeatItemDecoration extends SpaceItemDecoration {
    public SeatItemDecoration() {
        super(SizeUtils.dp2px(8f));
    }
}
