/*
 * Banner adapter for the noble tiers: each page shows a tier's image and two text lines built from
 * the user's noble record. When the item has a current tier and the user has a record whose end
 * time is still ahead, the labels show the held tier with its expiry date. They also show either
 * the growth still missing for the page's tier or the user's current growth. Otherwise a
 * not-activated message shows and the upgrade label is hidden. The last page's upgrade label is
 * white; the others are black.
 */
package app.home.widget;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.tjldxq.tuyin.R;

import com.star.cosmo.business.data.DataBean;
import com.star.cosmo.business.data.NobleGrade;
import com.youth.banner.adapter.BannerAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import com.blankj.utilcode.util.StringUtils;

import click.ViewClickBinder;
import kotlin.jvm.internal.Intrinsics;

public final class NobleBannerAdapter extends BannerAdapter<DataBean, NobleViewHolder> {
    /**
     * Holder and data must be non-null. The branch that shows tier details also needs getMeNoble,
     * getCurrentNoble and getItem to be non-null, which the checkNotNull calls enforce by throwing
     * NullPointerException.
     */
    @Override
    public final void onBindView(NobleViewHolder nobleViewHolder, DataBean dataBean, int position, int size) {
        Intrinsics.checkNotNullParameter(nobleViewHolder, "holder");
        Intrinsics.checkNotNullParameter(dataBean, "data");
        // The same image resource goes to both the SVGA view and the icon.
        nobleViewHolder.svgaImage.setImageResource(dataBean.getImageRes());
        nobleViewHolder.icon.setImageResource(dataBean.getImageRes());
        NobleGrade.Noble currentNoble = dataBean.getCurrentNoble();
        TextView upgradeLabel = nobleViewHolder.upgradeLabel;
        TextView expLevel = nobleViewHolder.expLevel;
        if (currentNoble != null) {
            if (dataBean.getMeNoble() != null) {
                long currentTimeMillis = System.currentTimeMillis();
                long millisPerSecond = (long) 1000;
                // Current time in seconds, because getEnd_time is compared as seconds; it is
                // multiplied back by 1000 to format the expiry date.
                long nowSeconds = currentTimeMillis / millisPerSecond;
                NobleGrade.Me meNoble = dataBean.getMeNoble();
                NobleGrade.Noble currentNoble2 = dataBean.getCurrentNoble();
                dataBean.getNextNoble();
                Intrinsics.checkNotNull(meNoble);
                // Only an unexpired record shows tier details; an end time equal to now counts as
                // expired and falls through to the not-activated text.
                if (((long) meNoble.getEnd_time()) > nowSeconds) {
                    Intrinsics.checkNotNullExpressionValue(expLevel, "holder.expLevel");
                    ViewClickBinder.setVisible(expLevel, true);
                    Intrinsics.checkNotNullExpressionValue(upgradeLabel, "holder.upgradleLabel");
                    ViewClickBinder.setVisible(upgradeLabel, true);
                    Intrinsics.checkNotNull(currentNoble2);
                    String nobel_name = currentNoble2.getNobel_name();
                    long end_time = ((long) meNoble.getEnd_time()) * millisPerSecond;
                    Locale locale = Locale.getDefault();
                    // A new formatter is made on each bind, using the device's default locale;
                    // e.g. end_time 1700000000 is formatted from 1700000000000 ms.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", locale);
                    Date date = new Date(end_time);
                    String expireDate = simpleDateFormat.format(date);
                    Intrinsics.checkNotNullExpressionValue(expireDate, "formatter.format(date)");
                    // Reads as "current <tier name> expires <yyyy-MM-dd>".
                    upgradeLabel.setText("当前 " + nobel_name + " " + expireDate + " 到期");
                    NobleGrade.Noble item = dataBean.getItem();
                    Intrinsics.checkNotNull(item);
                    int growth_value = item.getGrowth_value();
                    int myGrowthValue = meNoble.getGrowth_value();
                    // Growth the page's tier needs minus the user's growth; e.g. tier 5000 and
                    // user 3200 give 1800, shown as "1800 growth short of upgrading". If the user
                    // already has at least the tier's value, the user's current growth is shown
                    // instead.
                    int missingGrowth = growth_value - myGrowthValue;
                    NobleGrade.Noble item2 = dataBean.getItem();
                    Intrinsics.checkNotNull(item2);
                    StringBuilder growthText = new StringBuilder();
                    if (myGrowthValue >= item2.getGrowth_value()) {
                        growthText.append("当前 ");
                        growthText.append(myGrowthValue);
                    } else {
                        growthText.append("距离升级还差 ");
                        growthText.append(missingGrowth);
                    }
                    growthText.append(" 成长值");
                    expLevel.setText(growthText.toString());
                    // A current tier level above 6 replaces the growth text with the max-level
                    // message, whatever the growth numbers are.
                    if (currentNoble2.getNobel_level() > 6) {
                        expLevel.setText("已满级");
                    }
                    ViewClickBinder.setVisible(expLevel, true);
                    // -1 is opaque white and -16777216 opaque black as ARGB ints; only the final
                    // page (position size - 1) gets white.
                    upgradeLabel.setTextColor(position == this.mDatas.size() - 1 ? -1 : -16777216);
                    expLevel.setTextColor(Color.parseColor("#626262"));
                    return;
                }
            }
        }
        // Reached when there is no current tier, no user record, or the record has expired.
        expLevel.setText("尚未开通贵族");
        ViewClickBinder.setVisible(expLevel, true);
        Intrinsics.checkNotNullExpressionValue(upgradeLabel, "holder.upgradleLabel");
        ViewClickBinder.setVisible(upgradeLabel, false);
        upgradeLabel.setTextColor(position == this.mDatas.size() - 1 ? -1 : -16777216);
        expLevel.setTextColor(Color.parseColor("#626262"));
    }

    @Override
    public final NobleViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because the banner's recycler view attaches the item view itself.
        return new NobleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.business_layout_recyclerview_item, parent, false));
    }

    protected NobleBannerAdapter() {
        super(null);
    }

    /** One page per tier of {@code pages}, in order. */
    public NobleBannerAdapter(java.util.List<DataBean> pages) {
        super(pages);
    }
}
