package app.rank;

import android.widget.TextView;

import cn.tjldxq.tuyin.R;

/** Styles the charm page's day/week tabs: the chosen one highlighted, the other plain. */
final class CharmTabs {
    /** rankType of the day list. */
    static final int DAY = 1;
    /** rankType of the week list (the page's default). */
    static final int WEEK = 2;

    private CharmTabs() {
    }

    static void select(GlobalCharmPage page, TextView chosen, TextView other) {
        chosen.setTextColor(page.getResources().getColor(R.color.common_ef596c));
        chosen.setBackgroundResource(R.drawable.room_shape_corners_12_333333_bg);
        other.setBackgroundColor(page.getResources().getColor(R.color.base_transparent));
        other.setTextColor(page.getResources().getColor(R.color.common_white));
    }
}
