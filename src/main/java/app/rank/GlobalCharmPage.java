/*
 * Shows a charm ranking page: a podium for the top three entries, a scrolling list for the rest,
 * and the logged-in user's own rank, level badges, avatar and name. The constructor wires a lazily
 * created RankViewModel through the producer classes in this package. createBindingView builds the
 * view binding, and onBindView sets up the layout, tab and refresh listeners. observeViewModel
 * subscribes to the view model's charmList, so each emitted list rebinds the user row, the podium
 * and the lower list. loadData requests a list, passing rankType as the only field-based argument.
 */
package app.rank;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import adapter.CharmRankAdapter;

import cn.tjldxq.tuyin.R;

import com.google.android.material.imageview.ShapeableImageView;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserInfoBean;
import com.star.cosmo.common.ktx.StringKt;
import com.star.cosmo.common.view.LevelTextView;
import com.star.cosmo.room.bean.CharmBean;
import com.star.cosmo.room.ui.rank.RankViewModel;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import app.binding2.FragmentCharmBinding;

import app.room.dialog.ChatItemClickListener;
import app.room.dialog.RoomClickListener;

import kotlin.jvm.functions.Function1;

import coil.Coil;
import coil.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.LazyKt;

import app.listeners.ActionClickListener;
import app.listeners.LiveDataObserver;

import coil.request.Disposable;

import app.data.LoginUserManager;

import refresh.RefreshListener;

import coil.request.ImageRequest;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class GlobalCharmPage extends BaseFragment {
    /**
     * Set to 0 in the static initializer; the list observer copies it into a local.
     */
    public static final int ZERO_INDEX;

    /**
     * Passed as the third argument of every loadCharm call made by loadData. It starts at 2 and,
     * being public, can be changed by other code before the next load.
     */
    public int rankType = 2;

    /**
     * Built in the constructor but resolved only on the first getViewModel call. That first call
     * builds or reuses the RankViewModel.
     */
    public final ViewModelLazy viewModel;

    static {
        ZERO_INDEX = 0;
    }

    public GlobalCharmPage() {
        // The innermost producer returns this fragment, so the fragment itself acts as the
        // ViewModelStoreOwner.
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // LazyThreadSafetyMode.NONE computes the owner once without locking, so this lazy must be
        // resolved from a single thread. The store, extras and factory getters all share this one
        // instance.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(fragmentProvider));
        // ViewModelLazy invokes the store, extras and factory getters only when it is first
        // resolved. Until getViewModel is called, no ViewModel exists.
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RankViewModel.class),
                new ViewModelStoreGetter(ownerLazy), new CreationExtrasGetter(ownerLazy),
                new FactoryGetter(this, ownerLazy));
    }

    /**
     * Binds one ranked receiver's two level badges with setLevel(badge, flag, level). The badge
     * argument is 0 for the personal badge and 1 for the anchor badge. The flag is 1 when the
     * matching rank-active value is false and 0 when it is true. Example: user_rank_active true
     * and user_level 12 give personalLevelText.setLevel(0, 0, 12); live_rank_active false and
     * live_level 3 give anchorLevelText.setLevel(1, 1, 3).
     */
    public static void bindLevels(CharmBean.CharmBeanItem.ReceiverUserInfo receiverUserInfo, LevelTextView personalLevelText,
            LevelTextView anchorLevelText) {
        personalLevelText.setLevel(0, !receiverUserInfo.getUser_rank_active() ? 1 : 0, receiverUserInfo.getUser_level());
        anchorLevelText.setLevel(1, !receiverUserInfo.getLive_rank_active() ? 1 : 0, receiverUserInfo.getLive_level());
    }

    /**
     * Enqueues a Coil request with null data targeting the view, which takes over from any earlier
     * request on that view. The list observer uses it to blank the podium images when an empty
     * list arrives.
     */
    private static void clearAvatar(ShapeableImageView imageView) {
        ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
        builder.data(null);
        Coil.imageLoader(imageView.getContext()).enqueue(builder.target(imageView).build());
    }

    @Override
    public final void onBindView(ViewBinding binding) {
        FragmentCharmBinding fragmentCharmBinding = (FragmentCharmBinding) binding;
        View llRoot = fragmentCharmBinding.llRoot;
        // 4 is View.INVISIBLE. The root still takes part in layout, so the global layout listener
        // below still fires, but it is not drawn.
        llRoot.setVisibility(4);
        // Height scaled from a 2418px design to the current screen
        double targetHeight = 1209 * ((double) getResources().getDisplayMetrics().heightPixels / 2418);
        // Registered on the view tree observer so it runs after a layout pass, when view sizes are
        // known. It receives both the binding and the computed height.
        llRoot.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(fragmentCharmBinding, targetHeight));
        // Both tab listeners are built from the binding and this page, so they can reach this
        // page's public state. They are attached through mBinding, while the other views here come
        // from the binding argument.
        WeekTabClickListener weekTabClickListener = new WeekTabClickListener(fragmentCharmBinding, this);
        ((FragmentCharmBinding) mBinding).tvWeek.setOnClickListener(weekTabClickListener);
        DayTabClickListener dayTabClickListener = new DayTabClickListener(fragmentCharmBinding, this);
        ((FragmentCharmBinding) mBinding).tvDay.setOnClickListener(dayTabClickListener);
        // The swipe spinner started here is switched off by the list observer when the next
        // non-null list is emitted.
        RefreshListener refreshListener = new RefreshListener(this);
        fragmentCharmBinding.srLayout.setOnRefreshListener(refreshListener);
        // With no logged-in user, or no user info, the avatar and name views are left as inflated.
        LoginUserInfoBean loginUserInfo = LoginUserManager.companion.getInstance().getLoginUserInfo();
        UserInfoBean userInfo;
        if (loginUserInfo != null) {
            userInfo = loginUserInfo.getUserInfo();
        } else {
            userInfo = null;
        }
        if (userInfo != null) {
            ShapeableImageView ivAvatar = ((FragmentCharmBinding) mBinding).ivAvatar;
            String avatar = userInfo.getAvatar();
            ImageLoader imageLoader = Coil.imageLoader(ivAvatar.getContext());
            ImageRequest.Builder builder = new ImageRequest.Builder(ivAvatar.getContext());
            // The raw avatar string is loaded here, whereas the podium images go through
            // avatarGifOrJpgThumbnail.
            builder.data(avatar);
            imageLoader.enqueue(builder.target(ivAvatar).build());
            ((FragmentCharmBinding) mBinding).tvName.setText(userInfo.getNick_name());
        }
    }

    @Override
    public final ViewBinding createBindingView() {
        // Inflated with no parent and attachToRoot false, so the view comes back unattached. Its
        // root must be a FrameLayout for the cast when the binding is built.
        View view = getLayoutInflater().inflate(R.layout.room_fragment_global_charm_page, null, false);
        // missingId is moved to each id just before that view is looked up. When a lookup returns
        // null, the nesting falls through with missingId naming the first absent view. Example: if
        // every view up to tv_in_rank is found but tv_name is not, the exception names tv_name. A
        // view found with the wrong class fails at its cast with a ClassCastException instead.
        int missingId = R.id.anchorLevelText;
        LevelTextView anchorLevelText = (LevelTextView) ViewBindings.findChildViewById(view, R.id.anchorLevelText);
        if (anchorLevelText != null) {
            missingId = R.id.anchorLevelText1;
            LevelTextView anchorLevelText1 = (LevelTextView) ViewBindings.findChildViewById(view, R.id.anchorLevelText1);
            if (anchorLevelText1 != null) {
                missingId = R.id.anchorLevelText13;
                LevelTextView anchorLevelText13 = (LevelTextView) ViewBindings.findChildViewById(view, R.id.anchorLevelText13);
                if (anchorLevelText13 != null) {
                    missingId = R.id.anchorLevelText2;
                    LevelTextView anchorLevelText2 = (LevelTextView) ViewBindings.findChildViewById(view, R.id.anchorLevelText2);
                    if (anchorLevelText2 != null) {
                        missingId = R.id.iv_1;
                        ShapeableImageView iv1 = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.iv_1);
                        if (iv1 != null) {
                            missingId = R.id.iv_2;
                            ShapeableImageView iv2 = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.iv_2);
                            if (iv2 != null) {
                                missingId = R.id.iv_3;
                                ShapeableImageView iv3 = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.iv_3);
                                if (iv3 != null) {
                                    missingId = R.id.iv_avatar;
                                    ShapeableImageView ivAvatar = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.iv_avatar);
                                    if (ivAvatar != null) {
                                        missingId = R.id.ll_root;
                                        LinearLayout llRoot = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_root);
                                        if (llRoot != null) {
                                            missingId = R.id.personalLevelText;
                                            LevelTextView personalLevelText = (LevelTextView) ViewBindings.findChildViewById(view, R.id.personalLevelText);
                                            if (personalLevelText != null) {
                                                missingId = R.id.personalLevelText1;
                                                LevelTextView personalLevelText1 = (LevelTextView) ViewBindings.findChildViewById(view, R.id.personalLevelText1);
                                                if (personalLevelText1 != null) {
                                                    missingId = R.id.personalLevelText13;
                                                    LevelTextView personalLevelText13 = (LevelTextView) ViewBindings.findChildViewById(view, R.id.personalLevelText13);
                                                    if (personalLevelText13 != null) {
                                                        missingId = R.id.personalLevelText2;
                                                        LevelTextView personalLevelText2 = (LevelTextView) ViewBindings.findChildViewById(view, R.id.personalLevelText2);
                                                        if (personalLevelText2 != null) {
                                                            missingId = R.id.rv_list;
                                                            RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_list);
                                                            if (rvList != null) {
                                                                missingId = R.id.sr_layout;
                                                                SwipeRefreshLayout srLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.sr_layout);
                                                                if (srLayout != null) {
                                                                    missingId = R.id.tv_day;
                                                                    TextView tvDay = (TextView) ViewBindings.findChildViewById(view, R.id.tv_day);
                                                                    if (tvDay != null) {
                                                                        missingId = R.id.tv_gap_last_2;
                                                                        TextView tvGapLast2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_gap_last_2);
                                                                        if (tvGapLast2 != null) {
                                                                            missingId = R.id.tv_gap_last_3;
                                                                            TextView tvGapLast3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_gap_last_3);
                                                                            if (tvGapLast3 != null) {
                                                                                missingId = R.id.tv_in_rank;
                                                                                TextView tvInRank = (TextView) ViewBindings.findChildViewById(view, R.id.tv_in_rank);
                                                                                if (tvInRank != null) {
                                                                                    missingId = R.id.tv_name;
                                                                                    TextView tvName = (TextView) ViewBindings.findChildViewById(view, R.id.tv_name);
                                                                                    if (tvName != null) {
                                                                                        missingId = R.id.tv_name1;
                                                                                        TextView tvName1 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_name1);
                                                                                        if (tvName1 != null) {
                                                                                            missingId = R.id.tv_name2;
                                                                                            TextView tvName2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_name2);
                                                                                            if (tvName2 != null) {
                                                                                                missingId = R.id.tv_name3;
                                                                                                TextView tvName3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_name3);
                                                                                                if (tvName3 != null) {
                                                                                                    missingId = R.id.tv_number;
                                                                                                    TextView tvNumber = (TextView) ViewBindings.findChildViewById(view, R.id.tv_number);
                                                                                                    if (tvNumber != null) {
                                                                                                        missingId = R.id.tv_week;
                                                                                                        TextView tvWeek = (TextView) ViewBindings.findChildViewById(view, R.id.tv_week);
                                                                                                        if (tvWeek != null) {
                                                                                                            missingId = R.id.v_height;
                                                                                                            View vHeight = ViewBindings.findChildViewById(view, R.id.v_height);
                                                                                                            if (vHeight != null) {
                                                                                                                // Reached only when all 26 child views were found.
                                                                                                                // The binding receives the root cast to FrameLayout
                                                                                                                // plus each child in lookup order.
                                                                                                                return new FragmentCharmBinding((FrameLayout) view, anchorLevelText,
                                                                                                                        anchorLevelText1, anchorLevelText13, anchorLevelText2, iv1, iv2,
                                                                                                                        iv3, ivAvatar, llRoot, personalLevelText, personalLevelText1,
                                                                                                                        personalLevelText13, personalLevelText2, rvList, srLayout, tvDay,
                                                                                                                        tvGapLast2, tvGapLast3, tvInRank, tvName, tvName1,
                                                                                                                        tvName2, tvName3, tvNumber, tvWeek, vHeight);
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
        // Reached only after a failed lookup. getResourceName gives the full package:type/entry
        // name of missingId for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void observeViewModel() {
        // Reading charmList goes through getViewModel, so this call resolves the ViewModel lazy if
        // nothing has done so yet.
        LiveData charmList = getViewModel().charmList;
        // Handles each list emitted by charmList in a fixed order. It stops the refresh spinner,
        // resets and then searches for the user's own rank, and rebinds the user's two badges.
        // Finally it fills the podium and the lower list, or clears them for an empty list.
        final class CharmListObserver extends Lambda implements Function1 {
            public CharmListObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                // A null emission leaves every view untouched and still returns Unit.
                if (o != null) {
                    List list = (List) o;
                    int zeroIndex = GlobalCharmPage.ZERO_INDEX;
                    GlobalCharmPage page = GlobalCharmPage.this;
                    // The spinner is switched off on every non-null emission, whether or not a
                    // swipe started the load.
                    boolean refreshing = ((FragmentCharmBinding) page.mBinding).srLayout.isRefreshing();
                    int noGap = 0;
                    if (refreshing) {
                        ((FragmentCharmBinding) page.mBinding).srLayout.setRefreshing(false);
                    }
                    // The logged-in user is read afresh on each emission, so a change of user
                    // shows up with the next list.
                    LoginUserInfoBean loginUserInfo = LoginUserManager.companion.getInstance().getLoginUserInfo();
                    CharmBean.CharmBeanItem.ReceiverUserInfo secondInfo = null;
                    UserInfoBean userInfo;
                    Integer userId;
                    // userId stays null when there is no logged-in user or no user info, which
                    // skips the rank search below. The rank label and number are then reset to a
                    // fixed text and blank. They keep those values unless the search finds the
                    // user.
                    if (loginUserInfo != null && (userInfo = loginUserInfo.getUserInfo()) != null) {
                        userId = userInfo.getUser_id();
                    } else {
                        userId = null;
                    }
                    ((FragmentCharmBinding) page.mBinding).tvInRank.setText("\u6682\u672a\u4e0a\u699c");
                    ((FragmentCharmBinding) page.mBinding).tvNumber.setText("");
                    FragmentCharmBinding personalBinding = (FragmentCharmBinding) page.mBinding;
                    UserInfoBean userLevelInfo;
                    int userLevelActive;
                    // The flag passed to setLevel is the inverse of user_level_active. An active
                    // level gives 1 here, which the XOR with 1 turns into 0. A missing user counts
                    // as inactive and ends as 1.
                    if (loginUserInfo != null && (userLevelInfo = loginUserInfo.getUserInfo()) != null
                            && userLevelInfo.getUser_level_active()) {
                        userLevelActive = 1;
                    } else {
                        userLevelActive = 0;
                    }
                    int userLevelInactive = userLevelActive ^ 1;
                    UserInfoBean userLevelSource;
                    int userLevel;
                    // Without user info the personal badge shows level 1.
                    if (loginUserInfo != null && (userLevelSource = loginUserInfo.getUserInfo()) != null) {
                        userLevel = userLevelSource.getUser_level();
                    } else {
                        userLevel = 1;
                    }
                    personalBinding.personalLevelText.setLevel(0, userLevelInactive, userLevel);
                    FragmentCharmBinding anchorBinding = (FragmentCharmBinding) page.mBinding;
                    UserInfoBean liveLevelInfo;
                    int liveLevelActive;
                    // The anchor badge uses the same inversion, based on live_level_active.
                    if (loginUserInfo != null && (liveLevelInfo = loginUserInfo.getUserInfo()) != null
                            && liveLevelInfo.getLive_level_active()) {
                        liveLevelActive = 1;
                    } else {
                        liveLevelActive = 0;
                    }
                    int liveLevelInactive = liveLevelActive ^ 1;
                    UserInfoBean liveLevelSource;
                    int liveLevel;
                    // Without user info the anchor badge also shows level 1.
                    if (loginUserInfo != null && (liveLevelSource = loginUserInfo.getUserInfo()) != null) {
                        liveLevel = liveLevelSource.getLive_level();
                    } else {
                        liveLevel = 1;
                    }
                    anchorBinding.anchorLevelText.setLevel(1, liveLevelInactive, liveLevel);
                    if (userId != null) {
                        userId.intValue();
                        // Each entry is matched on its receiver's user id. The loop has no break,
                        // so if the id appeared more than once, the rank and label from the last
                        // match would remain.
                        int size = list.size();
                        // Show the current user's own position in the list
                        for (int index = 0; index < size; index++) {
                            if (((CharmBean.CharmBeanItem) list.get(index)).getReceiver_user_info().getUser_id()
                                    == userId.intValue()) {
                                FragmentCharmBinding numberBinding = (FragmentCharmBinding) page.mBinding;
                                // Ranks shown are 1-based: index 0 shows 1 and index 4 shows 5.
                                String number = String.valueOf(index + 1);
                                numberBinding.tvNumber.setText(number);
                                TextView tvInRank;
                                String rankText;
                                // The top entry gets a fixed label. Any other entry shows its
                                // gap_to_pre_one as formatted by format2KNumber.
                                if (index == 0) {
                                    tvInRank = ((FragmentCharmBinding) page.mBinding).tvInRank;
                                    rankText = "\u51a0\u519b";
                                } else {
                                    FragmentCharmBinding gapBinding = (FragmentCharmBinding) page.mBinding;
                                    rankText = StringKt.format2KNumber(((CharmBean.CharmBeanItem) list.get(index))
                                            .getGap_to_pre_one());
                                    tvInRank = gapBinding.tvInRank;
                                }
                                tvInRank.setText(rankText);
                            }
                        }
                    }
                    // An empty list clears the podium avatars and names and empties the adapter.
                    if (!list.isEmpty()) {
                        // The list is non-empty here, so first is always set. second and third are
                        // null for lists of one or two entries.
                        CharmBean.CharmBeanItem first;
                        if (list.size() > 0) {
                            first = (CharmBean.CharmBeanItem) list.get(0);
                        } else {
                            first = null;
                        }
                        CharmBean.CharmBeanItem second;
                        if (list.size() > 1) {
                            second = (CharmBean.CharmBeanItem) list.get(1);
                        } else {
                            second = null;
                        }
                        CharmBean.CharmBeanItem third;
                        if (list.size() > 2) {
                            third = (CharmBean.CharmBeanItem) list.get(2);
                        } else {
                            third = null;
                        }
                        // Everything after the top three goes into the list below the podium
                        List rest = list.size() > 3 ? list.subList(3, list.size()) : new ArrayList<>();
                        // requireActivity throws IllegalStateException if a list arrives while
                        // this fragment has no activity.
                        FragmentActivity activity = page.requireActivity();
                        // Example: 5 entries give first, second and third from indexes 0 to 2 and
                        // an adapter over indexes 3 and 4. Three or fewer entries give an adapter
                        // over a new empty list. The subList is a view of the emitted list, not a
                        // copy.
                        CharmRankAdapter adapter = new CharmRankAdapter(activity, rest);

                        // The podium mapping used below works as follows. iv1, tvName1 and the
                        // badges ending in 1 show rank one. iv2, tvName2, tvGapLast2 and the
                        // badges ending in 13 show rank three. iv3, tvName3, tvGapLast3 and the
                        // badges ending in 2 show rank two.
                        ShapeableImageView iv1 = ((FragmentCharmBinding) page.mBinding).iv1;
                        CharmBean.CharmBeanItem.ReceiverUserInfo firstAvatarInfo;
                        String firstAvatar;
                        String firstThumbnail;
                        // A missing receiver or avatar yields null data, so the request for iv1
                        // carries no image source.
                        if (first != null && (firstAvatarInfo = first.getReceiver_user_info()) != null
                                && (firstAvatar = firstAvatarInfo.getAvatar()) != null) {
                            firstThumbnail = StringKt.avatarGifOrJpgThumbnail(firstAvatar);
                        } else {
                            firstThumbnail = null;
                        }
                        ImageLoader firstLoader = Coil.imageLoader(iv1.getContext());
                        Context firstContext = iv1.getContext();
                        ImageRequest.Builder firstBuilder = new ImageRequest.Builder(firstContext);
                        firstBuilder.data(firstThumbnail);
                        firstLoader.enqueue(firstBuilder.target(iv1).build());
                        FragmentCharmBinding firstNameBinding = (FragmentCharmBinding) page.mBinding;
                        CharmBean.CharmBeanItem.ReceiverUserInfo firstNameInfo;
                        String firstNickname;
                        if (first != null && (firstNameInfo = first.getReceiver_user_info()) != null) {
                            firstNickname = firstNameInfo.getNickname();
                        } else {
                            firstNickname = null;
                        }
                        // setText with null shows an empty name when the entry has no receiver
                        // info.
                        firstNameBinding.tvName1.setText(firstNickname);
                        CharmBean.CharmBeanItem.ReceiverUserInfo firstInfo;
                        if (first != null) {
                            firstInfo = first.getReceiver_user_info();
                        } else {
                            firstInfo = null;
                        }
                        // Badges are rebound only when receiver info exists. Otherwise they keep
                        // whatever an earlier list put there.
                        if (firstInfo != null) {
                            LevelTextView personalLevelText1 = ((FragmentCharmBinding) page.mBinding).personalLevelText1;
                            LevelTextView anchorLevelText1 = ((FragmentCharmBinding) page.mBinding).anchorLevelText1;
                            GlobalCharmPage.bindLevels(firstInfo, personalLevelText1, anchorLevelText1);
                        }
                        FragmentCharmBinding firstClickBinding = (FragmentCharmBinding) page.mBinding;
                        // Each podium image gets a click listener built from its entry and a fixed
                        // number. This is rebuilt on every emission and replaces the previous
                        // listener.
                        ActionClickListener firstClickListener = new ActionClickListener(first, 2);
                        firstClickBinding.iv1.setOnClickListener(firstClickListener);

                        ShapeableImageView iv2 = ((FragmentCharmBinding) page.mBinding).iv2;
                        CharmBean.CharmBeanItem.ReceiverUserInfo thirdAvatarInfo;
                        String thirdAvatar;
                        String thirdThumbnail;
                        // For a list of one or two entries third is null. In that case iv2 gets a
                        // null-data request and tvName2 an empty name.
                        if (third != null && (thirdAvatarInfo = third.getReceiver_user_info()) != null
                                && (thirdAvatar = thirdAvatarInfo.getAvatar()) != null) {
                            thirdThumbnail = StringKt.avatarGifOrJpgThumbnail(thirdAvatar);
                        } else {
                            thirdThumbnail = null;
                        }
                        ImageLoader thirdLoader = Coil.imageLoader(iv2.getContext());
                        Context thirdContext = iv2.getContext();
                        ImageRequest.Builder thirdBuilder = new ImageRequest.Builder(thirdContext);
                        thirdBuilder.data(thirdThumbnail);
                        thirdLoader.enqueue(thirdBuilder.target(iv2).build());
                        FragmentCharmBinding thirdNameBinding = (FragmentCharmBinding) page.mBinding;
                        CharmBean.CharmBeanItem.ReceiverUserInfo thirdNameInfo;
                        String thirdNickname;
                        if (third != null && (thirdNameInfo = third.getReceiver_user_info()) != null) {
                            thirdNickname = thirdNameInfo.getNickname();
                        } else {
                            thirdNickname = null;
                        }
                        thirdNameBinding.tvName2.setText(thirdNickname);
                        FragmentCharmBinding thirdGapBinding = (FragmentCharmBinding) page.mBinding;
                        // With no third entry, 0 is passed to format2KNumber. The label still
                        // shows the fixed prefix followed by the formatted 0.
                        String thirdGap = Intrinsics.stringPlus("\u8ddd\u79bb\u4e0a\u4e00\u540d ",
                                StringKt.format2KNumber(third != null ? third.getGap_to_pre_one() : 0));
                        thirdGapBinding.tvGapLast2.setText(thirdGap);
                        CharmBean.CharmBeanItem.ReceiverUserInfo thirdInfo;
                        if (third != null) {
                            thirdInfo = third.getReceiver_user_info();
                        } else {
                            thirdInfo = null;
                        }
                        // Skipped when third or its receiver info is missing, which leaves the
                        // rank-three badges from the previous list.
                        if (thirdInfo != null) {
                            LevelTextView personalLevelText13 = ((FragmentCharmBinding) page.mBinding).personalLevelText13;
                            LevelTextView anchorLevelText13 = ((FragmentCharmBinding) page.mBinding).anchorLevelText13;
                            GlobalCharmPage.bindLevels(thirdInfo, personalLevelText13, anchorLevelText13);
                        }
                        FragmentCharmBinding thirdClickBinding = (FragmentCharmBinding) page.mBinding;
                        // Built with the third entry, which is null when the list has fewer than
                        // three entries.
                        ChatItemClickListener thirdClickListener = new ChatItemClickListener(third, 1);
                        thirdClickBinding.iv2.setOnClickListener(thirdClickListener);

                        ShapeableImageView iv3 = ((FragmentCharmBinding) page.mBinding).iv3;
                        CharmBean.CharmBeanItem.ReceiverUserInfo secondAvatarInfo;
                        String secondAvatar;
                        String secondThumbnail;
                        // second is null only for a one-entry list, so iv3 then gets a null-data
                        // request and tvName3 an empty name.
                        if (second != null && (secondAvatarInfo = second.getReceiver_user_info()) != null
                                && (secondAvatar = secondAvatarInfo.getAvatar()) != null) {
                            secondThumbnail = StringKt.avatarGifOrJpgThumbnail(secondAvatar);
                        } else {
                            secondThumbnail = null;
                        }
                        ImageLoader secondLoader = Coil.imageLoader(iv3.getContext());
                        Context secondContext = iv3.getContext();
                        ImageRequest.Builder secondBuilder = new ImageRequest.Builder(secondContext);
                        secondBuilder.data(secondThumbnail);
                        secondLoader.enqueue(secondBuilder.target(iv3).build());
                        FragmentCharmBinding secondNameBinding = (FragmentCharmBinding) page.mBinding;
                        CharmBean.CharmBeanItem.ReceiverUserInfo secondNameInfo;
                        String secondNickname;
                        if (second != null && (secondNameInfo = second.getReceiver_user_info()) != null) {
                            secondNickname = secondNameInfo.getNickname();
                        } else {
                            secondNickname = null;
                        }
                        secondNameBinding.tvName3.setText(secondNickname);
                        FragmentCharmBinding secondGapBinding = (FragmentCharmBinding) page.mBinding;
                        // noGap is the 0 used when there is no second entry, in the same way as
                        // the rank-three label.
                        String secondGap = Intrinsics.stringPlus("\u8ddd\u79bb\u4e0a\u4e00\u540d ",
                                StringKt.format2KNumber(second != null ? second.getGap_to_pre_one() : noGap));
                        secondGapBinding.tvGapLast3.setText(secondGap);
                        // secondInfo was declared null at the top of invoke, so for a one-entry
                        // list it stays null and the rank-two badges are skipped.
                        if (second != null) {
                            secondInfo = second.getReceiver_user_info();
                        }
                        if (secondInfo != null) {
                            LevelTextView personalLevelText2 = ((FragmentCharmBinding) page.mBinding).personalLevelText2;
                            LevelTextView anchorLevelText2 = ((FragmentCharmBinding) page.mBinding).anchorLevelText2;
                            GlobalCharmPage.bindLevels(secondInfo, personalLevelText2, anchorLevelText2);
                        }
                        FragmentCharmBinding secondClickBinding = (FragmentCharmBinding) page.mBinding;
                        // Built with the second entry, which is null for a one-entry list.
                        RoomClickListener secondClickListener = new RoomClickListener(second, 1);
                        secondClickBinding.iv3.setOnClickListener(secondClickListener);

                        // The adapter built earlier is attached only after the podium is bound.
                        // Each emission replaces the previous adapter rather than updating it.
                        RecyclerView rvList = ((FragmentCharmBinding) page.mBinding).rvList;
                        rvList.setAdapter(adapter);
                    } else {
                        // For an empty list the three images get null-data requests and the three
                        // names are cleared. The gap labels and the six podium badges keep their
                        // previous values. The rank label and number were already reset earlier in
                        // this call.
                        FragmentCharmBinding emptyBinding = (FragmentCharmBinding) page.mBinding;
                        GlobalCharmPage.clearAvatar(emptyBinding.iv1);
                        GlobalCharmPage.clearAvatar(emptyBinding.iv2);
                        GlobalCharmPage.clearAvatar(emptyBinding.iv3);
                        emptyBinding.tvName1.setText(null);
                        emptyBinding.tvName2.setText(null);
                        emptyBinding.tvName3.setText(null);
                        // An adapter over a new empty list replaces any earlier one, so the lower
                        // list shows no rows.
                        emptyBinding.rvList.setAdapter(new CharmRankAdapter(page.requireActivity(), new ArrayList<>()));
                    }
                }
                return Unit.INSTANCE;
            }
        }
        CharmListObserver charmListObserver = new CharmListObserver();
        // This fragment is the lifecycle owner. LiveData therefore delivers values only while the
        // fragment is started and drops the registration when it is destroyed.
        charmList.observe(this, new LiveDataObserver(1, charmListObserver));
    }

    @Override
    public final void loadData() {
        // This only starts a load; the resulting list reaches the page through the charmList
        // observer. The first two arguments are always 0 here.
        getViewModel().loadCharm(0, 0, rankType);
    }

    public final RankViewModel getViewModel() {
        // The first call runs the chain built in the constructor: the owner (this fragment), its
        // ViewModelStore, creation extras and factory. Later calls return the same RankViewModel.
        // The fragment must be attached, since getViewModelStore throws for a detached fragment.
        return (RankViewModel) viewModel.getValue();
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
