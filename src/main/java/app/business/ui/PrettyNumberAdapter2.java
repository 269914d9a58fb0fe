/*
 * Binds each MyPrettyNumberData to one grid cell: the number, a formatted span between its start
 * and end times, a fixed price text and colour, and a background chosen by whether the number is
 * active. Implementing LoadMoreModule is what lets the fragment use getLoadMoreModule.
 */
package app.business.ui;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import cn.tjldxq.tuyin.R;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.business.data.MyPrettyNumberData;

public final class PrettyNumberAdapter2 extends BaseQuickAdapter implements LoadMoreModule {

    public PrettyNumberAdapter2() {
        super(R.layout.business_beautiful_number_recyclerview_item, null);
        // Registering buyPanel routes its taps to the item-child click listener the fragment sets.
        addChildClickViewIds(R.id.buyPanel);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        MyPrettyNumberData data = (MyPrettyNumberData) item;
        ((TextView) holder.getView(R.id.goods)).setText(String.valueOf(data.getNumber()));
        TextView goodsExpireDay = (TextView) holder.getView(R.id.goodsExpireDay);
        long endTime = data.getEndTime();
        long startTime = data.getStartTime();
        // Times are scaled from seconds to milliseconds. For example, end 1000 and start 400 give
        // a 600000 ms span, shown with at most 2 units.
        goodsExpireDay.setText(TimeUtils.getFitTimeSpan(endTime * 1000, startTime * 1000, 2));
        TextView textView = (TextView) holder.getView(R.id.price);
        textView.setTextColor(Color.parseColor("#FFFF4A7F"));
        boolean isActived = data.isActived();
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) holder.getView(R.id.buyPanel);
        linearLayoutCompat.setBackgroundResource(isActived ? R.mipmap.business_decoration_use : R.mipmap.business_decoration_stop);
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        // Set once per holder because it does not depend on the item; convert only recolours it.
        TextView textView = (TextView) holder.getView(R.id.price);
        textView.setText("立即使用");
        ((TextView) holder.getView(R.id.price)).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        return holder;
    }
}
