package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Data binding base for the kick-out duration sheet: seven duration options (1, 5, 10, 15 and 30
 * minutes, one hour, permanent) and a cancel button.
 */
public abstract class AbstractDurationBinding extends ViewDataBinding {
    public final TextView tvOneMinute;
    public final TextView tvCancel;
    public final TextView tvFifteenMinutes;
    public final TextView tvPermanent;
    public final TextView tvTenMinutes;
    public final TextView tvFiveMinutes;
    public final TextView tvOneHour;
    public final TextView tvThirtyMinutes;

    /** Views in layout-id order: tv_5min, tv_cancel, tv_day, tv_forever, tv_hour, tv_min, tv_month, tv_week. */
    public AbstractDurationBinding(Object bindingComponent, View root, TextView tvOneMinute, TextView tvCancel,
            TextView tvFifteenMinutes, TextView tvPermanent, TextView tvTenMinutes, TextView tvFiveMinutes,
            TextView tvOneHour, TextView tvThirtyMinutes) {
        super(bindingComponent, root, 0);
        this.tvOneMinute = tvOneMinute;
        this.tvCancel = tvCancel;
        this.tvFifteenMinutes = tvFifteenMinutes;
        this.tvPermanent = tvPermanent;
        this.tvTenMinutes = tvTenMinutes;
        this.tvFiveMinutes = tvFiveMinutes;
        this.tvOneHour = tvOneHour;
        this.tvThirtyMinutes = tvThirtyMinutes;
    }
}
