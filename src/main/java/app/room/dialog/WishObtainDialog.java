/*
 * Shows the gifts of a redemption in a grid inside a dialog. onViewCreated reads the gift list
 * from the redemption given to the constructor, sizes the grid columns to the item count, adds
 * spacing, and attaches a WishObtainAdapter when there is at least one gift; the close view gets
 * an enlarged touch area and a click listener. onCreate sets the style and fetches a RoomApi from
 * the application's Retrofit through a Hilt entry point.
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

import app.binding2.AbstractRoomListBinding;
import bindingutil.ViewBindingInflater;
import ui.dialog.ApiComponent;
import util.DimensionUtils;
import app.guild.MultiClickListener;
import app.room.RoomApi;
import app.room.ui.WishObtainAdapter;
import util.DpConverter;
import utils.ViewUtil;

import cn.tjldxq.tuyin.R;

import com.star.cosmo.common.view.GridSpacingItemDecoration;
import com.star.cosmo.room.bean.Redemption;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import dagger.hilt.android.EntryPointAccessors;

public final class WishObtainDialog extends DialogFragment {
    public AbstractRoomListBinding binding;
    /**
     * Nullable in the type, but onViewCreated requires it and its gift list to be present.
     */
    public final Redemption redemption;

    public static final int DEFAULT_STYLE = 0;

    public WishObtainDialog(Redemption redemption) {
        this.redemption = redemption;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 0 is DialogFragment.STYLE_NORMAL, combined with the bottom-sheet theme.
        this.setStyle(DEFAULT_STYLE, R.style.room_emoji_AppBottomSheet);
        Context requireContext = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(((Object)requireContext), "requireContext()");
        // The entry point is looked up from the application context, so ApiComponent must be
        // installed on the application component.
        RoomApi roomApi = (RoomApi)((ApiComponent)EntryPointAccessors.fromApplication(requireContext, ApiComponent.class)).getRetrofit().create(RoomApi.class);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = (AbstractRoomListBinding) ViewBindingInflater.inflate(layoutInflater, "inflater", layoutInflater, R.layout.room_wish_obtain_layout, viewGroup, "inflate(inflater, R.layo…layout, container, false)");
        View root = this.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(((Object)root), "binding.root");
        return root;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Redemption redemption = this.redemption;
        List<Redemption.Gift> giftList;
        if(redemption != null) {
            giftList = redemption.getGift_list();
        }
        else {
            giftList = null;
        }
        // The decoration is set up for three columns, with spacings of 4, 14 and 0 dp converted to
        // pixels.
        GridSpacingItemDecoration gridSpaceItemDecoration = new GridSpacingItemDecoration(3, DpConverter.dp2px(4f), DpConverter.dp2px(14f), DpConverter.dp2px(0f));
        // Throws a NullPointerException when the redemption or its gift list is null, before any
        // view is configured.
        Intrinsics.checkNotNull(giftList);
        Collection<Redemption.Gift> collection = giftList;
        // Columns match the item count up to three: 1 gift gives 1 column, 2 give 2, 5 give 3. An
        // empty list gives 1, since GridLayoutManager needs at least one column.
        int spanCount = CollectionsKt.toMutableList(collection).size() > 2 ? 3 : Math.max(1, CollectionsKt.toMutableList(collection).size());
        this.binding.recyclerView.setLayoutManager(new GridLayoutManager(this.getContext(), spanCount));
        this.binding.recyclerView.addItemDecoration(gridSpaceItemDecoration);
        // An empty list leaves the grid without an adapter, so nothing is drawn.
        if(!collection.isEmpty()) {
            // The adapter gets its own mutable copy of the list.
            this.binding.recyclerView.setAdapter(new WishObtainAdapter((java.util.ArrayList) CollectionsKt.toMutableList(collection)));
        }
        // Passes 30 dp, converted to pixels, to enlarge the close view's touch area.
        ViewUtil.expandTouchArea(DimensionUtils.dp2px(this, 30f), this.binding.closeView);
        this.binding.closeView.setOnClickListener(new MultiClickListener(this, 3));
    }
}
