/*
 * Screen for writing a post with either several images or one video. initViews builds a
 * three-column grid whose adapter starts with a trailing placeholder cell, and wires the toolbar,
 * the text input and the click handlers. onActivityResult takes the picker's URIs and paths, drops
 * the old list when the media type changes, builds one item per URI, size-checks each file and
 * queues its upload with a callback. updatePublishState, given the item list, re-enables
 * publishing once every real item has a path. observeViewModel ends the flow: any publish result
 * dismisses loading, shows a toast and closes the screen.
 */
package com.star.cosmo.square.ui;

import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.tjldxq.tuyin.R;

import tasks.PublishPosterDelayedTask;

import app.square.FunctionObserverWrapper;
import app.square.PosterUploadCallback;
import app.square.PublishBaseActivity;
import app.square.PublishPosterClickHandler;
import app.square.PublishPosterHideLoadingRunnable;
import app.square.PublishPosterHideLoadingTask;
import app.square.PublishPosterTextWatcher;

import app.business.ui.ClickActionListener;

import app.guild.MultiActionListener;
import app.guild.PosterActionHandler;

import kotlin.jvm.internal.Reflection;

import app.upload.CosManager;
import app.upload.UriUploadTask;

import binding.SearchBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.common.view.SpaceItemDecoration;

import adapter.LocalImageAdapter;
import app.square.adapter.LocalImageItem;

import util.DpConverter;
import com.blankj.utilcode.util.UriUtils;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function1;

import androidx.viewbinding.ViewBindings;

import kotlin.text.StringsKt;

import click.ViewClickBinder;

import toast.ToastUtil;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

@Route(path = "/module_square/publishPosterActivity")
public final class PublishPosterActivity extends PublishBaseActivity {
    public static final int DEFAULT_INDEX = 0;

    public final String logTag = "PublishPosterActivity";

    /**
     * Created in initViews; onActivityResult uses it without a null check, so initViews must have
     * run before a picker result arrives.
     */
    public LocalImageAdapter localImagesAdapter;

    /**
     * Cleared as soon as any upload is queued in onActivityResult and set again only by
     * updatePublishState.
     */
    public boolean canPublish = true;

    /**
     * Resolved on first getValue(): the three providers hand the activity's store, default factory
     * and creation extras to ViewModelLazy, so the view model lives in the activity's store and
     * outlasts configuration changes.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PublishPosterViewModel.class),
            new ViewModelStoreProvider(this),
            new ViewModelFactoryProvider(this),
            new CreationExtrasProvider(this)
    );

    /**
     * Media type of the current list, false (images) until a video is picked; onActivityResult
     * compares it with each new selection to decide whether old items are dropped.
     */
    public boolean isVideoMode;

    @Override
    public final boolean isLoginPage() {
        return true;
    }

    @Override
    public final void loadData() {
    }

    @Override
    public final void initViews(ViewBinding viewBinding) {
        Toolbar toolbar = ((SearchBinding) viewBinding).toolbar;
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarDarkFont(true);
        // init applies the two settings above, so it must come after them.
        immersionBar.init();
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new ClickActionListener(this, 6));
        // Runs 100 ms later on the toolbar's message queue, not during initViews itself.
        toolbar.postDelayed(new PublishPosterDelayedTask(this, 1, viewBinding), 100);
        RecyclerView recyclerView = ((SearchBinding) viewBinding).resultList;
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // Spacing is 6 dp, converted to pixels for the current screen density.
        recyclerView.addItemDecoration(new SpaceItemDecoration(DpConverter.dpToPx(6.0f)));
        localImagesAdapter = new LocalImageAdapter();
        LocalImageAdapter localImageAdapter = this.localImagesAdapter;
        // trailing "add" placeholder cell
        localImageAdapter.addData(new LocalImageItem(null, "", false, 0, "", true));
        recyclerView.setAdapter(localImageAdapter);
        localImageAdapter.setOnItemChildClickListener(new PosterActionHandler(this));
        // Child clicks are reported only for ids registered here, so the image view's id must be
        // added for the child-click handler to fire.
        localImageAdapter.addChildClickViewIds(R.id.ivImage);
        localImageAdapter.setOnItemChildClickListener(new MultiActionListener(this, 2));
        ((SearchBinding) viewBinding).searchInput.addTextChangedListener(new PublishPosterTextWatcher(this));
        TextView textView = ((SearchBinding) viewBinding).hintText;
        ViewClickBinder.bindClick(textView, new PublishPosterClickHandler((SearchBinding) viewBinding, this));
    }

    @Override
    public final void observeViewModel() {
        ((PublishPosterViewModel) viewModel.getValue()).publishResult.observe(this, new FunctionObserverWrapper(new Function1() {
            @Override
            public final Object invoke(Object data) {
                // Null values are ignored; any other result dismisses loading, shows a toast and
                // closes the screen whether or not the publish succeeded.
                if (data != null) {
                    PublishPosterActivity.this.getLoadingDialog().dismiss();
                    // Default toast text, used when the result is not a BaseResponse.
                    String msg = "\u7f51\u7edc\u5f02\u5e38";
                    if (data instanceof BaseResponse) {
                        BaseResponse baseResponse = (BaseResponse) data;
                        // Code 200 gets a fixed text; any other code shows the server's own
                        // message.
                        if (baseResponse.getCode() == 200) {
                            msg = "\u53d1\u5e03\u6210\u529f";
                        } else {
                            msg = baseResponse.getMsg();
                        }
                    }
                    ToastUtil.show(msg);
                    PublishPosterActivity.this.finish();
                }
                return Unit.INSTANCE;
            }
        }));
    }

    /**
     * Handles the media picker's result: builds the list items, queues one upload per real item
     * and hands the list to the adapter.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; a cancelled pick leaves the current list untouched.
        if (resultCode != -1) return;
        // The picker returns two parallel lists: URIs here and file paths under a second key,
        // matched by position below.
        ArrayList<Uri> uris = data.getParcelableArrayListExtra("extra_result_selection");
        if (uris == null || uris.isEmpty()) return;
        List<String> paths = data.getStringArrayListExtra("extra_result_selection_path");
        ContentResolver resolver = getContentResolver();
        // The MIME type of the first URI sets the mode for the whole selection, e.g. "video/mp4"
        // makes every item a video item; the match is case-sensitive and a null type throws.
        String type = resolver.getType((Uri) CollectionsKt.first(uris));
        Objects.requireNonNull(type);
        boolean isVideo = StringsKt.startsWith(type, "video", false);
        Log.i(this.logTag, isVideo + " " + paths.size());
        Log.e(this.logTag, "path:" + paths + ", uri:" + uris);
        if (uris.isEmpty() || uris.size() <= 0) return;
        // switching between images and video drops the previous selection
        if (isVideoMode != isVideo) {
            LocalImageAdapter localImageAdapter = this.localImagesAdapter;
            // Clearing the backing list does not redraw the grid, hence the full notify.
            localImageAdapter.getData().clear();
            RecyclerView.Adapter<?> adapter = this.localImagesAdapter;
            adapter.notifyDataSetChanged();
            this.isVideoMode = isVideo;
        }
        ArrayList<LocalImageItem> imageItems = new ArrayList<>(uris.size());
        // Loading stays visible until updatePublishState or one of the failure paths hides it.
        LoadingViewKt.toggleVisibility(getLoadingDialog(), true);
        int index = 0;
        Iterator<Uri> it = uris.iterator();
        while (it.hasNext()) {
            Uri uri = it.next();
            String path;
            // Paths are taken by position; if the paths list is shorter or holds null there, the
            // item gets an empty path, e.g. 3 URIs with 2 paths leaves the third item's path "".
            if (index >= paths.size() || (path = paths.get(index)) == null) {
                path = "";
            }
            imageItems.add(new LocalImageItem(uri, path, isVideo, index));
            index++;
        }
        // Image lists keep a trailing placeholder so more can be added; a video selection gets
        // none.
        if (!((LocalImageItem) CollectionsKt.first(imageItems)).isVideo) {
            imageItems.add(new LocalImageItem(null, "", false, 0, "", true));
        }
        // The placeholder has no URI, so only real media is uploaded.
        ArrayList<LocalImageItem> uploadItems = new ArrayList<>();
        for (LocalImageItem item : imageItems) {
            if (!item.isPlaceholder) {
                uploadItems.add(item);
            }
        }
        for (LocalImageItem item : uploadItems) {
            // Publishing stays blocked while any queued upload is pending.
            this.canPublish = false;
            File file = UriUtils.uri2File(item.uri);
            // A URI that cannot be resolved to a file stops the loop: loading is hidden by a task
            // posted to the root view, later items are not queued and the adapter is not updated.
            if (file == null) {
                ((SearchBinding) getBinding()).rootView.post(new PublishPosterHideLoadingTask(this));
                ToastUtil.show("\u56fe\u7247\u4e0a\u4f20\u5931\u8d25");
                return;
            }
            // Size in bytes; 15728640 is 15 × 1024 × 1024 and the test is inclusive, so an image
            // of exactly 15,728,640 bytes is uploaded and one byte more is rejected.
            long length = file.length();
            boolean isVideo2 = item.isVideo;
            // images are limited to 15 MB, videos are not
            if (length <= 15728640 || isVideo2) {
                CosManager cosManager = CosManager.Holder.instance;
                PosterUploadCallback callback = new PosterUploadCallback(item, imageItems, this);
                // Each upload runs on AsyncTask's shared thread pool; the callback gets both the
                // item and the same imageItems list the adapter receives below.
                AsyncTask.THREAD_POOL_EXECUTOR.execute(new UriUploadTask(cosManager, item.uri, isVideo2, callback));
            } else {
                ((SearchBinding) getBinding()).rootView.post(new PublishPosterHideLoadingRunnable(this));
                ToastUtil.show("\u6587\u4ef6\u592a\u5927\u4e86,\u8bf7\u8c03\u6574\u6587\u4ef6\u5927\u5c0f\u540e\u4e0a\u4f20");
                return;
            }
        }
        LocalImageAdapter localImageAdapter2 = this.localImagesAdapter;
        // Reached only after every real item's upload is queued; the adapter then gets the built
        // list, including the placeholder for images.
        localImageAdapter2.setItems(imageItems);
    }

    @Override
    public final ViewBinding createBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.square_activity_publish_poster, null, false);
        int missingId = R.id.contentEditText;
        EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.contentEditText);
        if (editText != null) {
            missingId = R.id.imagePanel;
            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, R.id.imagePanel);
            if (linearLayoutCompat != null) {
                missingId = R.id.imagesRecyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.imagesRecyclerView);
                if (recyclerView != null) {
                    missingId = R.id.ivVideo;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivVideo);
                    if (imageView != null) {
                        missingId = R.id.ivimage;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivimage);
                        if (imageView2 != null) {
                            missingId = R.id.ll_root;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_root);
                            if (linearLayout != null) {
                                missingId = R.id.toolbar;
                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(inflate, R.id.toolbar);
                                if (toolbar != null) {
                                    missingId = R.id.tvLimitNumber;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvLimitNumber);
                                    if (textView != null) {
                                        missingId = R.id.tvPublish;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvPublish);
                                        if (textView2 != null) {
                                            missingId = R.id.tvVideo;
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvVideo);
                                            if (textView3 != null) {
                                                missingId = R.id.videoPanel;
                                                LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, R.id.videoPanel);
                                                if (linearLayoutCompat2 != null) {
                                                    return new SearchBinding((LinearLayoutCompat) inflate, editText, recyclerView, linearLayout, toolbar, textView, textView2);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed, e.g. with no toolbar in the layout the message ends
        // with the toolbar's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * Re-enables publishing and hides loading once every non-placeholder item has a non-empty
     * path; otherwise it changes nothing. A list holding only the placeholder has nothing to check
     * and so counts as fully uploaded.
     */
    public static final void updatePublishState(ArrayList items, PublishPosterActivity activity) {
        ArrayList uploadItems = new ArrayList<>();
        for (Object item : items) {
            if (!((LocalImageItem) item).isPlaceholder) {
                uploadItems.add(item);
            }
        }
        boolean allUploaded = true;
        for (LocalImageItem item : (ArrayList<LocalImageItem>) uploadItems) {
            // One empty path is enough to keep publishing blocked.
            if (item.path.length() == 0) {
                allUploaded = false;
            }
        }
        if (allUploaded) {
            activity.canPublish = true;
            LoadingViewKt.toggleVisibility(activity.getLoadingDialog(), false);
        }
    }
}
