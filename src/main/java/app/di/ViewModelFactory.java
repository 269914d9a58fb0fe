/*
 * Supplies the ViewModel lookup: a map from each ViewModel's fully qualified class name to a
 * provider that builds a new instance wired to its API. The constructor creates one
 * ViewModelProvider per ViewModel, each holding the AppComponent, this factory and an index from 0
 * to 31. getHiltViewModelMap exposes those providers by class name, and ViewModelProvider.get()
 * switches on the index to build the matching ViewModel. Each dependency is a holder object
 * created per call and filled from one of AppComponent's API providers, either by a static helper
 * on the factory or by a private helper on the provider. The map reads the provider fields, so the
 * constructor must have run before the map is requested.
 */
package app.di;

import app.account.AccountApiHolder;
import app.business.base.ApiBaseActivity;
import dagger.internal.MapBuilder;
import java.util.Map;
import app.common.ui.DefaultViewModel;
import app.decoration.DecorationApiHolder;
import app.guild.GuildApiHolder;
import app.home.ui.ApiHostBase;
import javax.inject.Provider;
import androidx.lifecycle.ViewModel;
import splash.SplashRepository;
import app.pages.WebApiHolder;
import app.relationship.BillApiHolder;
import app.room.click.MusicEventListener;
import app.room.create.ChildViewModelHolder;
import app.room.listener.RoomApiViewModel;
import app.room.message.MessageListHost;
import api.ApiBase;
import search.SearchRepository;
import app.square.SquareApiHolder;
import app.wallet.WalletApi;

import com.valtedor.account.ui.account.LoginViewModel;
import com.valtedor.account.ui.verify.SmsViewModel;
import com.star.cosmo.base.mvvm.vm.EmptyViewModel;
import com.star.cosmo.business.ui.BusinessViewModel;
import com.star.cosmo.common.ui.CommonViewModel;
import com.star.cosmo.home.ui.HomeViewModel;
import com.star.cosmo.main.ui.MainViewModel;
import com.star.cosmo.main.user.DataFragmentViewModel;
import com.star.cosmo.main.user.MainUserViewModel;
import com.star.cosmo.message.data.bean.MessageRepository;
import com.star.cosmo.message.data.bean.MessageRepository_Factory;
import com.star.cosmo.message.data.bean.MessageRepository_MembersInjector;
import com.star.cosmo.message.ui.interaction.SystemMessageViewModel;
import com.star.cosmo.message.ui.notice.NoticeMessageViewModel;
import com.star.cosmo.mine.ui.MineViewModel;
import com.star.cosmo.mine.ui.decoration.DecorationViewModel;
import com.star.cosmo.mine.ui.guild.GuildViewModel;
import com.star.cosmo.mine.ui.relationship.RelationshipViewModel;
import com.star.cosmo.mine.ui.settings.MineGeneralViewModel;
import com.star.cosmo.mine.ui.settings.SettingsViewModel;
import com.star.cosmo.room.ui.create.CreateRoomViewModel;
import com.star.cosmo.room.ui.manager.ManagerSettingViewModel;
import com.star.cosmo.room.ui.message.RoomMessageViewModel;
import com.star.cosmo.room.ui.music.RoomMusicViewModel;
import com.star.cosmo.room.ui.rank.RankViewModel;
import com.star.cosmo.room.ui.roombase.RoomBaseViewModel;
import com.star.cosmo.room.ui.roombase.RoomCommonViewModel;
import com.star.cosmo.search.ui.SearchViewModel;
import com.star.cosmo.splash.ui.SplashViewModel;
import com.star.cosmo.square.ui.CommentViewModel;
import com.star.cosmo.square.ui.PublishPosterViewModel;
import com.star.cosmo.square.ui.SquareRecommondViewModel;
import com.star.cosmo.square.ui.SquareViewModel;
import com.star.cosmo.wallet.ui.WalletViewModel;
import com.star.cosmo.web.ui.WebViewModel;

import mine.ApiHolder;

import room.manager.ManagerRequestHandler;

@SuppressWarnings({ "unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava" })
public final class ViewModelFactory extends FragmentComponentBase {
  // Source of every API provider used here; the static helpers read it directly, and each provider
  // reaches it through its owner reference.
  public final AppComponent appComponent;
  // 每个 ViewModel 一个提供者，按序号创建
  public ViewModelProvider businessProvider;
  public ViewModelProvider commentProvider;
  public ViewModelProvider commonProvider;
  public ViewModelProvider createRoomProvider;
  public ViewModelProvider dataFragmentProvider;
  public ViewModelProvider decorationProvider;
  public ViewModelProvider emptyProvider;
  public ViewModelProvider guildProvider;
  public ViewModelProvider homeProvider;
  public ViewModelProvider loginProvider;
  public ViewModelProvider mainUserProvider;
  public ViewModelProvider mainProvider;
  public ViewModelProvider managerSettingProvider;
  public ViewModelProvider mineGeneralProvider;
  public ViewModelProvider mineProvider;
  public ViewModelProvider noticeMessageProvider;
  public ViewModelProvider publishPosterProvider;
  public ViewModelProvider rankProvider;
  public ViewModelProvider relationshipProvider;
  public ViewModelProvider roomBaseProvider;
  public ViewModelProvider roomCommonProvider;
  public ViewModelProvider roomMessageProvider;
  public ViewModelProvider roomMusicProvider;
  public ViewModelProvider searchProvider;
  public ViewModelProvider settingsProvider;
  public ViewModelProvider smsProvider;
  public ViewModelProvider splashProvider;
  public ViewModelProvider squareRecommondProvider;
  public ViewModelProvider squareProvider;
  public ViewModelProvider systemMessageProvider;
  public ViewModelProvider walletProvider;
  public ViewModelProvider webProvider;

  // The index given to each provider must equal the case in ViewModelProvider.get() that builds
  // the class its field is keyed under. For example, businessProvider gets index 0, case 0 builds
  // BusinessViewModel, and the map puts it under "com.star.cosmo.business.ui.BusinessViewModel".
  // The type argument is erased at runtime, so a wrong index compiles cleanly and only fails later
  // with a ClassCastException where the result is used.
  public ViewModelFactory(AppComponent appComponent,
      SingletonComponentImpl singletonComponent) {

    this.appComponent = appComponent;
    this.businessProvider = new ViewModelProvider<BusinessViewModel>(appComponent, ViewModelFactory.this, 0);
    this.commentProvider = new ViewModelProvider<CommentViewModel>(appComponent, ViewModelFactory.this, 1);
    this.commonProvider = new ViewModelProvider<CommonViewModel>(appComponent, ViewModelFactory.this, 2);
    this.createRoomProvider = new ViewModelProvider<CreateRoomViewModel>(appComponent, ViewModelFactory.this, 3);
    this.dataFragmentProvider = new ViewModelProvider<DataFragmentViewModel>(appComponent, ViewModelFactory.this, 4);
    this.decorationProvider = new ViewModelProvider<DecorationViewModel>(appComponent, ViewModelFactory.this, 5);
    this.emptyProvider = new ViewModelProvider<EmptyViewModel>(appComponent, ViewModelFactory.this, 6);
    this.guildProvider = new ViewModelProvider<GuildViewModel>(appComponent, ViewModelFactory.this, 7);
    this.homeProvider = new ViewModelProvider<HomeViewModel>(appComponent, ViewModelFactory.this, 8);

    this.loginProvider = new ViewModelProvider<LoginViewModel>(appComponent, ViewModelFactory.this, 9);
    this.mainUserProvider = new ViewModelProvider<MainUserViewModel>(appComponent, ViewModelFactory.this, 10);
    this.mainProvider = new ViewModelProvider<MainViewModel>(appComponent, ViewModelFactory.this, 11);
    this.managerSettingProvider = new ViewModelProvider<ManagerSettingViewModel>(appComponent, ViewModelFactory.this, 12);
    this.mineGeneralProvider = new ViewModelProvider<MineGeneralViewModel>(appComponent, ViewModelFactory.this, 13);
    this.mineProvider = new ViewModelProvider<MineViewModel>(appComponent, ViewModelFactory.this, 14);
    this.noticeMessageProvider = new ViewModelProvider<NoticeMessageViewModel>(appComponent, ViewModelFactory.this, 15);
    this.publishPosterProvider = new ViewModelProvider<PublishPosterViewModel>(appComponent, ViewModelFactory.this, 16);
    this.rankProvider = new ViewModelProvider<RankViewModel>(appComponent, ViewModelFactory.this, 17);

    this.relationshipProvider = new ViewModelProvider<RelationshipViewModel>(appComponent, ViewModelFactory.this, 18);
    this.roomBaseProvider = new ViewModelProvider<RoomBaseViewModel>(appComponent, ViewModelFactory.this, 19);
    this.roomCommonProvider = new ViewModelProvider<RoomCommonViewModel>(appComponent, ViewModelFactory.this, 20);
    this.roomMessageProvider = new ViewModelProvider<RoomMessageViewModel>(appComponent, ViewModelFactory.this, 21);
    this.roomMusicProvider = new ViewModelProvider<RoomMusicViewModel>(appComponent, ViewModelFactory.this, 22);
    this.searchProvider = new ViewModelProvider<SearchViewModel>(appComponent, ViewModelFactory.this, 23);
    this.settingsProvider = new ViewModelProvider<SettingsViewModel>(appComponent, ViewModelFactory.this, 24);
    this.smsProvider = new ViewModelProvider<SmsViewModel>(appComponent, ViewModelFactory.this, 25);
    this.splashProvider = new ViewModelProvider<SplashViewModel>(appComponent, ViewModelFactory.this, 26);

    this.squareRecommondProvider = new ViewModelProvider<SquareRecommondViewModel>(appComponent, ViewModelFactory.this, 27);
    this.squareProvider = new ViewModelProvider<SquareViewModel>(appComponent, ViewModelFactory.this, 28);
    this.systemMessageProvider = new ViewModelProvider<SystemMessageViewModel>(appComponent, ViewModelFactory.this, 29);
    this.walletProvider = new ViewModelProvider<WalletViewModel>(appComponent, ViewModelFactory.this, 30);
    this.webProvider = new ViewModelProvider<WebViewModel>(appComponent, ViewModelFactory.this, 31);
  }

  // Static and taking the factory, so providers can call it with their owner. It creates a new
  // holder filled from mainApi on every call, so cases 4, 10 and 11 each get their own holder.
  public static app.gift.ApiHolder giftApiHolder(ViewModelFactory factory) {
    app.gift.ApiHolder result = new app.gift.ApiHolder();
    result.api = factory.appComponent.mainApi.get();
    return result;
  }

  // Creates a new holder over mineApi on each call. It is used by cases 13, 14 and 24.
  public static ApiHolder mineApiHolder(ViewModelFactory factory) {
    ApiHolder result = new ApiHolder();
    result.api = factory.appComponent.mineApi.get();
    return result;
  }

  // Creates a new holder over squareApi, stored in mApi, on each call. It is used by cases 1, 16,
  // 27 and 28.
  public static SquareApiHolder squareApiHolder(ViewModelFactory factory) {
    SquareApiHolder result = new SquareApiHolder();
    result.mApi = factory.appComponent.squareApi.get();
    return result;
  }

  // 以 ViewModel 类名为键的提供者表
  @Override
  public final Map<String, Provider<ViewModel>> getHiltViewModelMap() {
    // The 32 must equal the number of put calls below. If a ViewModel is added, this value should
    // be raised along with the builder size.
    // Builds the lookup from a ViewModel's fully qualified class name to its provider. A key that
    // differs from the real class name means that ViewModel is never found. Each key should appear
    // only once.
    MapBuilder builder = MapBuilder.newMapBuilder(32);
    builder.put("com.star.cosmo.business.ui.BusinessViewModel", this.businessProvider);
    builder.put("com.star.cosmo.square.ui.CommentViewModel", this.commentProvider);
    builder.put("com.star.cosmo.common.ui.CommonViewModel", this.commonProvider);
    builder.put("com.star.cosmo.room.ui.create.CreateRoomViewModel", this.createRoomProvider);
    builder.put("com.star.cosmo.main.user.DataFragmentViewModel", this.dataFragmentProvider);
    builder.put("com.star.cosmo.mine.ui.decoration.DecorationViewModel", this.decorationProvider);
    builder.put("com.star.cosmo.base.mvvm.vm.EmptyViewModel", this.emptyProvider);
    builder.put("com.star.cosmo.mine.ui.guild.GuildViewModel", this.guildProvider);
    builder.put("com.star.cosmo.home.ui.HomeViewModel", this.homeProvider);
    builder.put("com.valtedor.account.ui.account.LoginViewModel", this.loginProvider);
    builder.put("com.star.cosmo.main.user.MainUserViewModel", this.mainUserProvider);
    builder.put("com.star.cosmo.main.ui.MainViewModel", this.mainProvider);
    builder.put("com.star.cosmo.room.ui.manager.ManagerSettingViewModel", this.managerSettingProvider);
    builder.put("com.star.cosmo.mine.ui.settings.MineGeneralViewModel", this.mineGeneralProvider);
    builder.put("com.star.cosmo.mine.ui.MineViewModel", this.mineProvider);
    builder.put("com.star.cosmo.message.ui.notice.NoticeMessageViewModel", this.noticeMessageProvider);
    builder.put("com.star.cosmo.square.ui.PublishPosterViewModel", this.publishPosterProvider);
    builder.put("com.star.cosmo.room.ui.rank.RankViewModel", this.rankProvider);
    builder.put("com.star.cosmo.mine.ui.relationship.RelationshipViewModel", this.relationshipProvider);
    builder.put("com.star.cosmo.room.ui.roombase.RoomBaseViewModel", this.roomBaseProvider);
    builder.put("com.star.cosmo.room.ui.roombase.RoomCommonViewModel", this.roomCommonProvider);
    builder.put("com.star.cosmo.room.ui.message.RoomMessageViewModel", this.roomMessageProvider);
    builder.put("com.star.cosmo.room.ui.music.RoomMusicViewModel", this.roomMusicProvider);
    builder.put("com.star.cosmo.search.ui.SearchViewModel", this.searchProvider);
    builder.put("com.star.cosmo.mine.ui.settings.SettingsViewModel", this.settingsProvider);
    builder.put("com.valtedor.account.ui.verify.SmsViewModel", this.smsProvider);
    builder.put("com.star.cosmo.splash.ui.SplashViewModel", this.splashProvider);
    builder.put("com.star.cosmo.square.ui.SquareRecommondViewModel", this.squareRecommondProvider);
    builder.put("com.star.cosmo.square.ui.SquareViewModel", this.squareProvider);
    builder.put("com.star.cosmo.message.ui.interaction.SystemMessageViewModel", this.systemMessageProvider);
    builder.put("com.star.cosmo.wallet.ui.WalletViewModel", this.walletProvider);
    builder.put("com.star.cosmo.web.ui.WebViewModel", this.webProvider);
    return builder.build();
  }

  @SuppressWarnings("unchecked")
  public static final class ViewModelProvider<T> implements Provider<T> {
    public final AppComponent component;

    public final ViewModelFactory owner;

    /**
     * Selects the case in get(). Valid values run from 0 to 31; anything else reaches the default
     * branch and throws.
     */
    public final int index;

    public ViewModelProvider(AppComponent component, ViewModelFactory owner, int index) {
      this.component = component;
      this.owner = owner;
      this.index = index;
    }

    // 按序号创建对应的 ViewModel
    @Override
    @SuppressWarnings("unchecked")
    public final T get() {
      // Every call constructs a new ViewModel and new holder objects, and nothing is cached here,
      // so two get() calls on one provider yield two distinct instances.
      switch (index) {
        case 0: // com.star.cosmo.business.ui.BusinessViewModel
       return (T)(new BusinessViewModel(apibase()));

        case 1: // com.star.cosmo.square.ui.CommentViewModel
       return (T)(
           new CommentViewModel(ViewModelFactory.squareApiHolder(owner)));

        // This is the only case that uses this provider's own component field instead of
        // owner.appComponent. The DefaultViewModel passed alongside it has no fields set.
        case 2: // com.star.cosmo.common.ui.CommonViewModel
       return (T)(
           new CommonViewModel(component.newCommonParams(), defaultViewModel()));

        case 3: // com.star.cosmo.room.ui.create.CreateRoomViewModel
       return (T)(
           new CreateRoomViewModel(childViewModelHolder()));

        case 4: // com.star.cosmo.main.user.DataFragmentViewModel
       return (T)(new DataFragmentViewModel(ViewModelFactory.giftApiHolder(owner)));

        case 5: // com.star.cosmo.mine.ui.decoration.DecorationViewModel
       return (T)(
           new DecorationViewModel(decorationApiHolder()));

        case 6: // com.star.cosmo.base.mvvm.vm.EmptyViewModel
       return (T)(new EmptyViewModel());

        case 7: // com.star.cosmo.mine.ui.guild.GuildViewModel
       return (T)(new GuildViewModel(guildApiHolder()));

        case 8: // com.star.cosmo.home.ui.HomeViewModel
       return (T)(new HomeViewModel(apiHostBase()));

        case 9: // com.valtedor.account.ui.account.LoginViewModel
       return (T)(
           new LoginViewModel(accountApiHolder()));

        case 10: // com.star.cosmo.main.user.MainUserViewModel
       return (T)(new MainUserViewModel(ViewModelFactory.giftApiHolder(owner)));

        case 11: // com.star.cosmo.main.ui.MainViewModel
       return (T)(new MainViewModel(ViewModelFactory.giftApiHolder(owner)));

        case 12: // com.star.cosmo.room.ui.manager.ManagerSettingViewModel
       return (T)(
           new ManagerSettingViewModel(managerRequestHandler()));

        case 13: // com.star.cosmo.mine.ui.settings.MineGeneralViewModel
       return (T)(new MineGeneralViewModel(ViewModelFactory.mineApiHolder(owner)));

        case 14: // com.star.cosmo.mine.ui.MineViewModel
       return (T)(new MineViewModel(ViewModelFactory.mineApiHolder(owner)));

        // The repository comes from MessageRepository_Factory.newInstance() and is then given
        // messageApi by injectMessageRepository. Case 29 repeats this, so the notice and system
        // message ViewModels never share a repository.
        case 15: // com.star.cosmo.message.ui.notice.NoticeMessageViewModel
       return (T)(
           new NoticeMessageViewModel(injectMessageRepository(MessageRepository_Factory.newInstance())));

        // squareApi arrives twice: once through the holder passed to the constructor, and once in
        // posterDraft, which is set only after construction. The constructor therefore still sees
        // posterDraft unset.
        case 16: // com.star.cosmo.square.ui.PublishPosterViewModel
       return (T)(injectPublishPosterViewModel(new PublishPosterViewModel(ViewModelFactory.squareApiHolder(owner))));

        case 17: // com.star.cosmo.room.ui.rank.RankViewModel
       return (T)(new RankViewModel(rankApiHolder()));

        // The BillApiHolder from dataSource() is backed by mineApi, not by a dedicated API.
        case 18: // com.star.cosmo.mine.ui.relationship.RelationshipViewModel
       return (T)(
           new RelationshipViewModel(dataSource()));

        // Cases 19 and 20 each call roomApiViewModel(), so RoomBaseViewModel and
        // RoomCommonViewModel hold separate RoomApiViewModel objects over the same roomApi
        // provider.
        case 19: // com.star.cosmo.room.ui.roombase.RoomBaseViewModel
       return (T)(
           new RoomBaseViewModel(roomApiViewModel()));

        case 20: // com.star.cosmo.room.ui.roombase.RoomCommonViewModel
       return (T)(
           new RoomCommonViewModel(roomApiViewModel()));

        case 21: // com.star.cosmo.room.ui.message.RoomMessageViewModel
       return (T)(new RoomMessageViewModel(messageListHost()));

        case 22: // com.star.cosmo.room.ui.music.RoomMusicViewModel
       return (T)(new RoomMusicViewModel(musicEventListener()));

        case 23: // com.star.cosmo.search.ui.SearchViewModel
       return (T)(new SearchViewModel(searchApiImpl()));

        case 24: // com.star.cosmo.mine.ui.settings.SettingsViewModel
       return (T)(
           new SettingsViewModel(ViewModelFactory.mineApiHolder(owner)));

        case 25: // com.valtedor.account.ui.verify.SmsViewModel
       return (T)(
           new SmsViewModel(accountApiHolder()));

        case 26: // com.star.cosmo.splash.ui.SplashViewModel
       return (T)(new SplashViewModel(splashApiHolder()));

        case 27: // com.star.cosmo.square.ui.SquareRecommondViewModel
       return (T)(new SquareRecommondViewModel(ViewModelFactory.squareApiHolder(owner)));

        case 28: // com.star.cosmo.square.ui.SquareViewModel
       return (T)(new SquareViewModel(ViewModelFactory.squareApiHolder(owner)));

        case 29: // com.star.cosmo.message.ui.interaction.SystemMessageViewModel
       return (T)(
           new SystemMessageViewModel(injectMessageRepository(MessageRepository_Factory.newInstance())));

        case 30: // com.star.cosmo.wallet.ui.WalletViewModel
       return (T)(
           new WalletViewModel(walletApi()));

        // The holder is created with its no-argument constructor and gets its api from
        // injectWebApiImpl before it reaches the ViewModel.
        case 31: // com.star.cosmo.web.ui.WebViewModel
       return (T)(new WebViewModel(injectWebApiImpl(new WebApiHolder())));

        // An index outside 0 to 31 throws AssertionError with that index instead of returning
        // null, so a misnumbered provider fails on its first get().
        default: throw new AssertionError(index);
      }
    }

    /**
     * Wraps businessApi in a new ApiBaseActivity and is used only by case 0.
     */
    @SuppressWarnings("unchecked")
    private ApiBaseActivity apibase() {
      ApiBaseActivity result = new ApiBaseActivity();
      result.mApi = owner.appComponent.businessApi.get();
      return result;
    }

    /**
     * Sets posterDraft on the given instance in place and returns that same instance, so the
     * caller's result is the object it passed in.
     */
    @SuppressWarnings("unchecked")
    private PublishPosterViewModel injectPublishPosterViewModel(PublishPosterViewModel instance) {
      instance.posterDraft = owner.appComponent.squareApi.get();
      return instance;
    }

    /**
     * Builds a new SplashRepository over splashApi for case 26.
     */
    @SuppressWarnings("unchecked")
    private SplashRepository splashApiHolder() {
      SplashRepository result = new SplashRepository();
      result.api = owner.appComponent.splashApi.get();
      return result;
    }

    /**
     * Builds a new ApiBase with roomApi stored in mApi for case 17.
     */
    @SuppressWarnings("unchecked")
    private ApiBase rankApiHolder() {
      ApiBase result = new ApiBase();
      result.mApi = owner.appComponent.roomApi.get();
      return result;
    }

    /**
     * Used by cases 9 and 25, so LoginViewModel and SmsViewModel each get their own holder over
     * accountApi.
     */
    @SuppressWarnings("unchecked")
    private AccountApiHolder accountApiHolder() {
      AccountApiHolder result = new AccountApiHolder();
      result.api = owner.appComponent.accountApi.get();
      return result;
    }

    /**
     * Builds a new ApiHostBase over homeApi for case 8.
     */
    @SuppressWarnings("unchecked")
    private ApiHostBase apiHostBase() {
      ApiHostBase result = new ApiHostBase();
      result.api = owner.appComponent.homeApi.get();
      return result;
    }

    /**
     * Sets webApi on the given instance and returns that same instance.
     */
    @SuppressWarnings("unchecked")
    private WebApiHolder injectWebApiImpl(WebApiHolder instance) {
      instance.api = owner.appComponent.webApi.get();
      return instance;
    }

    /**
     * Each call creates a new RoomApiViewModel over roomApi. roomApi backs seven cases in all: 3,
     * 12, 17, 19, 20, 21 and 22.
     */
    @SuppressWarnings("unchecked")
    private RoomApiViewModel roomApiViewModel() {
      RoomApiViewModel result = new RoomApiViewModel();
      result.api = owner.appComponent.roomApi.get();
      return result;
    }

    /**
     * Here roomApi goes into a field named roomApi rather than api. It serves case 22.
     */
    @SuppressWarnings("unchecked")
    private MusicEventListener musicEventListener() {
      MusicEventListener result = new MusicEventListener();
      result.roomApi = owner.appComponent.roomApi.get();
      return result;
    }

    /**
     * Builds a new SearchRepository over searchApi for case 23.
     */
    @SuppressWarnings("unchecked")
    private SearchRepository searchApiImpl() {
      SearchRepository result = new SearchRepository();
      result.api = owner.appComponent.searchApi.get();
      return result;
    }

    /**
     * Assigns messageApi through MessageRepository_MembersInjector rather than writing the field
     * directly, then returns the same instance. It is used by cases 15 and 29.
     */
    @SuppressWarnings("unchecked")
    private MessageRepository injectMessageRepository(MessageRepository instance) {
      MessageRepository_MembersInjector.injectApi(instance, owner.appComponent.messageApi.get());
      return instance;
    }

    /**
     * Stores roomApi in the dataSource field of a new ManagerRequestHandler for case 12.
     */
    @SuppressWarnings("unchecked")
    private ManagerRequestHandler managerRequestHandler() {
      ManagerRequestHandler result = new ManagerRequestHandler();
      result.dataSource = owner.appComponent.roomApi.get();
      return result;
    }

    /**
     * Builds a new MessageListHost over roomApi for case 21.
     */
    @SuppressWarnings("unchecked")
    private MessageListHost messageListHost() {
      MessageListHost result = new MessageListHost();
      result.api = owner.appComponent.roomApi.get();
      return result;
    }

    /**
     * Stores mineApi in mApi of a new DecorationApiHolder for case 5. It is one of several
     * consumers of mineApi, alongside cases 13, 14, 18 and 24.
     */
    @SuppressWarnings("unchecked")
    private DecorationApiHolder decorationApiHolder() {
      DecorationApiHolder result = new DecorationApiHolder();
      result.mApi = owner.appComponent.mineApi.get();
      return result;
    }

    /**
     * Stores roomApi in the field named viewModel of a new ChildViewModelHolder for case 3.
     */
    @SuppressWarnings("unchecked")
    private ChildViewModelHolder childViewModelHolder() {
      ChildViewModelHolder result = new ChildViewModelHolder();
      result.viewModel = owner.appComponent.roomApi.get();
      return result;
    }

    /**
     * Builds a new WalletApi with walletApi's value in its api field for case 30.
     */
    @SuppressWarnings("unchecked")
    private WalletApi walletApi() {
      WalletApi result = new WalletApi();
      result.api = owner.appComponent.walletApi.get();
      return result;
    }

    /**
     * Returns a DefaultViewModel with no fields assigned and no AppComponent access. It serves
     * case 2.
     */
    @SuppressWarnings("unchecked")
    private DefaultViewModel defaultViewModel() {
      DefaultViewModel result = new DefaultViewModel();
      return result;
    }

    /**
     * Builds a new BillApiHolder over mineApi for case 18.
     */
    @SuppressWarnings("unchecked")
    private BillApiHolder dataSource() {
      BillApiHolder result = new BillApiHolder();
      result.api = owner.appComponent.mineApi.get();
      return result;
    }

    /**
     * Builds a new GuildApiHolder over guildApi for case 7.
     */
    @SuppressWarnings("unchecked")
    private GuildApiHolder guildApiHolder() {
      GuildApiHolder result = new GuildApiHolder();
      result.api = owner.appComponent.guildApi.get();
      return result;
    }
  }
}
