/*
 * Shows a room's guardian ranking, with a podium for the top three entries and a scrolling list
 * for the rest. The constructor builds a RankViewModel scoped to this fragment through the
 * provider lambdas. initView hides the content, requests the guardian list for the room id from
 * the arguments, and wires the layout and pull-to-refresh listeners. Each non-null list that the
 * view model's guardian LiveData emits is split into the three podium slots and the remaining
 * entries, which get a fresh GuardRankAdapter.
 */
package app.room.rank;

import android.os.BaseBundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.binding2.FragmentGuardPageBinding;
import app.guild.SwitchObserver;
import app.room.dialog.AvatarClickListener;
import app.room.dialog.GuardianClickListener;

import cn.tjldxq.tuyin.R;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import com.google.android.material.imageview.ShapeableImageView;
import com.star.cosmo.common.ktx.StringKt;
import com.star.cosmo.common.view.LevelTextView;
import com.star.cosmo.room.bean.GuardianBean;
import com.star.cosmo.room.ui.rank.RankViewModel;

import imaging.ImageRequests;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;

import kotlin.LazyKt;

import room.rank.GuardRankAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

// 排行榜列表
public final class GuardianPageFragment extends HiltRankFragmentBase {
    /**
     * The room id from the fragment arguments, resolved on first read and then kept, so later
     * changes to the arguments are not seen.
     */
    public final Lazy roomId;
    /**
     * The RankViewModel is created on the first getValue(). initView and observeViewModel both
     * read it, and whichever runs first creates it in this fragment's ViewModelStore.
     */
    public final Lazy rankViewModel;
    /** The same lazies as {@link #roomId} and {@link #rankViewModel}, under the names the refresh listener reads. */
    public final Lazy roomId$delegate;
    public final Lazy rankViewModel$delegate;

    /**
     * Builds lazies only, so constructing the fragment reads neither arguments nor a
     * ViewModelStore; that work waits for the first getValue().
     */
    public GuardianPageFragment() {
        final class RoomIdInitializer extends Lambda implements Function0 {
            public RoomIdInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Without an arguments bundle the id falls back to 0, and a bundle without the
                // "roomId" key also yields 0, the default of getInt.
                BaseBundle arguments = GuardianPageFragment.this.getArguments();
                return arguments != null ? arguments.getInt("roomId") : 0;
            }
        }
        this.roomId = LazyKt.lazy(new RoomIdInitializer());
        // This provider returns this fragment itself, so the owner resolved below, and with it the
        // view model's scope, is this fragment.
        ParentFragmentProvider parentProvider = new ParentFragmentProvider(
                this);
        // One owner lazy feeds the store, extras and factory providers, so all three come from the
        // same owner. Mode NONE skips synchronization, so the lazy must not be first read from two
        // threads at once.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                new ViewModelOwnerProvider(parentProvider));
        // createViewModelLazy takes the store, the factory and the creation extras from the three
        // providers, then returns the RankViewModel held in that store, creating it on first
        // access.
        this.rankViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(
                RankViewModel.class), new ViewModelStoreProvider(ownerLazy),
                new CreationExtrasProvider(ownerLazy),
                new ViewModelFactoryProvider(this, ownerLazy));
        this.roomId$delegate = this.roomId;
        this.rankViewModel$delegate = this.rankViewModel;
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated without a parent and not attached; FragmentGuardPageBinding.bind then finds the
        // child views inside this root.
        View view = this.getLayoutInflater()
                .inflate(R.layout.room_fragment_guard_page, null,
                        false);
        return FragmentGuardPageBinding.bind(view);
    }

    @Override
    public final void observeViewModel() {
        // Reading the view model here creates it if initView has not already done so.
        LiveData guardian = ((RankViewModel) this.rankViewModel.getValue()).guardian;
        final class GuardianListObserver extends Lambda implements Function1 {
            public GuardianListObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                // A null emission is ignored entirely: the spinner keeps running and the podium
                // and list keep their previous content.
                if (value != null) {
                    List it = (List) value;
                    int index = GuardianPageFragment.ZERO_INDEX;
                    GuardianPageFragment fragment = GuardianPageFragment.this;
                    // Every non-null emission ends a pull-to-refresh, whether the list changed or
                    // not.
                    if (((FragmentGuardPageBinding) fragment.binding).srLayout.isRefreshing()) {
                        ((FragmentGuardPageBinding) fragment.binding).srLayout.setRefreshing(
                                false);
                    }
                    // Works on a copy, so the subList handed to the adapter below is a view over
                    // this local list and not over the list held in the LiveData.
                    List items = new ArrayList();
                    items.addAll((Collection) it);
                    // Entries are taken by position: indexes 0, 1 and 2 fill the podium, and an
                    // index at or past the list size leaves that slot null. For example, a 2-entry
                    // list gives a null item3.
                    GuardianBean.GuardianBeanItem first;
                    GuardianBean.GuardianBeanItem item2;
                    GuardianBean.GuardianBeanItem item3;
                    if (!items.isEmpty()) {
                        first = (GuardianBean.GuardianBeanItem) items.get(
                                0);
                    } else {
                        first = null;
                    }

                    if (items.size() > 1) {
                        item2 = (GuardianBean.GuardianBeanItem) items.get(1);
                    } else {
                        item2 = null;
                    }

                    if (items.size() > 2) {
                        item3 = (GuardianBean.GuardianBeanItem) items.get(2);
                    } else {
                        item3 = null;
                    }

                    // Entries from index 3 onward go to the list. With 5 entries the adapter gets
                    // items 3 and 4; with 3 or fewer it gets an empty list.
                    List data = items.size() > 3 ? items.subList(3,
                            items.size()) : new ArrayList();
                    FragmentActivity activity = fragment.requireActivity();
                    // A new adapter is built on each emission and replaces the previous one on
                    // rvList at the end of this callback.
                    GuardRankAdapter adapter = new GuardRankAdapter(activity,
                            data);

                    ShapeableImageView iv11 = ((FragmentGuardPageBinding) fragment.binding).iv11;
                    // Each avatar request is built against its image view's context and enqueued
                    // into that view. A missing entry or user info gives null data, and the
                    // request is still enqueued.
                    String senderAvatar1 = first != null && first.getSender_user_info() != null
                            ? first.getSender_user_info().getAvatar() : null;
                    ImageLoader imageLoader11 = Coil.imageLoader(iv11.getContext());
                    ImageRequest.Builder request11 = new ImageRequest.Builder(iv11.getContext());
                    request11.data(senderAvatar1);
                    ImageRequests.enqueueInto(request11, iv11, imageLoader11);
                    ShapeableImageView iv12 = ((FragmentGuardPageBinding) fragment.binding).iv12;
                    String receiverAvatar1 = first != null && first.getReceiver_user_info() != null
                            ? first.getReceiver_user_info().getAvatar() : null;
                    ImageLoader imageLoader12 = Coil.imageLoader(iv12.getContext());
                    ImageRequest.Builder request12 = new ImageRequest.Builder(iv12.getContext());
                    request12.data(receiverAvatar1);
                    ImageRequests.enqueueInto(request12, iv12, imageLoader12);
                    ((FragmentGuardPageBinding) fragment.binding).tv1.setText(
                            first != null && first.getSender_user_info() != null
                                    ? first.getSender_user_info().getNickname() : null);
                    ((FragmentGuardPageBinding) fragment.binding).tv12.setText(
                            first != null && first.getReceiver_user_info() != null
                                    ? first.getReceiver_user_info().getNickname() : null);
                    ((FragmentGuardPageBinding) fragment.binding).tvValue1.setText(
                            first != null ? StringKt.format2KNumber(
                                    first.getGift_total_value()) : null);
                    // Levels are bound only when the sender info exists; otherwise the level views
                    // keep what they showed before.
                    if ((first != null ? first.getSender_user_info() : null) != null) {
                        fragment.bindLevels(
                                first.getSender_user_info(),
                                ((FragmentGuardPageBinding) fragment.binding).personalLevelText1,
                                ((FragmentGuardPageBinding) fragment.binding).anchorLevelText1);
                    }

                    // Click listeners are attached only for a present entry, so an empty slot
                    // keeps any listeners set by an earlier emission.
                    if (first != null) {
                        fragment.bindAvatarClicks(
                                ((FragmentGuardPageBinding) fragment.binding).iv11,
                                ((FragmentGuardPageBinding) fragment.binding).iv12,
                                first);
                    }

                    // The third entry fills the second slot, the second entry the third slot
                    ShapeableImageView iv21 = ((FragmentGuardPageBinding) fragment.binding).iv21;
                    String senderAvatar2 = item3 != null && item3.getSender_user_info() != null
                            ? item3.getSender_user_info().getAvatar() : null;
                    ImageLoader imageLoader21 = Coil.imageLoader(iv21.getContext());
                    ImageRequest.Builder request21 = new ImageRequest.Builder(iv21.getContext());
                    request21.data(senderAvatar2);
                    ImageRequests.enqueueInto(request21, iv21, imageLoader21);
                    ShapeableImageView iv22 = ((FragmentGuardPageBinding) fragment.binding).iv22;
                    String receiverAvatar2 = item3 != null && item3.getReceiver_user_info() != null
                            ? item3.getReceiver_user_info().getAvatar() : null;
                    ImageLoader imageLoader22 = Coil.imageLoader(iv22.getContext());
                    ImageRequest.Builder request22 = new ImageRequest.Builder(iv22.getContext());
                    request22.data(receiverAvatar2);
                    ImageRequests.enqueueInto(request22, iv22, imageLoader22);
                    ((FragmentGuardPageBinding) fragment.binding).tv2.setText(
                            item3 != null && item3.getSender_user_info() != null
                                    ? item3.getSender_user_info().getNickname() : null);
                    ((FragmentGuardPageBinding) fragment.binding).tv22.setText(
                            item3 != null && item3.getReceiver_user_info() != null
                                    ? item3.getReceiver_user_info().getNickname() : null);
                    ((FragmentGuardPageBinding) fragment.binding).tvValue2.setText(
                            item3 != null ? StringKt.format2KNumber(
                                    item3.getGift_total_value()) : null);
                    // item3's levels go to the level views numbered 3, although its avatars and
                    // names fill the row numbered 2.
                    if ((item3 != null ? item3.getSender_user_info() : null) != null) {
                        fragment.bindLevels(
                                item3.getSender_user_info(),
                                ((FragmentGuardPageBinding) fragment.binding).personalLevelText3,
                                ((FragmentGuardPageBinding) fragment.binding).anchorLevelText3);
                    }

                    if (item3 != null) {
                        fragment.bindAvatarClicks(
                                ((FragmentGuardPageBinding) fragment.binding).iv21,
                                ((FragmentGuardPageBinding) fragment.binding).iv22,
                                item3);
                    }

                    ShapeableImageView iv31 = ((FragmentGuardPageBinding) fragment.binding).iv31;
                    String senderAvatar3 = item2 != null && item2.getSender_user_info() != null
                            ? item2.getSender_user_info().getAvatar() : null;
                    ImageLoader imageLoader31 = Coil.imageLoader(iv31.getContext());
                    ImageRequest.Builder request31 = new ImageRequest.Builder(iv31.getContext());
                    request31.data(senderAvatar3);
                    ImageRequests.enqueueInto(request31, iv31, imageLoader31);
                    ShapeableImageView iv32 = ((FragmentGuardPageBinding) fragment.binding).iv32;
                    String receiverAvatar3 = item2 != null && item2.getReceiver_user_info() != null
                            ? item2.getReceiver_user_info().getAvatar() : null;
                    ImageLoader imageLoader32 = Coil.imageLoader(iv32.getContext());
                    ImageRequest.Builder request32 = new ImageRequest.Builder(iv32.getContext());
                    request32.data(receiverAvatar3);
                    ImageRequests.enqueueInto(request32, iv32, imageLoader32);
                    ((FragmentGuardPageBinding) fragment.binding).tv3.setText(
                            item2 != null && item2.getSender_user_info() != null
                                    ? item2.getSender_user_info().getNickname() : null);
                    ((FragmentGuardPageBinding) fragment.binding).tv32.setText(
                            item2 != null && item2.getReceiver_user_info() != null
                                    ? item2.getReceiver_user_info().getNickname() : null);
                    ((FragmentGuardPageBinding) fragment.binding).tvValue3.setText(
                            item2 != null ? StringKt.format2KNumber(
                                    item2.getGift_total_value()) : null);
                    // In the same way, item2, shown in the row numbered 3, gets the level views
                    // numbered 2.
                    if ((item2 != null ? item2.getSender_user_info() : null) != null) {
                        fragment.bindLevels(
                                item2.getSender_user_info(),
                                ((FragmentGuardPageBinding) fragment.binding).personalLevelText2,
                                ((FragmentGuardPageBinding) fragment.binding).anchorLevelText2);
                    }

                    if (item2 != null) {
                        fragment.bindAvatarClicks(
                                ((FragmentGuardPageBinding) fragment.binding).iv31,
                                ((FragmentGuardPageBinding) fragment.binding).iv32,
                                item2);
                    }

                    RecyclerView rvList = ((FragmentGuardPageBinding) fragment.binding).rvList;
                    rvList.setAdapter(adapter);
                }

                return Unit.INSTANCE;
            }
        }
        GuardianListObserver guardianObserver = new GuardianListObserver();
        // Registered with this fragment as lifecycle owner, so the callback runs only while the
        // fragment is at least started, and the observer is removed when the fragment is
        // destroyed.
        guardian.observe(this, new SwitchObserver(1, guardianObserver));
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void initView(ViewBinding viewBinding) {
        FragmentGuardPageBinding pageBinding = (FragmentGuardPageBinding) viewBinding;
        View llRoot = pageBinding.llRoot;
        // The content starts invisible rather than gone, so it still takes part in layout and
        // keeps its size. The request after this line uses the room id from the arguments, or 0
        // when there is none.
        llRoot.setVisibility(View.INVISIBLE);
        ((RankViewModel) this.rankViewModel.getValue()).loadGuardian(1,
                ((Number) this.roomId.getValue()).intValue(), 1);
        // One ObjectRef is shared by both layout listeners, so a value one stores in it is visible
        // to the other.
        Ref.ObjectRef ivBgHeight = new Ref.ObjectRef();
        pageBinding.ivBg.getViewTreeObserver()
                .addOnGlobalLayoutListener(
                        new BackgroundHeightListener(pageBinding,
                                ivBgHeight));
        llRoot.getViewTreeObserver().addOnGlobalLayoutListener(
                new RankBgHeightLayoutListener(pageBinding,
                        ivBgHeight));
        // Pull-to-refresh is handled by this listener. The guardian observer above turns the
        // spinner off once a list arrives.
        RankRefreshListener2 refreshListener = new RankRefreshListener2(
                this);
        pageBinding.srLayout.setOnRefreshListener(refreshListener);
    }

    /**
     * Does nothing; the guardian list is requested in initView.
     */
    @Override
    public final void loadData() {
    }

    /**
     * Wires the sender and receiver avatars of one podium row to the same entry. Calling this
     * again on the same views replaces the earlier listeners.
     */
    public final void bindAvatarClicks(ShapeableImageView senderView,
                                       ShapeableImageView receiverView, GuardianBean.GuardianBeanItem item) {
        senderView.setOnClickListener(new AvatarClickListener(item, 3));
        receiverView.setOnClickListener(new GuardianClickListener(item, 2));
    }

    /**
     * Sets both level badges from the sender's info. The first argument is 0 for the user badge
     * and 1 for the live badge, and the middle one is 1 when that rank is not active and 0 when it
     * is. For example, user_rank_active false with user_level 12 gives setLevel(0, 1, 12).
     */
    public final void bindLevels(GuardianBean.GuardianBeanItem.SenderUserInfo info,
                                 LevelTextView userLevelView, LevelTextView liveLevelView) {
        userLevelView.setLevel(0, !info.getUser_rank_active() ? 1 : 0,
                info.getUser_level());
        liveLevelView.setLevel(1, !info.getLive_rank_active() ? 1 : 0,
                info.getLive_level());
    }

    public static final int ZERO_INDEX = 0;
}
