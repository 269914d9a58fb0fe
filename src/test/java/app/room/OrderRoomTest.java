/*
 * Checks the order-dispatch room end to end: the owner opens the order list, a new order is
 * refused until it has content and a price, and then it is listed and marked finished. The list
 * dialog, the new-order form and the confirm dialog all sit in the room fragment's parent fragment
 * manager, where shown finds each of them by type. Every step that reaches the server is followed
 * by idle, and every list check by layOut, so the RecyclerView rows exist before texts reads them.
 */
package app.room;

import static app.start.AppStart.find;
import static app.start.AppStart.idle;
import static app.start.AppStart.layOut;
import static app.start.AppStart.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.star.cosmo.room.ui.roombase.RoomCommonActivity;

import app.dialog.ConfirmDialogFragment;
import app.room.listener.SeatOrderFragment;
import app.start.AppStart;
import cn.tjldxq.tuyin.R;
import ui.dialog.NewOrderDialog;
import ui.dialog.OrderListDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The order-dispatch room (category 派单), against the stand-ins. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrderRoomTest {

    /**
     * Logs in and enters the room. Each test gets its own instance.
     */
    private final AppStart start = new AppStart();

    /**
     * Orion, owner of Order Hall and on its host seat, opens the order list from the room's order button; an order
     * with no content or no price is refused; an order dispatched is listed with its text and price as running, and once
     * finished as done.
     */
    @Test
    public void anOrderDispatchedIsListedAndItsStatusChanges() throws Exception {
        // The second fixture account owns "Order Hall". The room must be shown by
        // SeatOrderFragment, with iv_order visible to this user.
        RoomCommonActivity room = start.enterRoom("13900000002", "secret456", "Order Hall");
        assertTrue(room.getRoomFragment() instanceof SeatOrderFragment);
        View orderButton = room.findViewById(R.id.iv_order);
        assertEquals(View.VISIBLE, orderButton.getVisibility());

        orderButton.performClick();
        idle(room);
        // The order dialogs are shown beside the room fragment, not inside it, so its parent
        // manager is searched.
        FragmentManager fragments = room.getRoomFragment().getParentFragmentManager();
        OrderListDialog list = (OrderListDialog) shown(fragments, OrderListDialog.class);
        // The room starts with no orders, so the one created below is the only row.
        assertEquals(0, list.orderAdapter.getData().size());

        list.binding.menuButton.performClick();
        idle(room);
        NewOrderDialog form = (NewOrderDialog) shown(fragments, NewOrderDialog.class);
        // Content and price are checked when confirmText is clicked, with no server call. The
        // toast can therefore be asserted without idle.
        form.binding.confirmText.performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        form.binding.inputMessage.setText("Sing a song");
        form.binding.confirmText.performClick();
        assertEquals("请输入价格", ShadowToast.getTextOfLatestToast());
        form.binding.inputPrice.setText("30");
        form.binding.confirmText.performClick();
        // Only a complete form reaches the server. idle waits for the reply, and layOut binds the
        // new row.
        idle(room);
        layOut(list.binding.recyclerView);
        List<String> rows = texts(list.binding.recyclerView, new ArrayList<>());
        assertEquals(rows.toString(), 1, list.orderAdapter.getData().size());
        // The row is expected to join the content and price as "Sing a song · 30" and to show the
        // running status text.
        assertTrue(rows.toString(), rows.contains("Sing a song · 30") && rows.contains("进行中"));

        // Tapping the order's row opens a confirm dialog. positiveButton finishes the order, and
        // the row then shows the done status, still as the only order.
        list.binding.recyclerView.getChildAt(0).performClick();
        idle(room);
        ConfirmDialogFragment confirm = (ConfirmDialogFragment) shown(fragments, ConfirmDialogFragment.class);
        assertNotNull(find(confirm.requireView(), "是否完结此派单？"));
        confirm.requireView().findViewById(R.id.positiveButton).performClick();
        idle(room);
        layOut(list.binding.recyclerView);
        rows = texts(list.binding.recyclerView, new ArrayList<>());
        assertEquals(rows.toString(), 1, list.orderAdapter.getData().size());
        assertTrue(rows.toString(), rows.contains("已完成"));
    }

    /** The shown fragment of {@code type} in {@code fragments}. */
    private static Fragment shown(FragmentManager fragments, Class<?> type) {
        // Only top-level fragments of the given manager are searched, and the first instance of
        // the type wins.
        for (Fragment fragment : fragments.getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        // assertNotNull with null always throws, so the test fails with the type's name. The
        // return only satisfies the compiler.
        assertNotNull(type.getSimpleName() + " not shown", null);
        return null;
    }
}
