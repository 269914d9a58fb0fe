/*
 * List adapter for blocked users with load-more support, which reports taps on the avatar and the
 * remove button as child clicks. Each bind sets the name, avatar image, signature and the age and
 * gender panel. It shows a zodiac label derived from the birthday and hides the label when no
 * birthday is present.
 */
package app.mine.adapters;

import android.widget.ImageView;
import android.widget.TextView;

import cn.tjldxq.tuyin.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.common.bean.BlackUser;
import com.star.cosmo.common.ktx.ImageViewsKt;
import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.common.ktx.ViewsKt;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Triple;

public final class BlackListAdapter extends BaseQuickAdapter implements LoadMoreModule {
    public BlackListAdapter() {
        super(R.layout.mine_recyclerview_item_black_list_user);
        addChildClickViewIds(R.id.avatar);
        addChildClickViewIds(R.id.remove);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        BlackUser blackUser = (BlackUser) obj;
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(blackUser, "item");
        ((TextView) baseViewHolder.getView(R.id.title)).setText(blackUser.getNickname());
        ImageViewsKt.loadAvatar((ImageView) baseViewHolder.getView(R.id.avatar),
                blackUser.getAvatar());
        ((TextView) baseViewHolder.getView(R.id.content)).setText(blackUser.getPrivateSign());
        ViewsKt.bindAgeAndGender(baseViewHolder.getView(R.id.genderAgeInfoPanel), blackUser.getAge(),
                blackUser.getSex());
        String birthday = blackUser.getBirthday();
        // Null and empty birthdays both count as missing; 8 is View.GONE, so the hidden label
        // takes no space in the row.
        if (birthday == null || birthday.length() == 0) {
            baseViewHolder.getView(R.id.zodiac).setVisibility(8);
        } else {
            // recycled rows may have hidden the zodiac before
            baseViewHolder.getView(R.id.zodiac).setVisibility(0);
            // The second and third parts of the Triple are passed to getZodiac as month and day.
            // For example, a birthday parsed to month 3 and day 25 gets the zodiac for 25 March.
            Triple monthAndDay = MainKt.birthday(blackUser.getBirthday());
            String zodiac = TimeUtils.getZodiac(((Number) monthAndDay.getSecond()).intValue(), ((Number) monthAndDay.getThird()).intValue());
            ((TextView) baseViewHolder.getView(R.id.zodiac)).setText(zodiac);
        }
    }
}
