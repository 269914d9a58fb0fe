/*
 * Bottom-sheet dialog that lists gifts and holds a function for handing on a chosen gift item.
 * Setup follows the fragment order. onCreate builds the repository from the attached context and
 * sets the sheet theme. onCreateView inflates the layout and stores the binding. onViewCreated
 * wires the close and confirm buttons, attaches an empty adapter to the list, sets the adapter's
 * item listener and launches a coroutine that receives this dialog. The binding exists only after
 * onCreateView and the adapter only after onViewCreated; reading either one earlier throws.
 */
package args;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import clicks.ClickHandler;

import cn.tjldxq.tuyin.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.star.cosmo.room.bean.GiftListBean;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import app.guild.MultiClickListener;

import bindingutil.ViewBindingInflater;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.binding2.GiftDialogBinding;
import app.room.dialog.RoomCommonRepository;
import dorvarel.ItemClickListener;
import roomui.GiftAdapter;

public final class GiftSelectDialog extends BottomSheetDialogFragment {
    public static final int DEFAULT_VALUE;
    public GiftAdapter adapter;
    public GiftDialogBinding binding;
    public RoomCommonRepository loadingDialog;
    public GiftListBean.GiftListBeanItem selectedGift;
    public final Function1<? super GiftListBean.GiftListBeanItem, Unit> onGiftSelected;

    static {
        DEFAULT_VALUE = 0;
    }

    public GiftSelectDialog(Function1<? super GiftListBean.GiftListBeanItem, Unit> onGiftSelected) {
        this.onGiftSelected = onGiftSelected;
    }

    @Override // com.google.android.material.bottomsheet.BottomSheetDialogFragment, androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // Built here, not in the constructor, because it needs the attached context.
        // requireContext throws if the fragment is not attached.
        this.loadingDialog = new RoomCommonRepository(context);
        // Style 0 is DialogFragment's normal style, so only the theme changes.
        setStyle(0, R.style.room_emoji_AppBottomSheet);
    }

    @Override // com.google.android.material.bottomsheet.BottomSheetDialogFragment, androidx.fragment.app.Fragment
    public final Dialog onCreateDialog(Bundle bundle) {
        // Adds nothing to the superclass and keeps the default bottom-sheet dialog.
        return super.onCreateDialog(bundle);
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Stores the binding before returning its root, so onViewCreated, which runs after this
        // method, can read it.
        return (this.binding = (GiftDialogBinding) ViewBindingInflater.inflate(layoutInflater, "inflater", layoutInflater, R.layout.room_select_wish_gift_dialog, viewGroup,
                "inflate(inflater, R.layo\u2026dialog, container, false)")).getRoot();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        GiftDialogBinding giftDialogBinding = this.binding;
        GiftAdapter giftAdapter = null;
        // Each read of the field is re-checked. An unset binding throws a named exception at once,
        // so the null assignment after it never runs.
        if (giftDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            giftDialogBinding = null;
        }
        giftDialogBinding.closeButton.setOnClickListener(new ClickHandler(this, 2));
        GiftDialogBinding giftDialogBinding2 = this.binding;
        if (giftDialogBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            giftDialogBinding2 = null;
        }
        giftDialogBinding2.confirmButton.setOnClickListener(new MultiClickListener(this, 1));
        // The adapter starts with an empty list, so the sheet shows no gifts until entries are
        // supplied later.
        this.adapter = new GiftAdapter(new ArrayList());
        GiftDialogBinding giftDialogBinding3 = this.binding;
        if (giftDialogBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            giftDialogBinding3 = null;
        }
        RecyclerView recyclerView = giftDialogBinding3.rvList;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvList");
        GiftAdapter giftAdapter2 = this.adapter;
        if (giftAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            giftAdapter2 = null;
        }
        recyclerView.setAdapter(giftAdapter2);
        GiftAdapter giftAdapter3 = this.adapter;
        if (giftAdapter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        } else {
            giftAdapter = giftAdapter3;
        }
        giftAdapter.setOnItemClickListener(new ItemClickListener(this));
        // Launched last, after the adapter and listeners exist. The fragment's lifecycle scope
        // cancels the coroutine when the fragment is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadGiftsBlock(this, null));
    }
}
