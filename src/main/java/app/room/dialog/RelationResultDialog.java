/*
 * Shows how a paired relationship ended for one of three seat pairs. It displays a success or
 * failure title and heart image, the achieved value on success, and the avatars and names of the
 * two seated users. onCreateView prepares a title-less window and inflates the data-binding layout
 * into binding. onViewCreated reads the shared seat list from RoomManager, picks the pair from the
 * relation's group, and fills every view. binding must be set by onCreateView first, and each
 * later read throws UninitializedPropertyAccessException if it is null.
 */
package app.room.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import cn.tjldxq.tuyin.R;

import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.bean.signalling.RelationEnd;

import de.hdodenhof.circleimageview.CircleImageView;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.List;

import mine.MultiActionClickListener;
import binding.RelationResultBinding;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import windows.WindowUtils;
import kotlin.jvm.internal.Intrinsics;
import gift.RoomManager;
import androidx.databinding.DataBindingUtil;

public final class RelationResultDialog extends DialogFragment {
    public static final int DEFAULT_FLAG = 0;
    public RelationResultBinding binding;
    /**
     * May be null. Every use checks it, and a null relation shows the failure state with empty
     * seats.
     */
    public final RelationEnd relation;

    public RelationResultDialog(RelationEnd relationEnd) {
        this.relation = relationEnd;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Feature 1 is the platform's no-title feature. Window features must be requested
            // before content is set, which is why this runs in onCreateView.
            dialog.requestWindowFeature(1);
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            Window window = dialog2.getWindow();
            if (window != null) {
                // Applied only when the dialog and its window already exist; otherwise the default
                // window background stays.
                WindowUtils.setBackgroundColor(0, window);
            }
        }

        // Data binding inflation needs the layout to be wrapped in a layout tag, and the result is
        // cast to RelationResultBinding.
        ViewDataBinding inflate =
                DataBindingUtil.inflate(inflater, R.layout.room_dialog_relation_result, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate,
                "inflate(\n               \u2026      false\n            )");

        RelationResultBinding relationResultBinding = (RelationResultBinding) inflate;
        this.binding = relationResultBinding;
        return relationResultBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The list is shared through the RoomManager singleton. It must hold at least seven
        // entries for group 3, or get throws IndexOutOfBoundsException.
        List<SeatBean> list = RoomManager.holder.getInstance().seatList;

        RelationEnd relationEnd =
                this.relation;
        Integer group = relationEnd != null ? relationEnd.getGroup() : null;
        SeatBean seatBean = null;
        SeatBean seatBean2 = null;
        // Group 1 maps to seats 1 and 2, group 2 to seats 3 and 4, and group 3 to seats 5 and 6,
        // so group g uses indices 2g-1 and 2g. Seat 0 is never used. A null or any other group
        // leaves both seats null.
        if (group != null && group.intValue() == 1) {
            seatBean = list.get(1);
            seatBean2 = list.get(2);
        } else if (group != null && group.intValue() == 2) {
            seatBean = list.get(3);
            seatBean2 = list.get(4);
        } else if (group != null && group.intValue() == 3) {
            seatBean = list.get(5);
            seatBean2 = list.get(6);
        }
        // Defaults to 0 when there is no relation; only the success branch displays it.
        int real_val = relationEnd != null ? relationEnd.getReal_val() : 0;

        // Only an is_achieved value of exactly 1 counts as success. Any other value, or no
        // relation, takes the failure branch.
        boolean isActive = relationEnd != null && relationEnd.is_achieved() == 1;
        if (isActive) {
            RelationResultBinding relationResultBinding = this.binding;
            if (relationResultBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            DecimalFormat decimalFormat = new DecimalFormat("#.#");
            decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
            String tempStr;
            // Values under 10000 are shown whole. Larger values are divided by 10000, rounded
            // half-up to one decimal with trailing zeros dropped, and given a w suffix. For
            // example 9999 stays 9999, 12345 becomes 1.2w and 20000 becomes 2w.
            if (real_val < 10000) {
                tempStr = String.valueOf(real_val);
            } else {
                if (real_val < 1000000) {
                    tempStr = decimalFormat.format(real_val / 10000.0) + "w";
                } else {
                    tempStr = decimalFormat.format(real_val / 10000.0) + "w";
                }
            }
            relationResultBinding.tvValue.setText(tempStr);
            RelationResultBinding relationResultBinding2 = this.binding;
            if (relationResultBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageView imageView = relationResultBinding2.ivHeart;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivHeart");
            // Coil accepts a drawable resource id as data, so the same loader call serves local
            // images and URLs.
            Integer resId = R.mipmap.room_relation_result_bg;
            ImageLoader loader = Coil.imageLoader(imageView.getContext());
            ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
            builder.data(resId);
            loader.enqueue(builder.target(imageView).build());
            RelationResultBinding relationResultBinding3 = this.binding;
            if (relationResultBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            relationResultBinding3.tvTitle.setText("\u4eb2\u5bc6\u5173\u7cfb\u8fbe\u6210");
        } else {
            RelationResultBinding relationResultBinding4 = this.binding;
            if (relationResultBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageView imageView2 = relationResultBinding4.ivHeart;
            Intrinsics.checkNotNullExpressionValue(imageView2, "binding.ivHeart");
            Integer resId2 = R.mipmap.room_relation_result_broken_bg;
            ImageLoader loader2 = Coil.imageLoader(imageView2.getContext());
            ImageRequest.Builder builder2 = new ImageRequest.Builder(imageView2.getContext());
            builder2.data(resId2);
            loader2.enqueue(builder2.target(imageView2).build());
            RelationResultBinding relationResultBinding5 = this.binding;
            if (relationResultBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            relationResultBinding5.tvTitle.setText("\u4eb2\u5bc6\u672a\u8fbe\u6210");
        }

        RelationResultBinding relationResultBinding6 = this.binding;
        if (relationResultBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        CircleImageView leftAvatar = relationResultBinding6.ivLeft;
        Intrinsics.checkNotNullExpressionValue(leftAvatar, "binding.ivLeft");
        // Null when the group matched nothing. The avatar request is then enqueued with null data,
        // and the name view shows empty text.
        SeatBean seatBean3 = seatBean;
        String userAvatar = seatBean3 != null ? seatBean3.getUserAvatar() : null;
        ImageLoader loader3 = Coil.imageLoader(leftAvatar.getContext());
        ImageRequest.Builder builder3 = new ImageRequest.Builder(leftAvatar.getContext());
        builder3.data(userAvatar);
        builder3.target(leftAvatar);
        loader3.enqueue(builder3.build());
        RelationResultBinding relationResultBinding7 = this.binding;
        if (relationResultBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        SeatBean seatBean4 = seatBean;
        String userName = seatBean4 != null ? seatBean4.getUserName() : null;
        TextView textView = relationResultBinding7.tvLeftName;
        textView.setText(userName);
        RelationResultBinding relationResultBinding8 = this.binding;
        if (relationResultBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        CircleImageView circleImageView2 = relationResultBinding8.ivRight;
        Intrinsics.checkNotNullExpressionValue(circleImageView2, "binding.ivRight");
        SeatBean seatBean5 = seatBean2;
        String userAvatar2 = seatBean5 != null ? seatBean5.getUserAvatar() : null;
        ImageLoader loader4 = Coil.imageLoader(circleImageView2.getContext());
        ImageRequest.Builder builder4 = new ImageRequest.Builder(circleImageView2.getContext());
        builder4.data(userAvatar2);
        builder4.target(circleImageView2);
        loader4.enqueue(builder4.build());
        RelationResultBinding relationResultBinding9 = this.binding;
        if (relationResultBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        SeatBean seatBean6 = seatBean2;
        String userName2 = seatBean6 != null ? seatBean6.getUserName() : null;
        TextView textView2 = relationResultBinding9.tvRightName;
        textView2.setText(userName2);
        RelationResultBinding relationResultBinding10 = this.binding;
        if (relationResultBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The confirm button's listener holds this dialog and action code 3; its effect lives in
        // that listener class.
        relationResultBinding10.btnConfirm.setOnClickListener(new MultiActionClickListener(this, 3));
    }
}
