/*
 * One class serves three screens. With kind 0, an item-child click on a guild member list opens
 * the tapped user's home page. With any other kind, an item-child click on a poster's local image
 * list either asks for media permission or opens a viewer. onRefresh reloads a rank fragment's
 * data whatever the kind. Each path casts target to a different type, so target must fit the path
 * that will run.
 */
package app.guild;

import android.os.Build;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.tjldxq.tuyin.R;

import com.star.cosmo.room.ui.rank.RankViewModel;
import com.star.cosmo.square.ui.PublishPosterActivity;

import app.rank.GlobalLoveFragment;
import app.square.adapter.LocalImageItem;
import app.square.PublishPosterMatisseResult;
import rf.ViewerLauncher;
import rf.ViewerListener;
import click.ViewClickBinder;
import permission.PermissionRequestBuilder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.alibaba.android.arouter.launcher.ARouter;
import kotlin.collections.CollectionsKt;

public final class MultiActionListener implements OnItemChildClickListener, SwipeRefreshLayout.OnRefreshListener {

    public final int kind;
    public final Object target;

    public MultiActionListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (this.kind) {
            case 0: {
                GuildDataFragment f = (GuildDataFragment) target;
                // Only the avatar child opens the page; clicks on other children return without
                // doing anything.
                if (ViewClickBinder.resolveId(view) == R.id.avatar) {
                    // The user id comes from the fragment's users list at the same adapter
                    // position, so that list must stay in step with the adapter.
                    ARouter.getInstance().build("/module_main/PersonalHomePageActivity")
                            .withInt("extraCommon", f.users.get(position).getUserId())
                            .navigation(f.requireActivity());
                    return;
                }
                return;
            }
            default: {
                PublishPosterActivity activity = (PublishPosterActivity) target;
                LocalImageItem item = (LocalImageItem) activity.localImagesAdapter.getItem(position);
                // A placeholder item leads to a permission request whose result goes to
                // PublishPosterMatisseResult; any other item opens the viewer.
                if (item.isPlaceholder) {
                    // From API 33, read access to media is split into separate image and video
                    // permissions; below that, one storage permission covers both.
                    List perm = Build.VERSION.SDK_INT >= 33
                            ? CollectionsKt.listOf(new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"})
                            : CollectionsKt.listOf("android.permission.READ_EXTERNAL_STORAGE");
                    new PermissionRequestBuilder(activity).buildRequest(perm).request(new PublishPosterMatisseResult(activity));
                } else {
                    Iterable data = (Iterable) activity.localImagesAdapter.getData();
                    // Sizes the list to the adapter data when that data is a Collection, otherwise
                    // to 10.
                    List paths = new ArrayList(CollectionsKt.collectionSizeOrDefault(data, 10));
                    Iterator it = data.iterator();
                    while (it.hasNext() != false) {
                        paths.add("file://" + ((LocalImageItem) it.next()).path);
                    }
                    ViewerLauncher.launch(activity, paths, position, new ViewerListener());
                }
                return;
            }
        }
    }

    @Override
    public final void onRefresh() {
        // onRefresh ignores kind, so any instance used as a refresh listener must have a
        // GlobalLoveFragment as its target.
        GlobalLoveFragment f = (GlobalLoveFragment) target;
        RankViewModel vm = (RankViewModel) f.viewModel.getValue();
        // Passes the fixed arguments 0, 0 and 1 to loadLove.
        vm.loadLove(0, 0, 1);
    }
}
