package home.adapter;

import android.view.View;

import app.room.dialog.SeatManagerDialog;

import com.alibaba.android.arouter.launcher.ARouter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener of the seat manager sheet's profile row: type picks the action, and target must
 * be the object its case expects.
 */
public final class RoomClickListener implements View.OnClickListener {

    public final int type;
    public final Object target;

    public RoomClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        if (type == 4) {
            // Opens the personal home page of the user on the seat and closes the sheet.
            SeatManagerDialog dialog = (SeatManagerDialog) target;
            Intrinsics.checkNotNullParameter(dialog, "this$0");
            ARouter.getInstance().build("/module_main/PersonalHomePageActivity")
                    .withInt("extraCommon", dialog.userId).navigation();
            dialog.dismiss();
        }
    }
}
