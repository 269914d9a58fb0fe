package app.room.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import cn.tjldxq.tuyin.R;

/**
 * The seat mode sheet of the room settings: free mode (anyone takes a seat, seating type 1) or
 * apply mode (taking a seat needs approval, seating type 2). The room's current mode is shown
 * selected; a choice goes to the callback and closes the sheet.
 */
public final class ModeSelectDialog extends BottomSheetDialogFragment {

    /** Receives the mode picked in the sheet. */
    public interface ModeSelectCallback {
        void onFreeMode();

        void onApplyMode();
    }

    /** The room's current seating type (1 free, 2 apply). */
    public final int seatingType;
    public final ModeSelectCallback callback;

    public ModeSelectDialog(int seatingType, ModeSelectCallback callback) {
        this.seatingType = seatingType;
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.room_dialog_onseat_model, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View freeMode = view.findViewById(R.id.tv_free_mode);
        View applyMode = view.findViewById(R.id.tv_apply_mode);
        freeMode.setSelected(seatingType == 1);
        applyMode.setSelected(seatingType == 2);
        freeMode.setOnClickListener(v -> {
            callback.onFreeMode();
            dismiss();
        });
        applyMode.setOnClickListener(v -> {
            callback.onApplyMode();
            dismiss();
        });
    }
}
