/*
 * Lists room managers in a multi-type RecyclerView. ManagerMultiTypeDelegate maps each
 * ManagerSettingEntity's type to a title or content layout, and convert fills the matching views.
 * Content rows load a rounded avatar and wire either a dismiss or a setting button to click
 * listeners. Those listeners read the public listener field at click time and pass the row user's
 * id to it. The adapter also supplies a load-more module for paging.
 */
package app.room.ui;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.tjldxq.tuyin.R;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.transform.RoundedCornersTransformation;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.room.bean.ManagerSettingEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseDelegateMultiAdapter;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;

import util.DpConverter;

import click.ViewClickBinder;

public final class ManagerAdapter extends BaseDelegateMultiAdapter implements LoadMoreModule {
    /**
     * Null until the host assigns it. The click listeners check for null, so taps before
     * assignment do nothing. The field is read on each click, so it can be replaced after rows are
     * bound.
     */
    public ManagerActionListener listener;

    public interface ManagerActionListener {
        void onDismiss(int userId);

        void onSetting(int userId);
    }

    /**
     * Supplies the load-more helper for this adapter, wrapping the adapter it is given.
     */
    @Override
    public final BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    public ManagerAdapter() {
        // Starts with no initial list; items are supplied later through the base adapter.
        super(null);
        setMultiTypeDelegate(new ManagerMultiTypeDelegate());
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object item) {
        ManagerSettingEntity managerSettingEntity = (ManagerSettingEntity) item;
        Log.i("ccccc", managerSettingEntity.getType() + " " + managerSettingEntity);
        // Dispatches on the holder's view type, which the delegate took from the entity's type, so
        // the branch matches the inflated layout.
        switch (baseViewHolder.getItemViewType()) {
            // Types 1 and 2 use the title layout, which only fills the name.
            case 1:
            case 2:
                ((TextView) baseViewHolder.getView(R.id.tv_name)).setText(managerSettingEntity.getName());
                return;
            // Type 3 rows hide the setting button (GONE) and show dismiss, which reports the
            // user's id through onDismiss.
            case 3:
                ImageView imageView2 = (ImageView) baseViewHolder.getView(R.id.iv_img);
                TextView textView2 = (TextView) baseViewHolder.getView(R.id.tv_name);
                String avatar2 = managerSettingEntity.getUser().getAvatar();
                Context context3 = imageView2.getContext();
                ImageLoader imageLoader2 = Coil.imageLoader(context3);
                Context context4 = imageView2.getContext();
                ImageRequest.Builder imageRequestBuilder2 = new ImageRequest.Builder(context4);
                imageRequestBuilder2.data(avatar2);
                imageRequestBuilder2.target(imageView2);
                // 8 dp, converted to pixels, rounds all four corners of the avatar.
                float radius2 = DpConverter.dpToPx(8.0F);
                imageRequestBuilder2.transformations(new RoundedCornersTransformation(radius2, radius2, radius2, radius2));
                imageLoader2.enqueue(imageRequestBuilder2.build());
                textView2.setText(managerSettingEntity.getUser().getNickname());
                ((TextView) baseViewHolder.getView(R.id.tv_setting)).setVisibility(8);
                View view7 = (TextView) baseViewHolder.getView(R.id.tv_dismiss);
                view7.setVisibility(0);
                view7.setOnClickListener(new ManagerDismissClickListener(this, managerSettingEntity));
                return;
            // Type 4, and any other type, shows the setting button according to the negation of
            // getAdmin() and hides dismiss. Both buttons are set on every bind, so a row never
            // keeps a visibility from the layout defaults.
            default:
                ImageView imageView = (ImageView) baseViewHolder.getView(R.id.iv_img);
                TextView textView = (TextView) baseViewHolder.getView(R.id.tv_name);
                String avatar = managerSettingEntity.getUser().getAvatar();
                Context context = imageView.getContext();
                ImageLoader imageLoader = Coil.imageLoader(context);
                Context context2 = imageView.getContext();
                ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(context2);
                imageRequestBuilder.data(avatar);
                imageRequestBuilder.target(imageView);
                float radius = DpConverter.dpToPx(8.0F);
                imageRequestBuilder.transformations(new RoundedCornersTransformation(radius, radius, radius, radius));
                imageLoader.enqueue(imageRequestBuilder.build());
                textView.setText(managerSettingEntity.getUser().getNickname());
                View view3 = (TextView) baseViewHolder.getView(R.id.tv_setting);
                ViewClickBinder.setVisible(view3, managerSettingEntity.getAdmin() ^ true);
                view3.setOnClickListener(new ManagerSettingClickListener(this, managerSettingEntity));
                ((TextView) baseViewHolder.getView(R.id.tv_dismiss)).setVisibility(8);
                return;
        }
    }
}
