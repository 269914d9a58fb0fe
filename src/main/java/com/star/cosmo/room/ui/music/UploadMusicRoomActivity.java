/*
 * Displays a static upload-music page: a title bar with its menu hidden, a clickable text view,
 * and a second text view filled with a fixed string. inflateBinding checks that three views exist
 * and builds a TitleBarBinding, and initView styles the system bars and fills those views.
 * loadData and observeViewModel do nothing, so the screen neither fetches nor observes any data.
 */
package com.star.cosmo.room.ui.music;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.star.cosmo.common.view.TitleBarView;

import app.binding2.TitleBarBinding;

import cn.tjldxq.tuyin.R;

import kotlin.jvm.internal.Reflection;

import app.room.click.ClickHandler;
import app.room.click.UploadMusicRoomHiltActivity;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

@Route(path = "/module_room/UploadMusicRoomActivity")
public final class UploadMusicRoomActivity extends UploadMusicRoomHiltActivity {
    public static final int $stable;

    static {
        $stable = 0;
    }

    public UploadMusicRoomActivity() {
        // The view model producers are built but never used by this screen.
        new DefaultFactoryGetter(this);
        Reflection.getOrCreateKotlinClass(RoomMusicViewModel.class);
        new ViewModelStoreGetter(this);
        new CreationExtrasGetter(this);
    }

    @Override
    public final void initView(ViewBinding viewBinding) {
        // The cast holds because inflateBinding returns a TitleBarBinding.
        TitleBarBinding titleBarBinding2 = (TitleBarBinding) viewBinding;
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.navigationBarColor(R.color.base_transparent);
        immersionBar.statusBarDarkFont(true);
        // init applies the transparent status bar, navigation bar colour and dark icons set above.
        immersionBar.init();
        TitleBarView titleBarView = titleBarBinding2.titleBar;
        titleBarView.setTitle("上传音乐");
        // 4 is View.INVISIBLE: the menu is hidden but still takes up its space in the title bar
        // layout.
        titleBarView.getMenu().setVisibility(4);
        // Taps on the view bound from tv_copy go to ClickHandler, which receives this activity, 0
        // and the binding.
        titleBarBinding2.titleText.setOnClickListener(new ClickHandler(this, 0, titleBarBinding2));
        titleBarBinding2.subtitleText.setText("https://www.upload.example/uploadMusic");
    }

    @Override
    public final ViewBinding inflateBinding() {
        View view = getLayoutInflater().inflate(R.layout.room_activity_music_update, null, false);
        // missingId follows the lookup in progress; for example, if title_bar_view and tv_copy are
        // found but tv_search is not, the exception names tv_search.
        int missingId = R.id.title_bar_view;
        TitleBarView titleBar = (TitleBarView) ViewBindings.findChildViewById(view, R.id.title_bar_view);
        if (titleBar != null) {
            missingId = R.id.tv_copy;
            TextView titleText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_copy);
            if (titleText != null) {
                missingId = R.id.tv_search;
                TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_search);
                if (subtitleText != null) {
                    // titleText and subtitleText are bound from tv_copy and tv_search, the views
                    // initView fills and wires.
                    return new TitleBarBinding((LinearLayout) view, titleBar, titleText, subtitleText);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void loadData() {
    }

    @Override
    public final void observeViewModel() {
    }
}
