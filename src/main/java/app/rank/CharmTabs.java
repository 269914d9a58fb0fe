package app.rank;

import android.widget.TextView;

import cn.tjldxq.tuyin.R;

/** Styles the charm page's day/week tabs: the chosen one highlighted, the other plain. */
final class CharmTabs {
    /** rankType (time_period) of the day list, the page's default: 2 is today, as in the room lists' period popup. */
    static final int DAY = 2;
    /** rankType (time_period) of the week list: 3 is this week. */
    static final int WEEK = 3;

    private CharmTabs() {
    }

    static void select(GlobalCharmPage page, TextView chosen, TextView other) {
        chosen.setTextColor(page.getResources().getColor(R.color.common_ef596c));
        chosen.setBackgroundResource(R.drawable.room_shape_corners_12_333333_bg);
        other.setBackgroundColor(page.getResources().getColor(R.color.base_transparent));
        other.setTextColor(page.getResources().getColor(R.color.common_white));
    }
}
