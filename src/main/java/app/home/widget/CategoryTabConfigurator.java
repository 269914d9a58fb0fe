package app.home.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.star.cosmo.home.bean.QuickMultipleEntity;
import com.star.cosmo.home.bean.RoomCategoryBeanItem;

import java.util.List;

import cn.tjldxq.tuyin.R;

/**
 * Gives each room category tab of the home page its custom view (home_tab_view) titled with the
 * category's name, taken from the tab row (type 3) of the home list.
 */
public final class CategoryTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final QuickMultipleEntity tabEntity;

    public CategoryTabConfigurator(QuickMultipleEntity tabEntity) {
        this.tabEntity = tabEntity;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        View view = LayoutInflater.from(tab.parent.getContext()).inflate(R.layout.home_tab_view, null);
        TextView title = view.findViewById(R.id.tabtext);
        // The selection marker shows only once the tab is selected.
        view.findViewById(R.id.tab_img_text).setVisibility(View.GONE);
        List<RoomCategoryBeanItem> categories = tabEntity.getTabList();
        if (categories != null && position < categories.size()) {
            title.setText(categories.get(position).getName());
        }
        tab.setCustomView(view);
    }
}
