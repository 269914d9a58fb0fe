/*
 * Shows the prizes of one redemption as a grid of gift cards in a dialog with a bottom-sheet
 * theme, plus a confirm button tied to a listener. The redemption comes in through the constructor
 * and is held in a final field, not in the fragment arguments. onCreate sets the style.
 * onCreateView inflates the binding. onViewCreated reads the gift list from the redemption, sizes
 * the grid to it, fills the adapter and wires the buttons. The binding field is set in
 * onCreateView, and each later use checks it again and throws if the view was never created.
 */
package app.room.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.tjldxq.tuyin.R;

import com.star.cosmo.common.view.GridSpacingItemDecoration;
import com.star.cosmo.room.bean.Redemption;

import util.DpConverter;
import app.image.RoundCornerKt;
import bindingutil.ViewBindingInflater;
import kotlin.jvm.internal.Intrinsics;
import ui.dialog.ApiComponent;
import dagger.hilt.android.EntryPointAccessors;
import app.room.ui.ObtainGiftAdapter;
import app.binding2.FrameListBaseBinding;
import app.account.login.PrimaryActionClickListener;
import app.room.RoomApi;
import kotlin.collections.CollectionsKt;

import java.util.Collection;
import java.util.List;

public final class CapsuleToysObtainDialog extends DialogFragment {
    /**
     * The static block fixes this at 0, and this class itself never reads it.
     */
    public static final int DEFAULT_STYLE;
    /**
     * onCreateView assigns this, so it is null before that call; each use in onViewCreated throws
     * an uninitialized-property error while it is still null.
     */
    public FrameListBaseBinding binding;
    /**
     * Null when the no-argument constructor is used, and then there is no gift list to show.
     */
    public final Redemption redemption;

    static {
        DEFAULT_STYLE = 0;
    }

    public CapsuleToysObtainDialog(Redemption redemption) {
        this.redemption = redemption;
    }

    /** The constructor the system uses when it recreates the dialog; the redemption is lost then. */
    public CapsuleToysObtainDialog() {
        this(null);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated by the system: with the redemption gone there are no prizes to show, so it closes.
        if (savedInstanceState != null && this.redemption == null) {
            dismissAllowingStateLoss();
        }
        // Style 0 with the bottom-sheet theme, set in onCreate so it is in place before the dialog
        // itself is built.
        setStyle(0, R.style.room_emoji_AppBottomSheet);
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        RoomApi roomApi = EntryPointAccessors.fromApplication(context, ApiComponent.class).getRetrofit().create(RoomApi.class);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The helper inflates the layout and the binding is stored in the field, then its root is
        // returned; the null check below guarantees the root is non-null.
        View root = (binding = (FrameListBaseBinding) ViewBindingInflater.inflate(inflater, "inflater", inflater,
                R.layout.room_capsule_toys_obtain_layout, container,
                "inflate(inflater, R.layo\u2026layout, container, false)")).getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // With no redemption the gift list stays null, and the checkNotNull below then throws, so
        // onViewCreated needs a redemption.
        Redemption redemption = this.redemption;
        List<Redemption.Gift> giftList;
        if (redemption != null) {
            giftList = redemption.getGift_list();
        } else {
            giftList = null;
        }
        int spanCount = 3;
        // The spacing is built for three columns even when fewer are used below: 12dp, 14dp and
        // 0dp, each converted to pixels.
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(3, DpConverter.dp2px(12.0F),
                DpConverter.dp2px(14.0F), DpConverter.dp2px(0.0F));
        Intrinsics.checkNotNull(giftList);
        Collection<Redemption.Gift> gifts = giftList;
        // Fewer than three gifts: one column per gift, but never zero columns
        if (CollectionsKt.toMutableList(gifts).size() <= 2) {
            // For example, 2 gifts give 2 columns, 1 gift gives 1, and an empty list gives max(1,
            // 0) = 1; with 3 or more gifts the count stays at 3. Each toMutableList call makes a
            // new list just to read its size.
            spanCount = Math.max(1, CollectionsKt.toMutableList(gifts).size());
        }
        FrameListBaseBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The layout manager takes the final span count, so it has to be created after the sizing
        // step above.
        GridLayoutManager manager = new GridLayoutManager(getContext(), spanCount);
        binding.rvGift.setLayoutManager(manager);
        FrameListBaseBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding1.rvGift.addItemDecoration(decoration);
        // An empty list gets no adapter, so the grid stays empty; otherwise the adapter gets its
        // own mutable copy of the gifts.
        if (!gifts.isEmpty()) {
            FrameListBaseBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ObtainGiftAdapter adapter = new ObtainGiftAdapter(CollectionsKt.toMutableList(gifts));
            binding2.rvGift.setAdapter(adapter);
        }
        FrameListBaseBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Rounds the close button's corners with a 30dp radius, converted to pixels.
        RoundCornerKt.setRoundCorner(DpConverter.dp2px(30.0F), binding2.closeButton);
        FrameListBaseBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The confirm text gets a listener built with this dialog and type 1.
        PrimaryActionClickListener listener = new PrimaryActionClickListener(this, 1);
        binding3.tvConfirm.setOnClickListener(listener);
    }
}
