package app.room.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Sheet of the wish game for buying wish coins: three amounts to choose from; the chosen one
 * (1, 2 or 3) goes to {@link #onItemClick} and the sheet closes.
 */
public final class WishPurchaseCoinBinding extends BottomSheetDialogFragment {
    public static final int DEFAULT_STYLE = 0;

    /** Receives the number of the chosen amount; may stay null. */
    public Function1<Integer, Unit> onItemClick;

    /** Texts of the three amounts. */
    public final String[] amounts;

    public WishPurchaseCoinBinding(String[] amounts) {
        this.amounts = amounts;
    }

    public WishPurchaseCoinBinding() {
        this(new String[]{"1", "10", "100"});
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout list = new LinearLayout(inflater.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < 3; i++) {
            TextView row = new TextView(inflater.getContext());
            row.setGravity(Gravity.CENTER);
            row.setPadding(0, 40, 0, 40);
            row.setText(amounts[i]);
            list.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayout list = (LinearLayout) view;
        list.getChildAt(0).setOnClickListener(new DialogClickListener3(this, 1));
        list.getChildAt(1).setOnClickListener(v -> choose(2));
        list.getChildAt(2).setOnClickListener(new RoomMenuClickListener(this, 1));
    }

    /** Passes [item] on and closes the sheet. */
    public void choose(int item) {
        if (onItemClick != null) {
            onItemClick.invoke(item);
        }
        dismiss();
    }
}
