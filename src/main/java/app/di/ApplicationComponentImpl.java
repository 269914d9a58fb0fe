/*
 * Activity component, built by SingletonComponentHolder.build for each activity from the shared
 * AppComponent and the activity-retained SingletonComponentImpl. Two methods do real work.
 * fragmentComponentBuilder returns a ViewModelComponentHolder that yields an
 * ActivityRetainedComponentImpl for a fragment. getHiltInternalFactoryFactory builds Hilt's
 * view-model factory from a fixed set of view-model class names. Every other hook has an empty
 * body or forwards to a hook with an empty body, so it has no effect.
 */
package app.di;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class ApplicationComponentImpl extends ApplicationComponentBase {
    /**
     * The shared app-level component, passed on unchanged to each ViewModelComponentHolder and to
     * the ComponentBinding used by the view-model factory.
     */
    public final AppComponent applicationContextModule;
    /**
     * Always the same object as this, passed to fragment builders as their parent activity
     * component.
     */
    public final ApplicationComponentImpl self = this;
    /**
     * The activity-retained component this activity component was built from, passed on unchanged
     * to fragment builders and to ComponentBinding.
     */
    public final SingletonComponentImpl singletonImpl;

    public ApplicationComponentImpl(AppComponent applicationContextModule, SingletonComponentImpl singletonImpl) {
        this.applicationContextModule = applicationContextModule;
        this.singletonImpl = singletonImpl;
    }

    @Override
    public final ViewModelComponentHolder fragmentComponentBuilder() {
        // Returns a new builder on every call. The caller must supply the fragment before build(),
        // which then yields an ActivityRetainedComponentImpl tied to this component.
        return new ViewModelComponentHolder(this.applicationContextModule, this.singletonImpl, this.self);
    }

    /**
     * From here to bindGameObtainDialog, each interface method has an empty body, so injection and
     * callback requests through these interfaces return without effect.
     */
    @Override
    public void injectChangeMobile() {
    }

    @Override
    public void injectAccount() {
    }

    @Override
    public void injectLogoff() {
    }

    @Override
    public void onStateChanged() {
    }

    @Override
    public void injectAuth() {
    }

    @Override
    public void injectBusinessComponent() {
    }

    @Override
    public void injectBusiness() {
    }

    @Override
    public void injectLevel() {
    }

    @Override
    public void injectHomeWidget() {
    }

    @Override
    public void inject() {
    }

    @Override
    public void onReport() {
    }

    @Override
    public void injectGift() {
    }

    @Override
    public void injectMain() {
    }

    @Override
    public void injectScheme() {
    }

    @Override
    public void injectFirstLoginInfoSelectActivity() {
    }

    @Override
    public void injectPersonalHomePageActivity() {
    }

    @Override
    public void injectRelationActivity() {
    }

    @Override
    public void injectSystemMessageActivity() {
    }

    @Override
    public void injectNotice() {
    }

    @Override
    public void injectBaseActivity() {
    }

    @Override
    public void onReady() {
    }

    @Override
    public void onReload() {
    }

    @Override
    public void injectGuild() {
    }

    @Override
    public void loadGuildData() {
    }

    @Override
    public void onGuildRefresh() {
    }

    @Override
    public void execute() {
    }

    @Override
    public void injectWallet() {
    }

    @Override
    public void onGuildAction() {
    }

    @Override
    public void inject2() {
    }

    @Override
    public void refreshMemberRoles() {
    }

    @Override
    public void refreshList() {
    }

    @Override
    public void reloadRelationship() {
    }

    @Override
    public void refreshRelationship() {
    }

    @Override
    public void injectListener() {
    }

    @Override
    public void refreshListener() {
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void refresh() {
    }

    @Override
    public void startRealNameAuth() {
    }

    @Override
    public void onLoaded() {
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void injectCreateRoom() {
    }

    @Override
    public void injectRoomManager() {
    }

    @Override
    public void injectRoomClick() {
    }

    @Override
    public void onRoomClick() {
    }

    @Override
    public void injectRank() {
    }

    @Override
    public void injectRoomRank() {
    }

    @Override
    public void onRoomEvent() {
    }

    @Override
    public void injectSearch() {
    }

    @Override
    public void injectSettings() {
    }

    @Override
    public void dismiss() {
    }

    @Override
    public void load() {
    }

    @Override
    public void injectWalletActivity() {
    }

    @Override
    public void bindGameObtainDialog() {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Class names of the view models the factory can create
        String[] keys = {"com.star.cosmo.base.mvvm.vm.EmptyViewModel", "com.star.cosmo.mine.ui.guild.GuildViewModel", "com.star.cosmo.home.ui.HomeViewModel", "com.valtedor.account.ui.account.LoginViewModel", "com.star.cosmo.main.user.MainUserViewModel", "com.star.cosmo.main.ui.MainViewModel", "com.star.cosmo.room.ui.manager.ManagerSettingViewModel", "com.star.cosmo.mine.ui.settings.MineGeneralViewModel", "com.star.cosmo.mine.ui.MineViewModel", "com.star.cosmo.message.ui.notice.NoticeMessageViewModel", "com.star.cosmo.square.ui.PublishPosterViewModel", "com.star.cosmo.room.ui.rank.RankViewModel", "com.star.cosmo.mine.ui.relationship.RelationshipViewModel", "com.star.cosmo.room.ui.roombase.RoomBaseViewModel", "com.star.cosmo.room.ui.roombase.RoomCommonViewModel", "com.star.cosmo.room.ui.message.RoomMessageViewModel", "com.star.cosmo.room.ui.music.RoomMusicViewModel", "com.star.cosmo.search.ui.SearchViewModel", "com.star.cosmo.mine.ui.settings.SettingsViewModel", "com.valtedor.account.ui.verify.SmsViewModel", "com.star.cosmo.splash.ui.SplashViewModel", "com.star.cosmo.square.ui.SquareRecommondViewModel", "com.star.cosmo.square.ui.SquareViewModel", "com.star.cosmo.message.ui.interaction.SystemMessageViewModel", "com.star.cosmo.wallet.ui.WalletViewModel", "com.star.cosmo.web.ui.WebViewModel"};
        // Sized for exactly six names set directly plus the keys copied below, so adding a view
        // model means changing this length, the copy count and the array together.
        Object[] entries = new Object[32];
        // These six names come first and are followed by the copied keys. For example, keys[0]
        // (EmptyViewModel) lands in entries[6] and keys[25] (WebViewModel) in entries[31], so all
        // 32 names run in alphabetical order of simple class name.
        entries[0] = "com.star.cosmo.business.ui.BusinessViewModel";
        entries[1] = "com.star.cosmo.square.ui.CommentViewModel";
        entries[2] = "com.star.cosmo.common.ui.CommonViewModel";
        entries[3] = "com.star.cosmo.room.ui.create.CreateRoomViewModel";
        entries[4] = "com.star.cosmo.main.user.DataFragmentViewModel";
        entries[5] = "com.star.cosmo.mine.ui.decoration.DecorationViewModel";
        // Copies all 26 keys into slots 6 to 31. A wrong count here either drops names or leaves
        // null slots in the key set.
        System.arraycopy(keys, 0, entries, 6, 26);
        // LinkedHashSet keeps array order and drops duplicate names. The unmodifiable wrapper
        // makes any add or remove on the set throw UnsupportedOperationException.
        Set of = Collections.unmodifiableSet(new LinkedHashSet(Arrays.asList(entries)));
        // A new factory and a new ComponentBinding are created on every call, so callers do not
        // share one instance. The binding receives the app-level and activity-retained components,
        // not this activity component.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(of, new ComponentBinding(this.applicationContextModule, this.singletonImpl));
    }

    // Hooks of the Hilt bases listed in ActivityEntryPoints; nothing to inject.
    @Override
    public void injectLogin() {
    }

    @Override
    public void injectActivity() {
    }

    @Override
    public void injectBillActivity() {
    }

    @Override
    public void injectSplashActivity() {
    }

    @Override
    public void injectVerifyActivity() {
    }

    /**
     * This override and injectGuildMemberSearchActivity, injectEditPersonalProfileActivity,
     * reload, refresh3 and injectBlackListActivity below each call a hook whose body is empty, so
     * they do nothing. Code added to a target hook would also run through the forwarding name.
     */
    @Override
    public void injectMyLevelActivity() {
        injectLevel();
    }

    @Override
    public void injectGuildMemberSearchActivity() {
        onRefresh();
    }

    @Override
    public void injectEditPersonalProfileActivity() {
        injectListener();
    }

    @Override
    public void reload() {
        reloadRelationship();
    }

    @Override
    public void refresh3() {
        refreshRelationship();
    }

    @Override
    public void injectCommentActivity() {
    }

    @Override
    public void injectPublishPosterActivity() {
    }

    @Override
    public void injectBlackListActivity() {
        refreshListener();
    }

    @Override
    public void onInjected() {
    }

    // The names these hooks had before they were matched to their interfaces; each one calls its hook.
    public void injectFirstLogin() {
        injectFirstLoginInfoSelectActivity();
    }

    public void injectPersonalHome() {
        injectPersonalHomePageActivity();
    }

    public void injectRelation() {
        injectRelationActivity();
    }

    public void injectInteraction() {
        injectSystemMessageActivity();
    }

    public void loadGuildPage() {
        // loadGuildPage and injectWebActivity both land on the same empty inject(), so any body
        // given to inject() runs for both. injectWebActivityV2 goes to inject2() instead.
        inject();
    }

    public void injectWebActivityV2() {
        inject2();
    }

    public void injectWebActivity() {
        inject();
    }

    public void onRoomAction() {
        onRoomEvent();
    }
}
