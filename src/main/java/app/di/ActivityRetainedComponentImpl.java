/*
 * Fragment-level component, created by ViewModelComponentHolder.build for each fragment and
 * holding the activity component that built it. It does real work only in
 * getHiltInternalFactoryFactory, which delegates to that activity component. The other hooks have
 * empty bodies or forward to another hook that has an empty body, so every injection, refresh,
 * reload and listener call made through it has no effect.
 */
package app.di;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {
    /**
     * The activity component this fragment component came from. It is set once in the constructor
     * and read only to reach the view-model factory.
     */
    public final ApplicationComponentImpl applicationComponent;

    public ActivityRetainedComponentImpl(ApplicationComponentImpl applicationComponent) {
        this.applicationComponent = applicationComponent;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Delegating means fragments get a factory built from the same view-model class names as
        // their activity, rather than a separate list here.
        return this.applicationComponent.getHiltInternalFactoryFactory();
    }

    /**
     * From here to injectFirstChargePurchaseDialog, each interface method has an empty body, so
     * calls through these interfaces return at once with no effect. Each one must still exist
     * because the class is concrete.
     */
    @Override
    public void injectBusinessFragment() {
    }

    @Override
    public void refreshBusiness() {
    }

    @Override
    public void injectLevelFragment() {
    }

    @Override
    public void injectActivity() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void injectHomeFragment() {
    }

    @Override
    public void refreshHome() {
    }

    @Override
    public void refreshHomeContent() {
    }

    @Override
    public void dismissHome() {
    }

    @Override
    public void injectGiftList() {
    }

    @Override
    public void injectClickHandler() {
    }

    @Override
    public void injectMessage() {
    }

    @Override
    public void injectMineFragment() {
    }

    @Override
    public void onDone() {
    }

    @Override
    public void refreshDecoration() {
    }

    @Override
    public void injectDecorationFragment() {
    }

    @Override
    public void reloadGuild() {
    }

    @Override
    public void refreshContent() {
    }

    @Override
    public void onGuildEvent() {
    }

    @Override
    public void reload() {
    }

    @Override
    public void reload2() {
    }

    @Override
    public void reloadRelationList() {
    }

    @Override
    public void injectRelationship() {
    }

    @Override
    public void reloadRelationPage() {
    }

    @Override
    public void injectCreateRoomFragment() {
    }

    @Override
    public void onCreateRoom() {
    }

    @Override
    public void onRoomMessage() {
    }

    @Override
    public void injectRoomMessageFragment() {
    }

    @Override
    public void injectRoom() {
    }

    @Override
    public void onRoomRefresh() {
    }

    @Override
    public void onScrollStateChanged() {
    }

    @Override
    public void onTabSelected() {
    }

    @Override
    public void onMessageListChanged() {
    }

    @Override
    public void loadRank() {
    }

    @Override
    public void refreshRank() {
    }

    @Override
    public void reloadRank() {
    }

    @Override
    public void onRankChanged() {
    }

    @Override
    public void reloadRoomRank() {
    }

    @Override
    public void clear() {
    }

    @Override
    public void loadRoomRank() {
    }

    @Override
    public void injectRankFragment() {
    }

    @Override
    public void dismiss() {
    }

    @Override
    public void reloadRoomRankList() {
    }

    @Override
    public void refreshRoomRank() {
    }

    @Override
    public void injectRoomRankFragment() {
    }

    @Override
    public void onRoomEvent() {
    }

    @Override
    public void onRoomReset() {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void injectSquareFragment() {
    }

    @Override
    public void injectSquare() {
    }

    @Override
    public void injectWalletFragment() {
    }

    @Override
    public void inject() {
    }

    // Hooks of the Hilt bases listed in FragmentEntryPoints; nothing to inject.
    @Override
    public void inject20() {
    }

    @Override
    public void refresh() {
    }

    @Override
    public void injectFragment() {
    }

    @Override
    public void run() {
    }

    @Override
    public void injectHomeFragment4() {
    }

    @Override
    public void injectPartyListFragment() {
    }

    @Override
    public void onLoad() {
    }

    @Override
    public void refreshData() {
    }

    @Override
    public void inject16() {
    }

    @Override
    public void inject15() {
    }

    @Override
    public void load() {
    }

    @Override
    public void injectRecommendFragment() {
    }

    @Override
    public void injectFirstChargePurchaseDialog() {
    }

    /**
     * This and the next three overrides forward to reload, reloadRelationList, refresh and
     * reloadGuild, all of which have empty bodies. For example, refresh6 does nothing until
     * refresh gains code, and then runs it too.
     */
    @Override
    public void injectRelationshipFragment() {
        reload();
    }

    @Override
    public void injectContactListFragment() {
        reloadRelationList();
    }

    @Override
    public void refresh6() {
        refresh();
    }

    @Override
    public void reload7() {
        reloadGuild();
    }

    // The names these hooks had before they were matched to their interfaces; each one calls its hook.
    public void onPageLoaded() {
        // refreshContent is empty, as are dismiss, onRoomReset and inject, the targets of the
        // three methods below. So all four currently do nothing.
        refreshContent();
    }

    public void dismissRank() {
        dismiss();
    }

    public void onReset() {
        onRoomReset();
    }

    public void injectWalletPage() {
        inject();
    }
}
