/*
 * Shows a room's statistics for a time window: live minutes, total flow, visitor count and paying
 * users. initView sets the window to the last six months in whole seconds and shows both bounds.
 * loadData asks the ViewModel for statistics over that window, and observeViewModel writes each
 * non-null StatBean into four text views. StartTimeChangedListener and EndTimeChangedListener
 * replace one bound each and reload. showDatePicker opens a date dialog that hands the chosen
 * value to a callback.
 */
package app.room.rank;

import android.content.Context;
import android.os.BaseBundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.common.ui.BaseFragment;
import binding.StatisticsPageBinding;
import app.room.dialog.DialogClickListener2;
import app.room.dialog.FragmentClickListener2;
import e5.DateUtils;

import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.room.bean.StatBean;
import com.star.cosmo.room.ui.rank.RankViewModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import com.blankj.utilcode.util.LogUtils;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class StatisticsFragment extends HiltSettingsFragmentBase {
    public static final int ZERO_OFFSET = 0;
    /**
     * End of the query window, in seconds since the epoch. initView sets it, and
     * EndTimeChangedListener replaces it.
     */
    public long endSeconds;
    /**
     * The room id is read from the arguments on first use. It is 0 when the arguments or the
     * "roomId" key are missing.
     */
    public final Lazy roomId$delegate = LazyKt.lazy(new RoomIdProvider());
    /**
     * Start of the query window, in seconds. initView sets it six months back, and
     * StartTimeChangedListener replaces it.
     */
    public long startSeconds;
    /**
     * Room statistics ViewModel, scoped to this fragment through the nested providers wired in the
     * constructor.
     */
    public final Lazy viewModel$delegate;

    final class RoomIdProvider extends Lambda implements Function0 {
        RoomIdProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            BaseBundle arguments = StatisticsFragment.this.getArguments();
            return Integer.valueOf(arguments != null ? arguments.getInt("roomId") : 0);
        }
    }

    /**
     * Bridges the picker's untyped callback to a typed Function1. The value is read as a Number,
     * unboxed to a long and passed on, and Unit is returned in every case.
     */
    public static final class DatePickerCallback extends Lambda implements Function1 {
        public final Function1<Long, Unit> onPicked;

        public DatePickerCallback(Function1<? super Long, Unit> function1) {
            super(1);
            onPicked = (Function1<Long, Unit>) function1;
        }

        @Override
        public final Object invoke(Object obj) {
            long longValue = ((Number) obj).longValue();
            onPicked.invoke(longValue);
            return Unit.INSTANCE;
        }
    }

    /**
     * Yields this fragment as the ViewModel owner, so the ViewModel lives in this fragment's
     * store.
     */
    public static final class FragmentHolder extends Lambda implements Function0 {
        public final Fragment fragment;

        public FragmentHolder(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            return fragment;
        }
    }

    /**
     * Resolves the owner from the holder. A Fragment is a ViewModelStoreOwner, so the cast holds
     * here.
     */
    public static final class OwnerProvider extends Lambda implements Function0 {
        public final Function0 ownerProducer;

        public OwnerProvider(FragmentHolder fragmentHolder) {
            super(0);
            ownerProducer = fragmentHolder;
        }

        @Override
        public final Object invoke() {
            return (ViewModelStoreOwner) ownerProducer.invoke();
        }
    }

    /**
     * Gives createViewModelLazy the owner's store, where the ViewModel is kept once it has been
     * created.
     */
    public static final class ViewModelStoreProvider extends Lambda implements Function0 {
        public final Lazy owner;

        public ViewModelStoreProvider(Lazy owner) {
            super(0);
            this.owner = owner;
        }

        @Override
        public final Object invoke() {
            return ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
        }
    }

    /**
     * Uses the owner's default creation extras when it supplies them, and CreationExtras.Empty
     * otherwise.
     */
    public static final class CreationExtrasProvider extends Lambda implements Function0 {
        public final Lazy owner;

        public CreationExtrasProvider(Lazy owner) {
            super(0);
            this.owner = owner;
        }

        @Override
        public final Object invoke() {
            ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) owner.getValue());
            HasDefaultViewModelProviderFactory factoryOwner;
            if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
            } else {
                factoryOwner = null;
            }
            return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        }
    }

    /**
     * Prefers the owner's non-null default factory, and otherwise falls back to the fragment's
     * default factory after a null check.
     */
    public static final class ViewModelFactoryProvider extends Lambda implements Function0 {
        public final Fragment fragment;
        public final Lazy owner;

        public ViewModelFactoryProvider(Fragment fragment, Lazy owner) {
            super(0);
            this.fragment = fragment;
            this.owner = owner;
        }

        @Override
        public final Object invoke() {
            ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) owner.getValue());
            HasDefaultViewModelProviderFactory factoryOwner;
            if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
            } else {
                factoryOwner = null;
            }
            ViewModelProvider.Factory defaultViewModelProviderFactory;
            if (factoryOwner != null) {
                defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                if (defaultViewModelProviderFactory != null) {
                    return defaultViewModelProviderFactory;
                }
            }
            defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
            return defaultViewModelProviderFactory;
        }
    }

    public StatisticsFragment() {
        final FragmentHolder fragmentHolder = new FragmentHolder(this);
        // One lazily resolved owner, computed without locking, is shared by the store, extras and
        // factory providers. The ViewModel itself is created on the first
        // viewModel$delegate.getValue, which needs the fragment to be attached.
        final Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(fragmentHolder));
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RankViewModel.class), new ViewModelStoreProvider(owner), new CreationExtrasProvider(owner), new ViewModelFactoryProvider(this, owner));
    }

    /**
     * Formats epoch milliseconds as year-month-day hour:minute:second in the default time zone and
     * locale. Callers that hold seconds multiply by 1000 first; for example, initView passes
     * startSeconds * 1000. A new formatter is built on every call.
     */
    public static String formatTime(long j) {
        String format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(j));
        Intrinsics.checkNotNullExpressionValue(format, "formatter.format(date)");
        return format;
    }

    /**
     * Until this runs, both window fields are 0, so a loadData call before it would query the
     * window from 0 to 0. It fixes the default window first and then shows each bound in its text
     * view.
     */
    @Override
    public final void initView(ViewBinding viewBinding) {
        StatisticsPageBinding statisticsPageBinding = (StatisticsPageBinding) viewBinding;
        Intrinsics.checkNotNullParameter(statisticsPageBinding, "<this>");
        Calendar instance = Calendar.getInstance();
        // Field 2 is Calendar.MONTH, so this moves the current time back six months. Calendar
        // clamps the day of the month when the target month is shorter.
        instance.add(2, -6);
        // Both bounds are truncated to whole seconds. The displayed times therefore lose their
        // milliseconds once multiplied back: 1234567 ms is stored as 1234 s and shown as 1234000
        // ms.
        this.startSeconds = instance.getTimeInMillis() / 1000;
        this.endSeconds = System.currentTimeMillis() / 1000;
        TextView textView = statisticsPageBinding.startTime;
        String formatTime = formatTime(this.startSeconds * 1000);
        textView.setText(formatTime);
        textView = statisticsPageBinding.endTime;
        formatTime = formatTime(this.endSeconds * 1000);
        textView.setText(formatTime);
        TextView textView2 = statisticsPageBinding.startTime;
        textView2.setOnClickListener(new FragmentClickListener2(this, 2));
        textView2 = statisticsPageBinding.endTime;
        textView2.setOnClickListener(new DialogClickListener2(this, 3));
    }

    /**
     * Inflates the statistics layout and verifies each required view in turn. i tracks the id
     * currently being checked, so the exception names the first view that is missing. The
     * background image and the date-selection row are checked for presence but are not kept in the
     * binding.
     */
    @Override
    public final ViewBinding createBinding() {
        View inflate = getLayoutInflater().inflate(cn.tjldxq.tuyin.R.layout.room_fragment_rank_statistics_page, null, false);
        int i = cn.tjldxq.tuyin.R.id.iv_bg;
        if ((ImageView) ViewBindings.findChildViewById(inflate, cn.tjldxq.tuyin.R.id.iv_bg) != null) {
            i = cn.tjldxq.tuyin.R.id.ll_select_date;
            if ((LinearLayout) ViewBindings.findChildViewById(inflate, cn.tjldxq.tuyin.R.id.ll_select_date) != null) {
                i = cn.tjldxq.tuyin.R.id.tv_amount;
                TextView amount = (TextView) ViewBindings.findChildViewById(inflate, cn.tjldxq.tuyin.R.id.tv_amount);
                if (amount != null) {
                    i = cn.tjldxq.tuyin.R.id.tv_end_time;
                    TextView endTime = (TextView) ViewBindings.findChildViewById(inflate, cn.tjldxq.tuyin.R.id.tv_end_time);
                    if (endTime != null) {
                        i = cn.tjldxq.tuyin.R.id.tv_enter_room_people;
                        TextView enterRoomPeople = (TextView) ViewBindings.findChildViewById(inflate, cn.tjldxq.tuyin.R.id.tv_enter_room_people);
                        if (enterRoomPeople != null) {
                            i = cn.tjldxq.tuyin.R.id.tv_pay_count;
                            TextView payCount = (TextView) ViewBindings.findChildViewById(inflate, cn.tjldxq.tuyin.R.id.tv_pay_count);
                            if (payCount != null) {
                                i = cn.tjldxq.tuyin.R.id.tv_start_time;
                                TextView startTime = (TextView) ViewBindings.findChildViewById(inflate, cn.tjldxq.tuyin.R.id.tv_start_time);
                                if (startTime != null) {
                                    i = cn.tjldxq.tuyin.R.id.tv_time;
                                    TextView time = (TextView) ViewBindings.findChildViewById(inflate, cn.tjldxq.tuyin.R.id.tv_time);
                                    if (time != null) {
                                        return new StatisticsPageBinding((FrameLayout) inflate, amount, endTime, enterRoomPeople, payCount, startTime, time);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Observes roomStat with this fragment as the lifecycle owner, with the callback wrapped in
     * FunctionObserver. Null values are ignored and leave the texts as they were.
     */
    @Override
    public final void observeViewModel() {
        LiveData liveData = ((RankViewModel) this.viewModel$delegate.getValue()).roomStat;
        final class RoomStatCallback extends Lambda implements Function1 {
            RoomStatCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                if (obj != null) {
                    StatBean bean = (StatBean) obj;
                    int i = StatisticsFragment.ZERO_OFFSET;
                    BaseFragment fragment = StatisticsFragment.this;
                    // Logs the whole bean as JSON at error level before any of its fields are
                    // shown.
                    LogUtils.e(MainKt.toJson(bean));
                    // The binding is read again and checked before each field, so it must still be
                    // set when a value arrives; otherwise checkNotNull throws.
                    ViewBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    StatisticsPageBinding statisticsPageBinding = (StatisticsPageBinding) binding;
                    Long totalLive = (long) bean.getTotal_live();
                    Intrinsics.checkNotNull(totalLive);
                    // Total live time is shown in minutes
                    String liveMinutes = String.valueOf(totalLive.longValue() / 60);
                    // Division by 60 truncates, so 125 gives 2 and 59 gives 0.
                    statisticsPageBinding.time.setText(liveMinutes);
                    ViewBinding binding2 = fragment.binding;
                    Intrinsics.checkNotNull(binding2);
                    StatisticsPageBinding statisticsPageBinding2 = (StatisticsPageBinding) binding2;
                    // Flow, visitors and paying users are shown as plain decimal numbers, with no
                    // grouping or units.
                    String totalFlow = String.valueOf(Long.valueOf(bean.getTotal_flow()));
                    statisticsPageBinding2.amount.setText(totalFlow);
                    ViewBinding binding3 = fragment.binding;
                    Intrinsics.checkNotNull(binding3);
                    StatisticsPageBinding statisticsPageBinding3 = (StatisticsPageBinding) binding3;
                    String totalVisitor = String.valueOf(Integer.valueOf(bean.getTotal_visitor()));
                    statisticsPageBinding3.enterRoomPeople.setText(totalVisitor);
                    ViewBinding binding4 = fragment.binding;
                    Intrinsics.checkNotNull(binding4);
                    StatisticsPageBinding statisticsPageBinding4 = (StatisticsPageBinding) binding4;
                    String payUser = String.valueOf(Integer.valueOf(bean.getPay_user()));
                    statisticsPageBinding4.payCount.setText(payUser);
                }
                return Unit.INSTANCE;
            }
        }
        RoomStatCallback roomStatCallback = new RoomStatCallback();
        liveData.observe(this, new FunctionObserver(roomStatCallback));
    }

    /**
     * Requests statistics for the current window. The long second values are narrowed to int,
     * which preserves them only up to Integer.MAX_VALUE.
     */
    @Override
    public final void loadData() {
        ((RankViewModel) this.viewModel$delegate.getValue()).loadRoomStat(((Number) this.roomId$delegate.getValue()).intValue(), (int) this.startSeconds, (int) this.endSeconds);
    }

    /**
     * Builds and shows a new date picker on each call. The picker starts at the beginning of today
     * and is capped by a maximum date taken from the current time. Its choice reaches function1
     * through DatePickerCallback as a long.
     */
    public final void showDatePicker(Function1<? super Long, Unit> function1) {
        int i = md.DatePickerDialog.CLASS_INIT;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        md.DatePickerDialog.Builder builder = md.DatePickerDialog.Companion.builder(requireContext);
        builder.mode = 0;
        builder.title = "";
        builder.showTodayButton = false;
        builder.displayTypes = new int[]{0, 1, 2, 3, 4, 5};
        builder.showSelectionInfo = false;
        builder.accentColor = -16777216;
        builder.layoutStyle = 0;
        long currentTimeMillis = System.currentTimeMillis();
        // Formatting the current time with a date-only pattern and parsing it back drops the time
        // of day before the result becomes initialMillis.
        String format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(currentTimeMillis));
        Intrinsics.checkNotNullExpressionValue(format, "formatter.format(date)");
        builder.initialMillis = DateUtils.parse(format, "yyyy-MM-dd");
        currentTimeMillis = System.currentTimeMillis();
        // maxDate comes from the current time formatted to the second, so its milliseconds are
        // dropped.
        String format2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(currentTimeMillis));
        Intrinsics.checkNotNullExpressionValue(format2, "formatter.format(date)");
        builder.maxDate = DateUtils.parse(format2, "yyyy-MM-dd HH:mm:ss");
        builder.onChoose = new DatePickerCallback(function1);
        builder.chooseText = "确定";
        new md.DatePickerDialog(builder.context, builder).show();
    }
}
