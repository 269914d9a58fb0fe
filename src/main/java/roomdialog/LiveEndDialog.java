package roomdialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.star.cosmo.room.bean.DestoryRoomBean;

import java.util.Map;

import cn.tjldxq.tuyin.R;
import kotlin.jvm.functions.Function1;

/**
 * Shown to the owner when the live ends (layout room_dialog_end_live): the session summary from
 * {@link DestoryRoomBean#getBroadcast_record()} (duration, turnover, givers, gifts, new followers,
 * fans). Closing it tells {@code onClose}, which leaves the room.
 */
public class LiveEndDialog extends DialogFragment {
    /** Compose stability marker of the original class; always 0. */
    public static final int $stable = 0;

    public final DestoryRoomBean bean;
    public final Function1<Object, ?> onClose;

    @SuppressWarnings("unchecked")
    public LiveEndDialog(DestoryRoomBean bean, Function1<?, ?> onClose) {
        this.bean = bean;
        this.onClose = (Function1<Object, ?>) onClose;
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.room_dialog_end_live, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Object record = bean != null ? bean.getBroadcast_record() : null;
        Map<?, ?> summary = record instanceof Map ? (Map<?, ?>) record : null;
        show(view, R.id.tv_live_time, summary, "live_time");
        show(view, R.id.tv_id, summary, "room_number");
        show(view, R.id.tv_room_turnover, summary, "room_turnover");
        show(view, R.id.tv_room_send_gift_people_count, summary, "room_send_gift_people_count");
        show(view, R.id.tv_room_send_gift_count, summary, "room_send_gift_count");
        show(view, R.id.tv_attention_count, summary, "attention_count");
        show(view, R.id.tv_fans_count, summary, "fans_count");
        ImageView close = view.findViewById(R.id.iv_close);
        close.setOnClickListener(v -> {
            dismiss();
            if (onClose != null) {
                onClose.invoke("");
            }
        });
    }

    /** Puts the summary value under {@code key} (when present) into the text view {@code id}. */
    private static void show(View root, int id, Map<?, ?> summary, String key) {
        Object value = summary != null ? summary.get(key) : null;
        TextView text = root.findViewById(id);
        if (text != null && value != null) {
            // Gson reads JSON numbers as doubles; whole numbers are shown without ".0".
            if (value instanceof Double && ((Double) value) % 1 == 0) {
                value = ((Double) value).longValue();
            }
            text.setText(String.valueOf(value));
        }
    }
}
