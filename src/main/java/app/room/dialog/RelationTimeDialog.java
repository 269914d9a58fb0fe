/*
 * Bottom sheet with three option views, built from its own layout and binding. It keeps the
 * handler given at construction as onTimeSelected. onViewCreated attaches a listener of a
 * different class to each option, passing this sheet and an int code. FragmentClickListener2 opens
 * it from a mic-relation dialog with a DurationChangedHandler.
 */
package app.room.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.tjldxq.tuyin.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.binding2.RoomRelationTimeBinding;
import app.room.chat.MsgClickListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import bindingutil.ViewBindingInflater;
import kotlin.jvm.functions.Function1;
import mine.ClickDispatcher;

public final class RelationTimeDialog extends BottomSheetDialogFragment {

    /**
     * Holds the DurationChangedHandler passed in, which the assignment requires to be a Function1
     * from Integer to Unit.
     */
    public final Function1<? super Integer, Unit> onTimeSelected;
    /**
     * Set in onCreateView. Each option wiring throws UninitializedPropertyAccessException while it
     * is still null.
     */
    public RoomRelationTimeBinding binding;
    public static final int DEFAULT_FLAG = 0;

    public RelationTimeDialog(final DurationChangedHandler onTimeSelected) {
        this.onTimeSelected = onTimeSelected;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is DialogFragment.STYLE_NORMAL; only the bottom-sheet theme is applied.
        this.setStyle(0, R.style.room_emoji_AppBottomSheet);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        RoomRelationTimeBinding inflate = (RoomRelationTimeBinding) ViewBindingInflater.inflate(inflater, "inflater", inflater, R.layout.room_relation_time_popup, container, "inflate(inflater, R.layo\u2026_popup, container, false)");
        this.binding = inflate;
        return inflate.getRoot();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        final View.OnClickListener onClickListener;
        final RoomRelationTimeBinding roomRelationTimeBinding = this.binding;
        if (roomRelationTimeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Each option gets a listener of a different class, each built with this sheet and its own
        // int code.
        onClickListener = new MsgClickListener(this, 2);
        roomRelationTimeBinding.firstOption.setOnClickListener(onClickListener);
        final View.OnClickListener onClickListener2;
        final RoomRelationTimeBinding roomRelationTimeBinding2 = this.binding;
        if (roomRelationTimeBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        onClickListener2 = new DialogClickListener4(this, 1);
        roomRelationTimeBinding2.secondOption.setOnClickListener(onClickListener2);
        final View.OnClickListener onClickListener3;
        final RoomRelationTimeBinding roomRelationTimeBinding3 = this.binding;
        if (roomRelationTimeBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        onClickListener3 = new ClickDispatcher(this, 2);
        roomRelationTimeBinding3.thirdOption.setOnClickListener(onClickListener3);
    }
}
