/*
 * A queued task that shows one floating banner in a host layout, animates it, and then completes.
 * The banner can be a gift, a lucky win, a wish reward, or a name-and-message line. doTask finds
 * three banner views in the host and uses type to choose which one is visible. It fills in that
 * banner's avatar, icon and styled text, then starts a FloatViewAnimator whose end event completes
 * the task through AnimListener. If the host has been collected or any banner view is missing, the
 * task completes at once. finishTask cancels the animation and drops the view references and the
 * listener, so a finished task no longer holds any UI.
 */
package gift;

import android.animation.AnimatorSet;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.tjldxq.tuyin.R;

import com.blankj.utilcode.util.LogUtils;
import com.star.cosmo.room.bean.signalling.CommonFlutter;
import com.star.cosmo.room.bean.signalling.Nav_to;
import com.star.cosmo.room.view.FloatViewAnimator;
import com.star.cosmo.room.view.FlowTextView;
import com.star.cosmo.room.view.floatscreen.FloatLouderView;
import com.star.cosmo.room.view.floatscreen.TopCommonFlutterView;
import com.star.cosmo.room.view.floatscreen.TopFloatGiftView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.ref.WeakReference;
import java.net.MalformedURLException;

import activity.ClickDispatcher;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import coil.Coil;
import coil.ImageLoader;
import click.ViewClickBinder;
import com.star.cosmo.base.task.BaseTask;
import kotlin.Unit;
import coil.request.ImageRequest;

public final class FloatMessageTask extends BaseTask {

    /**
     * Set only when doTask reaches the animation step. finishTask uses it to cancel that animation
     * and to clear the animator's view reference, and it stays null when no animation was built.
     */
    public FloatViewAnimator animator;

    public final String avatarUrl;

    /**
     * Chooses the branch in doTask: values 0, 1, 3 and 4 each have their own banner content, and
     * any other value shows the name-and-message banner.
     */
    public final int type;

    public final String userName;

    /**
     * Shown as an "x" count label, and multiplied by giftPrice for the total value in the type 1
     * banner and the non-marquee type 3 banner.
     */
    public final int count;

    /**
     * Its meaning depends on type. In the gift banners (0 and 1) it is the recipient's name, in
     * the non-marquee type 3 banner it is the item obtained, and in the message banner it is the
     * message text itself.
     */
    public final String target;

    public final String giftIconUrl;

    public final int extra;

    /**
     * Price per item, with null treated as 0. Types 1 and 3 show price times count, while type 4
     * shows the unit price alone.
     */
    public final Integer giftPrice;

    /**
     * Optional label written before the text as "prefix: ". Types 1 and 4 leave it out when it is
     * null or empty, but the non-marquee type 3 banner always writes the ": ".
     */
    public final String prefix;

    public final String giftName;

    /**
     * Read only by type 3. When it is non-null and its marquee type is 3, it supplies the avatar,
     * background, message and action label of the common banner.
     */
    public final CommonFlutter commonFlutter;

    /**
     * Set to null in finishTask, so a finished task no longer references the listener.
     */
    public Function2<? super Integer, ? super Nav_to, Unit> callback;

    /**
     * Held weakly so a queued task does not keep the host layout alive. doTask checks it for null
     * before drawing anything.
     */
    public final WeakReference<View> viewRef;

    /**
     * avatarUrl and userName are checked for null at once. The other reference arguments may be
     * null, and the host layout is stored only through the weak reference.
     */
    public FloatMessageTask(String avatarUrl, FrameLayout frameLayout, int type, String userName, int count, String target, String giftIconUrl, int extra, Integer giftPrice, String prefix, String giftName, CommonFlutter commonFlutter, Function2 listener) {
        Intrinsics.checkNotNullParameter(avatarUrl, "avatar");
        Intrinsics.checkNotNullParameter(userName, "name");
        this.avatarUrl = avatarUrl;
        this.type = type;
        this.userName = userName;
        this.count = count;
        this.target = target;
        this.giftIconUrl = giftIconUrl;
        this.extra = extra;
        this.giftPrice = giftPrice;
        this.prefix = prefix;
        this.giftName = giftName;
        this.commonFlutter = commonFlutter;
        this.callback = listener;
        this.viewRef = new WeakReference<>(frameLayout);
    }

    /**
     * Colors exactly the appended range: the start is the new length minus str's length. Flag 33
     * is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text appended later stays uncolored. For example, a
     * builder holding "A: " (3 chars) plus "Bob" gets a span from 3 to 6.
     */
    public final void appendColored(SpannableStringBuilder spannableStringBuilder, String str, int i) {
        spannableStringBuilder.append((CharSequence) str);
        int length = spannableStringBuilder.length() - str.length();
        int length2 = spannableStringBuilder.length();
        spannableStringBuilder.setSpan(new ForegroundColorSpan(i), length, length2, 33);
    }

    @Override
    public final void doTask(String taskGroup) {
        Intrinsics.checkNotNullParameter(taskGroup, "taskGroup");
        super.doTask(taskGroup);
        LogUtils.e("doTask-> " + this.avatarUrl + this.taskId);
        // The host may have been collected since the task was queued. In that case only a log line
        // is written and the method falls through to complete().
        View view = this.viewRef.get();
        if (view == null) {
            LogUtils.i("view already release", Integer.valueOf(this.taskId));
        } else {
            FloatLouderView louderFloatingViewLayout;
            TopFloatGiftView roomBtnFloatingLayout;
            // Each banner view is found by id and kept only if it has the expected class; a
            // missing view or a view of another class counts as null.
            View louderCandidate = view.findViewById(R.id.tflv);
            if (louderCandidate instanceof FloatLouderView) {
                louderFloatingViewLayout = (FloatLouderView) louderCandidate;
            } else {
                louderFloatingViewLayout = null;
            }
            View giftCandidate = view.findViewById(R.id.tfgv);
            if (giftCandidate instanceof TopFloatGiftView) {
                roomBtnFloatingLayout = (TopFloatGiftView) giftCandidate;
            } else {
                roomBtnFloatingLayout = null;
            }
            View flutterCandidate = view.findViewById(R.id.common_flutter_view);
            TopCommonFlutterView topCommonFlutterView = flutterCandidate instanceof TopCommonFlutterView ? (TopCommonFlutterView) flutterCandidate : null;
            // All three views are required because every branch changes the visibility of at least
            // two of them. If any is missing, the task logs them and completes without drawing.
            if (louderFloatingViewLayout != null && roomBtnFloatingLayout != null && topCommonFlutterView != null) {
                int type = this.type;
                String name = this.userName;
                int count = this.count;
                CommonFlutter commonFlutter = this.commonFlutter;
                String prefix = this.prefix;
                String giftName = this.giftName;
                String giftIcon = this.giftIconUrl;
                String target = this.target;
                Integer price = this.giftPrice;
                String avatar = this.avatarUrl;
                // Type 1 is a gift banner with a styled sentence. For example, prefix "VIP", name
                // "Ann", target "Bo", count 3, giftName "Rose" and price 10 give "VIP:
                // Ann送给Bo,3个Rose价值30钻石". Both names use the first accent color, and "价值30钻石" uses
                // the second.
                if (type == 1) {
                    ViewClickBinder.setVisible(roomBtnFloatingLayout, true);
                    ViewClickBinder.setVisible(louderFloatingViewLayout, false);
                    ViewClickBinder.setVisible(topCommonFlutterView, false);
                    ImageView avatarView = (CircleImageView) roomBtnFloatingLayout.findViewById(R.id.iv_avatar);
                    ImageView giftIconView = (ImageView) roomBtnFloatingLayout.findViewById(R.id.iv_gift_icon);
                    TextView nameView = (TextView) roomBtnFloatingLayout.findViewById(R.id.tv_name);
                    TextView countView = (TextView) roomBtnFloatingLayout.findViewById(R.id.tv_count);
                    Intrinsics.checkNotNullExpressionValue(countView, "tvCount");
                    // The count label is hidden in this branch, even though its text is still set
                    // to "x" + count below.
                    ViewClickBinder.setVisible(countView, false);
                    Intrinsics.checkNotNullExpressionValue(avatarView, "img");
                    ImageLoader avatarLoader = Coil.imageLoader(avatarView.getContext());
                    ImageRequest.Builder avatarRequest = new ImageRequest.Builder(avatarView.getContext());
                    avatarRequest.data(avatar);
                    avatarRequest.target(avatarView);
                    avatarLoader.enqueue(avatarRequest.build());
                    Intrinsics.checkNotNullExpressionValue(giftIconView, "img2");
                    ImageLoader iconLoader = Coil.imageLoader(giftIconView.getContext());
                    ImageRequest.Builder iconRequest = new ImageRequest.Builder(giftIconView.getContext());
                    iconRequest.data(giftIcon);
                    iconLoader.enqueue(iconRequest.target(giftIconView).build());
                    // Null strings become empty text and a null price becomes 0, so the shown
                    // value is then 0 whatever the count.
                    String prefixText = prefix == null ? "" : prefix;
                    String targetText = target == null ? "" : target;
                    String giftText = giftName == null ? "" : giftName;
                    int unitPrice = price != null ? price.intValue() : 0;
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    if (!(prefixText.length() == 0)) {
                        spannableStringBuilder.append((CharSequence) prefixText.concat(": "));
                    }
                    appendColored(spannableStringBuilder, name, Color.parseColor("#37D1F0"));
                    spannableStringBuilder.append((CharSequence) "送给");
                    appendColored(spannableStringBuilder, targetText, Color.parseColor("#37D1F0"));
                    spannableStringBuilder.append((CharSequence) ",");
                    spannableStringBuilder.append((CharSequence) String.valueOf(count));
                    spannableStringBuilder.append((CharSequence) "个");
                    spannableStringBuilder.append((CharSequence) giftText);
                    appendColored(spannableStringBuilder, "价值", Color.parseColor("#EDC93B"));
                    appendColored(spannableStringBuilder, String.valueOf(unitPrice * count), Color.parseColor("#EDC93B"));
                    appendColored(spannableStringBuilder, "钻石", Color.parseColor("#EDC93B"));
                    nameView.setText(spannableStringBuilder);
                    countView.setText("x" + count);
                } else if (type == 3) {
                    ViewClickBinder.setVisible(roomBtnFloatingLayout, false);
                    ViewClickBinder.setVisible(louderFloatingViewLayout, false);
                    ViewClickBinder.setVisible(topCommonFlutterView, false);
                    // Only a non-null commonFlutter with marquee type 3 uses the common banner. A
                    // null commonFlutter falls through to the gift banner, so the getters below
                    // are reached only when it is non-null.
                    boolean isMarquee = commonFlutter != null && commonFlutter.getMarquee_type() == 3;
                    if (isMarquee) {
                        ViewClickBinder.setVisible(topCommonFlutterView, true);
                        ImageView avatarView = (CircleImageView) topCommonFlutterView.findViewById(R.id.iv_avatar);
                        FlowTextView flowTextView = (FlowTextView) topCommonFlutterView.findViewById(R.id.tv_common_flutter_msg);
                        TextView actionView = (TextView) topCommonFlutterView.findViewById(R.id.tv_action);
                        ImageView bgView = (ImageView) topCommonFlutterView.findViewById(R.id.iv_bg);
                        Intrinsics.checkNotNullExpressionValue(avatarView, "avatar");
                        String from_avatar = commonFlutter.getFrom_avatar();
                        ImageLoader avatarLoader = Coil.imageLoader(avatarView.getContext());
                        ImageRequest.Builder avatarRequest = new ImageRequest.Builder(avatarView.getContext());
                        avatarRequest.data(from_avatar);
                        avatarRequest.target(avatarView);
                        avatarLoader.enqueue(avatarRequest.build());
                        Intrinsics.checkNotNullExpressionValue(bgView, "ivBg");
                        String banner_bg = commonFlutter.getBanner_bg();
                        ImageLoader bgLoader = Coil.imageLoader(bgView.getContext());
                        ImageRequest.Builder bgRequest = new ImageRequest.Builder(bgView.getContext());
                        bgRequest.data(banner_bg);
                        bgRequest.target(bgView);
                        bgLoader.enqueue(bgRequest.build());
                        // The text is built as from_name + title + "幸运获得" + goods_name + "x" +
                        // goods_num. The action label below needs getNav_to() to return a non-null
                        // value.
                        flowTextView.setText(commonFlutter.getFrom_name() + commonFlutter.getTitle() + "幸运获得" + commonFlutter.getGoods_name() + "x" + commonFlutter.getGoods_num());
                        actionView.setText(commonFlutter.getNav_to().getName() + ">");
                    } else {
                        // Non-marquee type 3 banner: "prefix: name获得target x count" followed by
                        // the total value. The ": " is written even when the prefix is empty.
                        ViewClickBinder.setVisible(roomBtnFloatingLayout, true);
                        ImageView avatarView = (CircleImageView) roomBtnFloatingLayout.findViewById(R.id.iv_avatar);
                        TextView countView = (TextView) roomBtnFloatingLayout.findViewById(R.id.tv_count);
                        ImageView giftIconView = (ImageView) roomBtnFloatingLayout.findViewById(R.id.iv_gift_icon);
                        TextView nameView = (TextView) roomBtnFloatingLayout.findViewById(R.id.tv_name);
                        Intrinsics.checkNotNullExpressionValue(countView, "tvCount");
                        ViewClickBinder.setVisible(countView, false);
                        String prefixText = prefix == null ? "" : prefix;
                        String targetText = target == null ? "" : target;
                        // Example: a price of 5 and a count of 4 give a total of 20, and a null
                        // price gives 0.
                        int totalPrice = price != null ? price.intValue() * count : 0;
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                        spannableStringBuilder.append((CharSequence) prefixText.concat(": "));
                        appendColored(spannableStringBuilder, name, Color.parseColor("#37D1F0"));
                        spannableStringBuilder.append((CharSequence) "获得");
                        appendColored(spannableStringBuilder, targetText, Color.parseColor("#EDC93B"));
                        spannableStringBuilder.append((CharSequence) ("x" + count));
                        appendColored(spannableStringBuilder, "价值", Color.parseColor("#EDC93B"));
                        appendColored(spannableStringBuilder, String.valueOf(totalPrice), Color.parseColor("#EDC93B"));
                        appendColored(spannableStringBuilder, "钻石", Color.parseColor("#EDC93B"));
                        nameView.setText(spannableStringBuilder);
                        Intrinsics.checkNotNullExpressionValue(giftIconView, "img2");
                        ImageLoader iconLoader = Coil.imageLoader(giftIconView.getContext());
                        ImageRequest.Builder iconRequest = new ImageRequest.Builder(giftIconView.getContext());
                        iconRequest.data(giftIcon);
                        iconRequest.target(giftIconView);
                        iconLoader.enqueue(iconRequest.build());
                        Intrinsics.checkNotNullExpressionValue(avatarView, "img");
                        ImageLoader avatarLoader = Coil.imageLoader(avatarView.getContext());
                        ImageRequest.Builder avatarRequest = new ImageRequest.Builder(avatarView.getContext());
                        avatarRequest.data(avatar);
                        avatarRequest.target(avatarView);
                        avatarLoader.enqueue(avatarRequest.build());
                    }
                } else if (type == 0) {
                    ViewClickBinder.setVisible(roomBtnFloatingLayout, true);
                    ViewClickBinder.setVisible(louderFloatingViewLayout, false);
                    ViewClickBinder.setVisible(topCommonFlutterView, false);
                    ImageView avatarView = (CircleImageView) roomBtnFloatingLayout.findViewById(R.id.iv_avatar);
                    ImageView giftIconView = (ImageView) roomBtnFloatingLayout.findViewById(R.id.iv_gift_icon);
                    TextView nameView = (TextView) roomBtnFloatingLayout.findViewById(R.id.tv_name);
                    TextView countView = (TextView) roomBtnFloatingLayout.findViewById(R.id.tv_count);
                    Intrinsics.checkNotNullExpressionValue(countView, "tvCount");
                    ViewClickBinder.setVisible(countView, true);
                    Intrinsics.checkNotNullExpressionValue(avatarView, "img");
                    ImageLoader avatarLoader = Coil.imageLoader(avatarView.getContext());
                    ImageRequest.Builder avatarRequest = new ImageRequest.Builder(avatarView.getContext());
                    avatarRequest.data(avatar);
                    avatarRequest.target(avatarView);
                    avatarLoader.enqueue(avatarRequest.build());
                    Intrinsics.checkNotNullExpressionValue(giftIconView, "img2");
                    ImageLoader iconLoader = Coil.imageLoader(giftIconView.getContext());
                    ImageRequest.Builder iconRequest = new ImageRequest.Builder(giftIconView.getContext());
                    iconRequest.data(giftIcon);
                    iconRequest.target(giftIconView);
                    iconLoader.enqueue(iconRequest.build());
                    nameView.setText(name + " 送给 " + target);
                    countView.setText("x" + count);
                } else if (type != 4) {
                    ViewClickBinder.setVisible(roomBtnFloatingLayout, false);
                    ViewClickBinder.setVisible(topCommonFlutterView, false);
                    ViewClickBinder.setVisible(louderFloatingViewLayout, true);
                    ImageView avatarView = (CircleImageView) louderFloatingViewLayout.findViewById(R.id.iv_avatar);
                    TextView nameView = (TextView) louderFloatingViewLayout.findViewById(R.id.tv_name);
                    TextView msgView = (TextView) louderFloatingViewLayout.findViewById(R.id.tv_msg);
                    Intrinsics.checkNotNullExpressionValue(avatarView, "img");
                    ImageLoader avatarLoader = Coil.imageLoader(avatarView.getContext());
                    ImageRequest.Builder avatarRequest = new ImageRequest.Builder(avatarView.getContext());
                    avatarRequest.data(avatar);
                    avatarRequest.target(avatarView);
                    avatarLoader.enqueue(avatarRequest.build());
                    nameView.setText(name + ":");
                    msgView.setText(target);
                    // Selecting the TextView is what lets a TextView set to marquee ellipsizing
                    // start scrolling.
                    msgView.setSelected(true);
                } else {
                    // Type 4 is a wish-reward banner. It shows the unit price in parentheses, not
                    // a total, and hides the count label.
                    ViewClickBinder.setVisible(roomBtnFloatingLayout, true);
                    ViewClickBinder.setVisible(louderFloatingViewLayout, false);
                    ViewClickBinder.setVisible(topCommonFlutterView, false);
                    ImageView avatarView = (CircleImageView) roomBtnFloatingLayout.findViewById(R.id.iv_avatar);
                    ImageView giftIconView = (ImageView) roomBtnFloatingLayout.findViewById(R.id.iv_gift_icon);
                    TextView nameView = (TextView) roomBtnFloatingLayout.findViewById(R.id.tv_name);
                    TextView countView = (TextView) roomBtnFloatingLayout.findViewById(R.id.tv_count);
                    Intrinsics.checkNotNullExpressionValue(countView, "tvCount");
                    ViewClickBinder.setVisible(countView, false);
                    Intrinsics.checkNotNullExpressionValue(avatarView, "img");
                    ImageLoader avatarLoader = Coil.imageLoader(avatarView.getContext());
                    ImageRequest.Builder avatarRequest = new ImageRequest.Builder(avatarView.getContext());
                    avatarRequest.data(avatar);
                    avatarRequest.target(avatarView);
                    avatarLoader.enqueue(avatarRequest.build());
                    Intrinsics.checkNotNullExpressionValue(giftIconView, "img2");
                    ImageLoader iconLoader = Coil.imageLoader(giftIconView.getContext());
                    ImageRequest.Builder iconRequest = new ImageRequest.Builder(giftIconView.getContext());
                    iconRequest.data(giftIcon);
                    iconLoader.enqueue(iconRequest.target(giftIconView).build());
                    String prefixText = prefix == null ? "" : prefix;
                    String giftText = giftName == null ? "" : giftName;
                    int unitPrice = price != null ? price.intValue() : 0;
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    // A count of 101 selects the other reward wording; every other count uses the
                    // default wording.
                    String rewardText = count == 101 ? "所有许愿成功,奖励" : "许愿成功，奖励";
                    if (!(prefixText.length() == 0)) {
                        spannableStringBuilder.append((CharSequence) prefixText.concat(": "));
                    }
                    // Example: an empty prefix, name "Ann", giftName "Rose" and price 10 give
                    // "用户Ann许愿成功，奖励Rose礼物(10钻石)".
                    spannableStringBuilder.append((CharSequence) "用户");
                    appendColored(spannableStringBuilder, name, Color.parseColor("#37D1F0"));
                    spannableStringBuilder.append((CharSequence) rewardText);
                    appendColored(spannableStringBuilder, giftText, Color.parseColor("#37D1F0"));
                    spannableStringBuilder.append((CharSequence) "礼物");
                    appendColored(spannableStringBuilder, "(", Color.parseColor("#EDC93B"));
                    appendColored(spannableStringBuilder, String.valueOf(unitPrice), Color.parseColor("#EDC93B"));
                    appendColored(spannableStringBuilder, "钻石", Color.parseColor("#EDC93B"));
                    appendColored(spannableStringBuilder, ")", Color.parseColor("#EDC93B"));
                    nameView.setText(spannableStringBuilder);
                    countView.setText("x" + count);
                }
                // After any branch, the whole host view gets a click listener built around this
                // task.
                view.setOnClickListener(new ClickDispatcher(this, 4));
                try {
                    // never taken; keeps the MalformedURLException handler below valid
                    if (false) {
                        throw (MalformedURLException) null;
                    }
                    // The animator gets the host view and an AnimListener, so the end of the
                    // animation completes this task. The return statements skip the complete()
                    // call at the end of the method.
                    FloatViewAnimator floatViewAnimator = new FloatViewAnimator(view, new AnimListener(this));
                    this.animator = floatViewAnimator;
                    AnimatorSet animatorSet = floatViewAnimator.animatorSet;
                    if (animatorSet != null) {
                        animatorSet.start();
                    }
                    return;
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    return;
                }
            }
            // The log line includes each banner view (null where missing) and the task id, so it
            // shows which lookup failed.
            Object[] objArr = new Object[5];
            objArr[0] = "One or more views not found";
            objArr[1] = louderFloatingViewLayout;
            objArr[2] = roomBtnFloatingLayout;
            objArr[3] = topCommonFlutterView;
            objArr[4] = Integer.valueOf(this.taskId);
            LogUtils.i(objArr);
        }
        // Reached only when the host was released or a banner view was missing; the animation path
        // always returns before this call.
        complete();
    }

    @Override
    public final void finishTask(String taskGroup) {
        Intrinsics.checkNotNullParameter(taskGroup, "taskGroup");
        super.finishTask(taskGroup);
        LogUtils.e("finishTask-> " + this.taskId);
        FloatViewAnimator floatViewAnimator = this.animator;
        if (floatViewAnimator != null) {
            AnimatorSet animatorSet = floatViewAnimator.animatorSet;
            if (animatorSet != null) {
                animatorSet.cancel();
            }
            // The animator's own weak reference is cleared too, so neither object points at the
            // host view afterwards.
            floatViewAnimator.viewRef.clear();
        }
        this.viewRef.clear();
        this.callback = null;
    }
}
