/*
 * Shows and edits the logged-in user's profile: avatar, nickname, gender, birthday, hometown,
 * career, signature, number and a cover-image album counted out of six. initData seeds the screen
 * from the cached login user and starts a fetch through MineGeneralViewModel; initData relies on
 * the adapter that initView creates. Edits are sent as view-model updates. The LiveData observers
 * from observeViewModel hide the loading dialog, show toasts, refetch, or redraw the screen with
 * bindUserInfo. Picked images return through onActivityResult and are uploaded on a background
 * pool; once every picked image has a URL, the album's http URLs are saved.
 */
package com.star.cosmo.mine.ui.settings;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.LoginUserManager;

import actions.ItemClickAction;

import adapter.ProfileAlbumAdapter;

import click.ViewClickBinder;

import cn.tjldxq.tuyin.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.common.view.ItemLayout;
import com.star.cosmo.common.view.SpaceItemDecoration;
import com.star.cosmo.mine.bean.Avatar;
import com.star.cosmo.mine.bean.Empty;
import com.star.cosmo.mine.bean.ImageUrlEntity;
import com.star.cosmo.mine.bean.Nickname;
import com.star.cosmo.mine.bean.UpdateUserInfoParam;
import com.star.cosmo.mine.bean.UserInfoBean;

import coroutine.CoroutineLauncher;

import databinding.MineEditPersonalProfileActivityBinding;

import app.dialog.GuardianClickListener;

import listeners.ItemChildClickListener;

import loading.LoadingRunnable;

import app.decoration.LambdaObserver;

import permission.PermissionRequestBuilder;

import app.listeners.AvatarUploadCallback;
import app.listeners.BaseVmActivity;
import app.listeners.BirthdayPickerClick;
import app.listeners.CareerInputClick;
import app.listeners.GenderPickerClick;
import app.listeners.GetUserInfoJob;
import app.listeners.HometownPickerClick;
import app.listeners.IntroduceInputClick;
import app.listeners.MatisseLaunchListener;
import app.listeners.OpenNicknameLambda;
import app.listeners.ProfileLoadingHideTask;
import app.listeners.ProfileLoadingHideTaskB;
import app.listeners.ProfileLoadingHideTaskC;
import app.listeners.ReplaceAvatarLambda;
import app.listeners.UpdateNicknameCoroutine;
import app.listeners.UploadResultCallback;

import toast.ToastUtil;

import app.upload.CosManager;
import app.upload.UriUploadTask;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.EnumSet;
import com.zhihu.matisse.MimeType;
import java.util.Iterator;
import java.util.List;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import coil.Coil;
import coil.ImageLoader;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import coil.request.ImageRequest;
import coil.transform.Transformation;
import coil.transform.RoundedCornersTransformation;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.GsonUtils;

@Route(path = "/module_mine/EditPersonalProfileActivity")
public final class EditPersonalProfileActivity extends BaseVmActivity {
    /**
     * Resolves MineGeneralViewModel lazily on first getValue. It uses this activity's
     * ViewModelStore, default factory and default creation extras through the three provider
     * lambdas, so the instance is kept in the activity's store and reused.
     */
    public final ViewModelLazy<MineGeneralViewModel> viewModel$delegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(MineGeneralViewModel.class), new ViewModelStoreProvider(this), new DefaultFactoryProvider(this), new CreationExtrasProvider(this));
    /**
     * Profile currently shown. It is null until initData seeds it from the login cache, and each
     * fetched result replaces it. bindUserInfo does nothing while it is null.
     */
    public UserInfoBean userInfo;
    /**
     * Album entries behind the grid adapter, which receives this list through setNewInstance. The
     * code calls notifyDataSetChanged after changing it. Uploaded images carry an http URL, picked
     * ones carry an empty URL until uploaded, and a trailing entry with id -1 and an empty URL is
     * the add button.
     */
    public final ArrayList<ImageUrlEntity> albumImages = new ArrayList<>();
    public ProfileAlbumAdapter adapter;
    public static final int DEFAULT_INDEX = 0;
    /**
     * Main-thread handler; any callbacks queued on it are dropped in onDestroy.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Tag for the log line written when no more album images can be picked.
     */
    public final String logTag = "EditPersonalProfileActivity";

    /**
     * Sends a partial update carrying only the sex code. bindUserInfo later shows code 1 and code
     * 2 as the two gender labels and anything else as the unknown label.
     */
    public static final void updateSex(EditPersonalProfileActivity activity, int sex) {
        activity.getViewModel().updatePersonalInfo(new UpdateUserInfoParam(null, null, null, null, null, null, null, null, Integer.valueOf(sex), null, null, null, 3839, null));
    }

    // Saves the album once every picked image has received its URL.
    public static final void updateAlbumWhenUploaded(ArrayList list, EditPersonalProfileActivity activity) {
        // Scans the whole list without stopping early, and one entry with an empty URL blocks the
        // save. An empty list counts as fully uploaded and saves at once. The save itself reads
        // albumImages, not this list.
        Iterator iterator = list.iterator();
        boolean allUploaded = true;
        while (iterator.hasNext()) {
            if (((ImageUrlEntity) iterator.next()).getUrl().length() == 0) {
                allUploaded = false;
            }
        }
        if (allUploaded) {
            activity.updateAlbum();
        }
    }

    /** The same check as updateAlbumWhenUploaded, under the name the upload callback uses. */
    public static final void syncAlbumIfAllEmpty(ArrayList list, EditPersonalProfileActivity activity) {
        updateAlbumWhenUploaded(list, activity);
    }

    /**
     * Each call goes through the lazy delegate, which creates the view model on first use and
     * returns the same one afterwards.
     */
    public final MineGeneralViewModel getViewModel() {
        return (MineGeneralViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Closes the screen when the user is no longer logged in. Otherwise it launches GetUserInfoJob
     * through CoroutineLauncher. The screen redraws when userInfoResult emits, because that
     * observer stores the bean and calls bindUserInfo.
     */
    public final void fetchUserInfo() {
        LoginUserManager.Companion companion = LoginUserManager.Companion;
        if (!companion.getInstance().isLoggedIn()) {
            finish();
            return;
        }
        MineGeneralViewModel viewModel = getViewModel();
        LoginUserInfoBean loginUserInfo = companion.getInstance().getLoginUserInfo();
        com.star.cosmo.common.bean.UserInfoBean userInfo = loginUserInfo.getUserInfo();
        String userNumber = String.valueOf(userInfo.getUser_id());
        CoroutineLauncher.launch(viewModel, new GetUserInfoJob(viewModel, null));
    }

    /**
     * Starts the image picker once the media-read permissions are granted. Request code 17 picks
     * one avatar image and any other code picks album images. The selection is handled in
     * onActivityResult under codes 17 and 18.
     */
    public final void pickImages(int requestCode) {
        List permissions;
        // Android 13 (API 33) and later use the separate media permissions; older releases use the
        // single read-storage permission.
        if (Build.VERSION.SDK_INT >= 33) {
            permissions = CollectionsKt.listOf(new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"});
        } else {
            permissions = CollectionsKt.listOf("android.permission.READ_EXTERNAL_STORAGE");
        }
        // One image for the avatar, otherwise the free album slots; the "add" item with id -1 does not count.
        int selectableNumber = requestCode != 17 ? 6 - (this.albumImages.size() > 0 && ((ImageUrlEntity) CollectionsKt.last(this.albumImages)).getId() == -1 ? this.albumImages.size() - 1 : this.albumImages.size()) : 1;
        // Example: three images plus the add entry give a size of 4 with a last id of -1, so 3 are
        // counted and 6 - 3 = 3 more may be picked. Six images with no add entry leave zero, so no
        // picker opens and only the log line is written.
        if (selectableNumber == 0) {
            Log.e(this.logTag, "selectable number is zero ");
        } else {
            // The picker accepts only these image formats and at most selectableNumber items.
            EnumSet mimeTypes = EnumSet.of(MimeType.JPEG, MimeType.PNG, MimeType.GIF, MimeType.BMP, MimeType.WEBP);
            new PermissionRequestBuilder(this).permissions(permissions).request(new MatisseLaunchListener(this, mimeTypes, selectableNumber, requestCode));
        }
    }

    /**
     * Pushes userInfo into every panel and rebuilds the album from the comma-separated album
     * string. A text field that is null or empty shows a placeholder label instead. The avatar
     * loads asynchronously through Coil with rounded corners.
     */
    public final void bindUserInfo() {
        if (this.userInfo == null) {
            return;
        }
        ImageView avatar = ((MineEditPersonalProfileActivityBinding) getBinding()).avatar;
        String avatarUrl = this.userInfo.getAvatar();
        ImageLoader imageLoader = Coil.imageLoader(avatar.getContext());
        Context context = avatar.getContext();
        ImageRequest.Builder builder = new ImageRequest.Builder(context);
        builder.data(avatarUrl);
        builder.target(avatar);
        Transformation[] transformations = new Transformation[1];
        // dp2px converts 6 dp to pixels, so the corner radius looks the same at every screen
        // density.
        float radius = SizeUtils.dp2px(6.0F);
        transformations[0] = new RoundedCornersTransformation(radius, radius, radius, radius);
        builder.transformations(transformations);
        imageLoader.enqueue(builder.build());
        ItemLayout itemLayout = ((MineEditPersonalProfileActivityBinding) getBinding()).nicknamePanel;
        itemLayout.setSubTitle1(this.userInfo.getNickname());
        ItemLayout itemLayout2 = ((MineEditPersonalProfileActivityBinding) getBinding()).genderPanel;
        String gender;
        // Sex code 1 and code 2 get their own labels; every other value, including 0, falls
        // through to the unknown label.
        if (this.userInfo.getSex() == 1) {
            gender = "男";
        } else {
            gender = this.userInfo.getSex() == 2 ? "女" : "未知";
        }
        itemLayout2.setSubTitle1(gender);
        ItemLayout itemLayout3 = ((MineEditPersonalProfileActivityBinding) getBinding()).birthdayPanel;
        int year = this.userInfo.getYear();
        // The year and birthday are joined as text and read as yyyyMMdd. For example, year 1999
        // with a birthday of 0312 reads as 19990312 and is shown as 1999.03.12.
        String birthday = year + this.userInfo.getBirthday();
        String format = "2005";
        if (birthday != null) {
            try {
                format = new SimpleDateFormat("yyyy.MM.dd").format(new SimpleDateFormat("yyyyMMdd").parse(birthday));
            } catch (Exception e) {
                // an unparsable birthday keeps the default year
            }
        }
        itemLayout3.setSubTitle1(format);
        ItemLayout itemLayout4 = ((MineEditPersonalProfileActivityBinding) getBinding()).careerPanel;
        String job = this.userInfo.getJob();
        if (job == null) {
            job = "";
        }
        // A missing job was turned into an empty string just above, so null and empty both show
        // the no-career label.
        itemLayout4.setSubTitle1(job.length() == 0 ? "暂无职业" : job);
        ItemLayout itemLayout5 = ((MineEditPersonalProfileActivityBinding) getBinding()).hometownPanel;
        String hometown = this.userInfo.getHometown();
        if (hometown == null) {
            hometown = "";
        }
        itemLayout5.setSubTitle1(hometown.length() == 0 ? "暂未选择" : hometown);
        ItemLayout itemLayout6 = ((MineEditPersonalProfileActivityBinding) getBinding()).numberPanel;
        String user_number = this.userInfo.getUser_number();
        if (user_number == null) {
            user_number = "";
        }
        itemLayout6.setSubTitle1(user_number.length() == 0 ? "暂无靓号" : user_number);
        ItemLayout itemLayout7 = ((MineEditPersonalProfileActivityBinding) getBinding()).personalSignaturePanel;
        String private_sign = this.userInfo.getPrivate_sign();
        if (private_sign == null) {
            private_sign = "";
        }
        itemLayout7.setSubTitle1(private_sign.length() == 0 ? "暂无个性签名" : private_sign);
        String album = this.userInfo.getAlbum();
        // With no album string, the current album and the image-count label are left as they are.
        if (album == null || album.length() == 0) {
            return;
        }
        // Cleared before parsing, so a refetch replaces the album instead of adding to it.
        this.albumImages.clear();
        // Split on every comma with no limit; empty pieces survive the split and are skipped in
        // the loop.
        List imageUrls = CollectionsKt.toList((Iterable) StringsKt.split(this.userInfo.getAlbum(), new String[]{","}, false, 0));
        if (imageUrls.isEmpty()) {
            return;
        }
        // The entity with id -1 is the "add image" item at the end of the album.
        ImageUrlEntity lastEntity = this.albumImages.size() > 0 ? (ImageUrlEntity) CollectionsKt.last(this.albumImages) : null;
        ImageUrlEntity addItem;
        if (lastEntity != null && lastEntity.getId() == -1) {
            addItem = (ImageUrlEntity) CollectionsKt.removeLast(this.albumImages);
        } else {
            addItem = null;
        }
        // index counts every piece, blanks included, and becomes the entry id, while count counts
        // only non-blank URLs. For "a,,b" the entries get ids 0 and 2, and count is 2.
        int index = 0;
        int count = 0;
        for (Object item : imageUrls) {
            int nextIndex = index + 1;
            // Stops the position counter from wrapping past Integer.MAX_VALUE into negative
            // values.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String url = (String) item;
            if (url != null && url.length() != 0) {
                count++;
                // Entries read from the server have an empty uri, because only their URL is used.
                Uri uri = Uri.EMPTY;
                this.albumImages.add(new ImageUrlEntity(index, uri, url));
            }
            index = nextIndex;
        }
        // The add entry is appended only while there are fewer than six entries, so a full album
        // shows no add button.
        if (this.albumImages.size() < 6) {
            if (addItem != null) {
                this.albumImages.add(addItem);
            } else {
                ArrayList<ImageUrlEntity> arrayList = this.albumImages;
                Uri EMPTY = Uri.EMPTY;
                arrayList.add(new ImageUrlEntity(-1, EMPTY, ""));
            }
        }
        // The label shows count, the number of non-blank URLs, out of six.
        this.adapter.notifyDataSetChanged();
        ((MineEditPersonalProfileActivityBinding) getBinding()).spaceNumber.setText("空间封面图 (" + count + "/6)");
    }

    /**
     * Saves the album by sending only the URLs that start with http, so the add entry and any
     * image still waiting for upload are left out. ProfileLoadingHideTaskC is posted to the root
     * view, which runs it on the UI thread whichever thread calls this method.
     */
    public final void updateAlbum() {
        ((MineEditPersonalProfileActivityBinding) getBinding()).rootView.post(new ProfileLoadingHideTaskC(this));
        StringBuffer stringBuffer = new StringBuffer();
        ArrayList<ImageUrlEntity> arrayList = this.albumImages;
        ArrayList urls = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        for (ImageUrlEntity entity : arrayList) {
            urls.add(entity.getUrl());
        }
        ArrayList uploadedUrls = new ArrayList();
        for (Object obj : urls) {
            // The comparison is case-sensitive and also matches https URLs.
            if (StringsKt.startsWith((String) obj, "http", false)) {
                uploadedUrls.add(obj);
            }
        }
        // The filtered URL list is passed to concatByComma, and its result becomes the album
        // field, the only field in this partial update.
        stringBuffer.append(MainKt.concatByComma(uploadedUrls));
        getViewModel().updatePersonalInfo(new UpdateUserInfoParam(stringBuffer.toString(), null, null, null, null, null, null, null, null, null, null, null, 4094, null));
    }

    /**
     * Left empty; the profile fetch starts from initData.
     */
    @Override
    public final void loadData() {
    }

    /**
     * Sets a white status bar with dark icons and makes the toolbar the action bar with an up
     * arrow. It binds each editable panel to its click handler and shows the album as a
     * three-column grid with 6 dp spacing. initData uses the adapter created here, so this must
     * run first.
     */
    @Override
    public final void initView(ViewBinding binding) {
        MineEditPersonalProfileActivityBinding profileBinding = (MineEditPersonalProfileActivityBinding) binding;
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarColor(R.color.common_white);
        immersionBar.statusBarDarkFont(true);
        immersionBar.fitsSystemWindows(true);
        immersionBar.init();
        Toolbar toolbar = ((MineEditPersonalProfileActivityBinding) getBinding()).toolbar;
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new GuardianClickListener(this, 1));
        ConstraintLayout constraintLayout = profileBinding.avatarPanel;
        ViewClickBinder.bindClick(constraintLayout, new ReplaceAvatarLambda(this));
        ItemLayout itemLayout = profileBinding.nicknamePanel;
        ViewClickBinder.bindClick(itemLayout, new OpenNicknameLambda(this));
        ItemLayout itemLayout2 = profileBinding.genderPanel;
        ViewClickBinder.bindClick(itemLayout2, new GenderPickerClick(this));
        ItemLayout itemLayout3 = profileBinding.birthdayPanel;
        ViewClickBinder.bindClick(itemLayout3, new BirthdayPickerClick(this));
        ItemLayout itemLayout4 = profileBinding.hometownPanel;
        ViewClickBinder.bindClick(itemLayout4, new HometownPickerClick(this));
        ItemLayout itemLayout5 = profileBinding.careerPanel;
        ViewClickBinder.bindClick(itemLayout5, new CareerInputClick(this));
        ItemLayout itemLayout6 = profileBinding.personalSignaturePanel;
        ViewClickBinder.bindClick(itemLayout6, new IntroduceInputClick(this));
        ProfileAlbumAdapter profileAlbumAdapter = new ProfileAlbumAdapter();
        this.adapter = profileAlbumAdapter;
        RecyclerView recyclerView = profileBinding.recyclerView;
        recyclerView.setAdapter(profileAlbumAdapter);
        this.adapter.setNewInstance(this.albumImages);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        this.adapter.setOnItemClickListener(new ItemClickAction(2));
        // Child clicks inside album cells go to ItemChildClickListener, which is given this
        // activity.
        this.adapter.setOnItemChildClickListener(new ItemChildClickListener(this));
        recyclerView.addItemDecoration(new SpaceItemDecoration(SizeUtils.dp2px(6.0F)));
    }

    /**
     * Subscribes to the view model's LiveData for the lifetime of this activity. Each observer
     * ignores null values. Success paths hide the loading dialog and either redraw or refetch;
     * message paths hide the dialog and show a toast.
     */
    @Override
    public final void observeViewModel() {
        LiveData avatarResult = getViewModel().getAvatarResult();
        Function1 onAvatar = new Function1() {
            @Override
            public Object invoke(Object o) {
                // A new avatar is drawn straight into the header, with the same rounded corners as
                // bindUserInfo, and no profile refetch follows.
                if (o != null) {
                    Avatar avatar = (Avatar) o;
                    EditPersonalProfileActivity activity = EditPersonalProfileActivity.this;
                    LoadingViewKt.toggleVisibility(activity.getLoadingDialog(), false);
                    ImageView imageView = ((MineEditPersonalProfileActivityBinding) activity.getBinding()).avatar;
                    String avatarUrl = avatar.getAvatar();
                    ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
                    ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
                    builder.data(avatarUrl);
                    builder.target(imageView);
                    float radius = SizeUtils.dp2px(6.0F);
                    builder.transformations(new RoundedCornersTransformation(radius, radius, radius, radius));
                    imageLoader.enqueue(builder.build());
                }
                return Unit.INSTANCE;
            }
        };
        avatarResult.observe(this, new LambdaObserver(1, onAvatar));
        LiveData avatarMessage = getViewModel().getAvatarMessage();
        Function1 onAvatarMessage = new Function1() {
            @Override
            public Object invoke(Object o) {
                if (o != null) {
                    String message = (String) o;
                    LoadingViewKt.toggleVisibility(EditPersonalProfileActivity.this.getLoadingDialog(), false);
                    ToastUtil.show(message);
                }
                return Unit.INSTANCE;
            }
        };
        avatarMessage.observe(this, new LambdaObserver(1, onAvatarMessage));
        LiveData nicknameResult = getViewModel().getNicknameResult();
        Function1 onNickname = new Function1() {
            @Override
            public Object invoke(Object o) {
                if (o != null) {
                    Nickname nickname = (Nickname) o;
                    EditPersonalProfileActivity activity = EditPersonalProfileActivity.this;
                    LoadingViewKt.toggleVisibility(activity.getLoadingDialog(), false);
                    // A nickname change refetches the whole profile, so the panels and the login
                    // cache both pick it up.
                    activity.fetchUserInfo();
                }
                return Unit.INSTANCE;
            }
        };
        nicknameResult.observe(this, new LambdaObserver(1, onNickname));
        LiveData nicknameMessage = getViewModel().getNicknameMessage();
        Function1 onNicknameMessage = new Function1() {
            @Override
            public Object invoke(Object o) {
                if (o != null) {
                    String message = (String) o;
                    LoadingViewKt.toggleVisibility(EditPersonalProfileActivity.this.getLoadingDialog(), false);
                    ToastUtil.show(message);
                }
                return Unit.INSTANCE;
            }
        };
        nicknameMessage.observe(this, new LambdaObserver(1, onNicknameMessage));
        LiveData userInfoResult = getViewModel().getUserInfoResult();
        Function1 onUserInfo = new Function1() {
            @Override
            public Object invoke(Object o) {
                if (o != null) {
                    UserInfoBean userInfoBean = (UserInfoBean) o;
                    EditPersonalProfileActivity activity = EditPersonalProfileActivity.this;
                    // Keeps the stored login user in step with the fetched profile.
                    LoginUserManager loginUserManager = LoginUserManager.Companion.getInstance();
                    String nickname = userInfoBean.getNickname();
                    String avatar = userInfoBean.getAvatar();
                    LoginUserInfoBean loginUserInfo = loginUserManager.getLoginUserInfo();
                    // Without a cached login user the cache is left untouched, but the screen is
                    // still updated below.
                    if (loginUserInfo != null) {
                        com.star.cosmo.common.bean.UserInfoBean user = loginUserInfo.getUserInfo();
                        if (user != null) {
                            user.setNick_name(nickname);
                        }
                        com.star.cosmo.common.bean.UserInfoBean user1 = loginUserInfo.getUserInfo();
                        if (user1 != null) {
                            user1.setAvatar(avatar);
                        }
                        // Sets the static cachedUserInfo, then passes the same bean to
                        // saveLoginUserInfo.
                        LoginUserManager.cachedUserInfo = loginUserInfo;
                        loginUserManager.saveLoginUserInfo(loginUserInfo);
                    }
                    activity.userInfo = userInfoBean;
                    activity.bindUserInfo();
                }
                return Unit.INSTANCE;
            }
        };
        userInfoResult.observe(this, new LambdaObserver(1, onUserInfo));
        LiveData emptyResult = getViewModel().getEmptyResult();
        Function1 onEmpty = new Function1() {
            @Override
            public Object invoke(Object o) {
                if (o != null) {
                    Empty empty = (Empty) o;
                    EditPersonalProfileActivity activity = EditPersonalProfileActivity.this;
                    // An update that returns an empty result counts as success, and the profile is
                    // refetched to show the stored values.
                    activity.fetchUserInfo();
                    LoadingViewKt.toggleVisibility(activity.getLoadingDialog(), false);
                }
                return Unit.INSTANCE;
            }
        };
        emptyResult.observe(this, new LambdaObserver(1, onEmpty));
        LiveData errorMessage = getViewModel().getErrorMessage();
        Function1 onError = new Function1() {
            @Override
            public Object invoke(Object o) {
                if (o != null) {
                    String message = (String) o;
                    // Unlike the other message observers, this one does not hide the loading
                    // dialog.
                    ToastUtil.show(message);
                }
                return Unit.INSTANCE;
            }
        };
        errorMessage.observe(this, new LambdaObserver(1, onError));
    }

    /**
     * Only RESULT_OK (-1) results are handled. Codes 34, 35 and 36 carry edited text in
     * extraContent for nickname, career and signature. Codes 17 and 18 carry picker selections for
     * the avatar and the album.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode != -1) {
            return;
        }
        if (requestCode == 34) {
            String nickname = intent != null ? intent.getStringExtra("extraContent") : null;
            // Empty or missing text is ignored. Otherwise the loading dialog stays visible until
            // nicknameResult or nicknameMessage emits.
            if (nickname != null && nickname.length() != 0) {
                LoadingViewKt.toggleVisibility(getLoadingDialog(), true);
                MineGeneralViewModel viewModel = getViewModel();
                CoroutineLauncher.launch(viewModel, new UpdateNicknameCoroutine(viewModel, nickname, null));
            }
        } else if (requestCode == 35) {
            String career = intent != null ? intent.getStringExtra("extraContent") : null;
            if (career != null && career.length() != 0) {
                LoadingViewKt.toggleVisibility(getLoadingDialog(), false);
                // Sends only the career field and writes it into the panel at once, without
                // waiting for a refetch.
                getViewModel().updatePersonalInfo(new UpdateUserInfoParam(null, null, null, null, career, null, null, null, null, null, null, null, 4079, null));
                ((MineEditPersonalProfileActivityBinding) getBinding()).careerPanel.setSubTitle1(career);
            }
        } else if (requestCode == 36) {
            String signature = intent != null ? intent.getStringExtra("extraContent") : null;
            if (signature != null && signature.length() != 0) {
                LoadingViewKt.toggleVisibility(getLoadingDialog(), false);
                // As with career, only the signature field is sent and the panel text is set
                // immediately.
                getViewModel().updatePersonalInfo(new UpdateUserInfoParam(null, null, null, null, null, null, signature, null, null, null, null, null, 4031, null));
                ((MineEditPersonalProfileActivityBinding) getBinding()).personalSignaturePanel.setSubTitle1(signature);
            }
        } else {
            // Both selection extras are read here: code 17 uses the first uri and code 18 uses all
            // of them.
            List<String> paths = intent.getStringArrayListExtra("extra_result_selection_path");
            ArrayList<Uri> uris = intent.getParcelableArrayListExtra("extra_result_selection");
            if (requestCode == 17) {
                // An empty selection starts no upload and leaves the avatar as it is.
                if (!uris.isEmpty()) {
                    ((MineEditPersonalProfileActivityBinding) getBinding()).rootView.post(new LoadingRunnable(this, 1));
                    CosManager cosManager = CosManager.Holder.INSTANCE;
                    Uri uri = uris.get(0);
                    UploadResultCallback callback = new UploadResultCallback(this);
                    // The avatar upload runs on AsyncTask's shared thread pool, so it does not
                    // block the UI thread; UploadResultCallback receives its outcome.
                    AsyncTask.THREAD_POOL_EXECUTOR.execute(new UriUploadTask(cosManager, uri, false, callback));
                }
            }
            if (requestCode == 18) {
                LoadingViewKt.toggleVisibility(getLoadingDialog(), true);
                // Each picked uri becomes an entry whose id is its position in the selection. Its
                // URL stays empty until its upload finishes.
                ArrayList<ImageUrlEntity> pickedImages = new ArrayList<>(paths.size());
                Iterator iterator = uris.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    Uri uri = (Uri) item;
                    pickedImages.add(new ImageUrlEntity(index, uri, ""));
                    index = nextIndex;
                }
                // Files are checked and their uploads started one by one. A missing file, or one
                // over the size limit, stops the loop, shows a toast and returns before the album
                // is changed. Uploads already started keep running.
                for (ImageUrlEntity imageUrlEntity : pickedImages) {
                    File file = UriUtils.uri2File(imageUrlEntity.getPath());
                    if (file == null) {
                        ((MineEditPersonalProfileActivityBinding) getBinding()).rootView.post(new ProfileLoadingHideTask(this));
                        ToastUtil.show("图片上传失败");
                        return;
                    } else if (file.length() <= 15728640L) {
                        // files up to 15 MB are uploaded
                        CosManager cosManager = CosManager.Holder.INSTANCE;
                        Uri path = imageUrlEntity.getPath();
                        // The callback receives this entry and the whole pickedImages list, which
                        // is the list updateAlbumWhenUploaded checks before saving.
                        AvatarUploadCallback callback = new AvatarUploadCallback(imageUrlEntity, pickedImages, this);
                        AsyncTask.THREAD_POOL_EXECUTOR.execute(new UriUploadTask(cosManager, path, false, callback));
                    } else {
                        ((MineEditPersonalProfileActivityBinding) getBinding()).rootView.post(new ProfileLoadingHideTaskB(this));
                        ToastUtil.show("文件太大了,请调整文件大小后上传");
                        return;
                    }
                }
                // Moves the "add image" item behind the new images while the album has room.
                ImageUrlEntity addItem = (ImageUrlEntity) CollectionsKt.removeLast(this.albumImages);
                this.albumImages.size();
                this.albumImages.addAll(pickedImages);
                // Example: [a, b, add] plus two picks becomes [a, b, p1, p2, add]. [a, b, c, d,
                // add] plus two picks reaches six entries, so the add entry is not put back.
                if (this.albumImages.size() < 6) {
                    this.albumImages.add(addItem);
                }
                this.adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Inflates the layout and looks up every required child. i3 holds the id being checked, so the
     * exception names the first view that is missing. Some views are checked for presence only and
     * are not stored in the binding.
     */
    @Override
    public final ViewBinding createBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.mine_edit_personal_profile_activity, null, false);
        int i3 = R.id.arrow;
        if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.arrow)) != null) {
            i3 = R.id.avatar;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.avatar);
            if (imageView != null) {
                i3 = R.id.avatarPanel;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.avatarPanel);
                if (constraintLayout != null) {
                    i3 = R.id.birthdayPanel;
                    ItemLayout itemLayout = (ItemLayout) ViewBindings.findChildViewById(inflate, R.id.birthdayPanel);
                    if (itemLayout != null) {
                        i3 = R.id.careerPanel;
                        ItemLayout itemLayout2 = (ItemLayout) ViewBindings.findChildViewById(inflate, R.id.careerPanel);
                        if (itemLayout2 != null) {
                            i3 = R.id.genderPanel;
                            ItemLayout itemLayout3 = (ItemLayout) ViewBindings.findChildViewById(inflate, R.id.genderPanel);
                            if (itemLayout3 != null) {
                                i3 = R.id.hometownPanel;
                                ItemLayout itemLayout4 = (ItemLayout) ViewBindings.findChildViewById(inflate, R.id.hometownPanel);
                                if (itemLayout4 != null) {
                                    i3 = R.id.line1;
                                    if (ViewBindings.findChildViewById(inflate, R.id.line1) != null) {
                                        i3 = R.id.memberInfoPanel;
                                        if (((LinearLayoutCompat) ViewBindings.findChildViewById(inflate, R.id.memberInfoPanel)) != null) {
                                            i3 = R.id.nicknamePanel;
                                            ItemLayout itemLayout5 = (ItemLayout) ViewBindings.findChildViewById(inflate, R.id.nicknamePanel);
                                            if (itemLayout5 != null) {
                                                i3 = R.id.numberPanel;
                                                ItemLayout itemLayout6 = (ItemLayout) ViewBindings.findChildViewById(inflate, R.id.numberPanel);
                                                if (itemLayout6 != null) {
                                                    i3 = R.id.personalInfo;
                                                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.personalInfo)) != null) {
                                                        i3 = R.id.personalSignaturePanel;
                                                        ItemLayout itemLayout7 = (ItemLayout) ViewBindings.findChildViewById(inflate, R.id.personalSignaturePanel);
                                                        if (itemLayout7 != null) {
                                                            i3 = R.id.recyclerView;
                                                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerView);
                                                            if (recyclerView != null) {
                                                                i3 = R.id.spaceNumber;
                                                                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.spaceNumber);
                                                                if (textView != null) {
                                                                    i3 = R.id.toolbar;
                                                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(inflate, R.id.toolbar);
                                                                    if (toolbar != null) {
                                                                        return new MineEditPersonalProfileActivityBinding((LinearLayoutCompat) inflate, imageView, constraintLayout, itemLayout, itemLayout2, itemLayout3, itemLayout4, itemLayout5, itemLayout6, itemLayout7, recyclerView, textView, toolbar);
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
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i3)));
    }

    /**
     * Starts the album with only the add entry, then closes the screen if nobody is logged in.
     * Otherwise it copies id, avatar and nickname from the cached login user into a blank bean, so
     * the header shows at once. It then calls fetchUserInfo for the full profile.
     */
    @Override
    public final void initData() {
        ArrayList<ImageUrlEntity> arrayList = this.albumImages;
        Uri EMPTY = Uri.EMPTY;
        arrayList.add(new ImageUrlEntity(-1, EMPTY, ""));
        this.adapter.setNewInstance(this.albumImages);
        LoginUserManager.Companion companion = LoginUserManager.Companion;
        if (!companion.getInstance().isLoggedIn()) {
            finish();
            return;
        }
        LoginUserInfoBean loginUserInfo = companion.getInstance().getLoginUserInfo();
        com.star.cosmo.common.bean.UserInfoBean user = loginUserInfo.getUserInfo();
        // Parsing an empty JSON object gives a bean with default field values, and the cached
        // fields are copied onto it.
        Object parsed = GsonUtils.fromJson("{}", UserInfoBean.class);
        UserInfoBean userInfoBean = (UserInfoBean) parsed;
        this.userInfo = userInfoBean;
        userInfoBean.setUserId(user.getUser_id());
        String avatar = user.getAvatar();
        if (avatar == null) {
            avatar = "";
        }
        this.userInfo.setAvatar(avatar);
        String nick_name = user.getNick_name();
        this.userInfo.setNickname(nick_name != null ? nick_name : "");
        bindUserInfo();
        fetchUserInfo();
    }

    /**
     * Removes every callback and message queued on handler, so none runs after the activity is
     * destroyed.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.handler.removeCallbacksAndMessages(null);
    }
}
