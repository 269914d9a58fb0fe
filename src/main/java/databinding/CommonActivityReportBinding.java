package databinding;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.star.cosmo.common.view.TitleBarView;

/**
 * Views of the layout common_activity_report, built by ReportActivity.createBinding.
 */
public final class CommonActivityReportBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final RecyclerView rvList;
    public final TitleBarView titleBar;

    public CommonActivityReportBinding(NestedScrollView rootView, RecyclerView rvList, TitleBarView titleBar) {
        this.rootView = rootView;
        this.rvList = rvList;
        this.titleBar = titleBar;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }
}
