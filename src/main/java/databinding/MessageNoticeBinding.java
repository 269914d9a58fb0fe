/*
 * Holds the three views of a notice-settings screen in final fields set once by the constructor,
 * and hands back the linear root as the binding's root view.
 */
package databinding;

import android.view.View;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import com.star.cosmo.common.view.SettingLayout;

/**
 * Views of the layout mine_message_notice_activity, built by MessageNoticeActivity.createBinding.
 */
public final class MessageNoticeBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;
    public final SettingLayout bindInfoPanel;
    public final Toolbar toolbar;

    public MessageNoticeBinding(LinearLayoutCompat rootView, SettingLayout bindInfoPanel, Toolbar toolbar) {
        this.rootView = rootView;
        this.bindInfoPanel = bindInfoPanel;
        this.toolbar = toolbar;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayoutCompat, so callers can use the root
     * without a cast.
     */
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
