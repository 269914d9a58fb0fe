package app.business.ui;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.star.cosmo.business.ui.bn.BeautifulNumberActivity;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import un.a_2;

/**
 * The tab titles of the beautiful-number screen (one per entry of its page title array): each
 * title is a text on the selected or unselected tab shape, and a tap moves the pager to its page.
 * There is no underline indicator.
 */
public final class GiftWallPagerAdapter extends CommonNavigatorAdapter {
    public final BeautifulNumberActivity activity;

    public GiftWallPagerAdapter(BeautifulNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return ((String[]) activity.pageTitles.getValue()).length;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        a_2 title = new a_2(context);
        TextView text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        text.setTextSize(14.0f);
        text.setText(((String[]) activity.pageTitles.getValue())[index]);
        title.setContentView(text);
        title.setOnPagerTitleChangeListener(new TabStyleListener(text));
        title.setOnClickListener(new TabClickListener(activity, index));
        return title;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        return null;
    }
}
