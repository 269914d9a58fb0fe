/*
 * Room screen on RoomBaseFragment that adds an order button to the base room layout. initTitleView
 * marks whether the title belongs to the room owner and wires the order button's click.
 * initSeatList wires the action view's click. observeViewModel watches the view model's
 * bigHeadSeat so the order button follows who holds that seat. Each override calls super first and
 * then reads the binding, which must be non-null by then.
 */
package app.room.listener;

import android.widget.ImageView;

import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.ui.roombase.RoomBaseFragment;

import app.account.login.PrimaryActionClickListener;
import app.account.login.SecondaryActionClickListener;
import binding.RoomFragmentBaseRoomBinding;
import app.relationship.LambdaObserver2;
import app.state.RuntimeTypeMarker;
import click.ViewClickBinder;
import gift.RoomManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@RuntimeTypeMarker
public final class SeatOrderFragment extends RoomBaseFragment {

    // Shows the order button only while the observed seat belongs to the current user
    private final class SeatObserver extends Lambda<Unit> implements Function1<SeatBean, Unit> {
        public SeatObserver() {
            super(1);
        }

        @Override
        public Unit invoke(SeatBean seatBean) {
            SeatBean seatBean2 = seatBean;
            // A null seat leaves the button as it was, neither shown nor hidden.
            if (seatBean2 != null) {
                RoomManager.holder.getInstance();
                int userId = RoomManager.getSelfUserId();
                int default_seat_index = SeatOrderFragment.DEFAULT_SEAT_INDEX;
                Intrinsics.checkNotNull(SeatOrderFragment.this.binding);
                RoomFragmentBaseRoomBinding binding = (RoomFragmentBaseRoomBinding) SeatOrderFragment.this.binding;
                ImageView imageView = binding.ivOrder;
                Intrinsics.checkNotNullExpressionValue(imageView, "mBinding.ivOrder");
                // Ids are compared as strings. If the user's own id is 42 it becomes "42", so a
                // seat whose userId is "42" shows the button, while "7" or null hides it.
                String valueOf = String.valueOf(userId);
                String userId2 = seatBean2.getUserId();
                ViewClickBinder.setVisible(imageView, Intrinsics.areEqual(valueOf, userId2));
            }
            return Unit.INSTANCE;
        }
    }


    public static final int DEFAULT_SEAT_INDEX = 0;

    /** Same as {@link #enterSeat3(int)}. */
    public final void requestSeat(int seatIndex) {
        enterSeat3(seatIndex);
    }

    @Override
    public final void initTitleView() {
        // Super runs first so the base title setup is in place before the owner flag and the click
        // listener are applied.
        super.initTitleView();
        Intrinsics.checkNotNull(this.binding);
        RoomFragmentBaseRoomBinding binding = (RoomFragmentBaseRoomBinding) this.binding;
        // Owner status is asked from RoomManager each time the title is set up.
        binding.titleView.setFromRoomOwner(RoomManager.holder.getInstance().isSelfRoomOwner());
        Intrinsics.checkNotNull(this.binding);
        RoomFragmentBaseRoomBinding binding2 = (RoomFragmentBaseRoomBinding) this.binding;
        binding2.ivOrder.setOnClickListener(new SecondaryActionClickListener(this, 3));
    }

    @Override
    public final void initSeatList() {
        // Super builds the base seat list before the action view gets its listener.
        super.initSeatList();
        Intrinsics.checkNotNull(this.binding);
        RoomFragmentBaseRoomBinding binding = (RoomFragmentBaseRoomBinding) this.binding;
        binding.actionView.setOnClickListener(new PrimaryActionClickListener(this, 3));
    }

    @Override
    public final void observeViewModel() {
        super.observeViewModel();
        // SeatObserver is wrapped in a LambdaObserver2, and passing this fragment as the owner
        // ties the observation to the fragment's lifecycle.
        getViewModel().bigHeadSeat.observe(this, new LambdaObserver2(2, new SeatObserver()));
    }
}
