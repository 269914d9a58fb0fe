/*
 * Abstract activity-level component type. It joins the app's activity injectors, entry points and
 * refresh, reload and dismiss callbacks with Hilt's ActivityComponent, the activity view-model
 * factory entry point, the fragment-builder entry point and ActivityEntryPoints.
 * ApplicationComponentImpl is its concrete subclass. SingletonComponentHolder.build returns that
 * subclass as the ActivityComponent for an activity, and it then hands out fragment builders and
 * the view-model factory. Declaring no members, this type only fixes which methods the subclass
 * must provide.
 */
package app.di;

import app.account.login.AccountEntryPoint;
import app.account.login.ChangeMobileEntryPoint;
import app.account.login.LogoffEntryPoint;
import app.account.login.StateListener;

import app.auth.AuthEntryPoint;

import app.business.base.BusinessComponent;

import app.business.ui.BusinessInjector;

import app.level.ui.LevelInjector;

import app.home.widget.HomeWidgetInjector;

import app.common.ui.Injectable;
import app.common.ui.ReportCallback;

import app.gift2.GiftInjector;

import app.main.MainEntryPoint;
import app.main.SchemeEntryPoint;

import app.ui.handlers.FirstLoginInjector;
import app.ui.handlers.PersonalHomeInjector;
import app.ui.handlers.RelationInjector;

import message.interaction.InteractionInjector;

import app.notice.NoticeEntryPoint;

import app.activity.BaseActivityInjectable;

import app.decoration.ReadyListener;
import app.decoration.ReloadCallback;

import app.guild.Executable;
import app.guild.GuildActionCallback;
import app.guild.GuildComponent;
import app.guild.GuildDataLoader;
import app.guild.GuildPageLoader;
import app.guild.GuildRefreshCallback;
import app.guild.MemberRefreshCallback;

import app.relationship.RelationshipRefreshable;
import app.relationship.RelationshipReloadable;

import app.listeners.DismissCallback;
import app.listeners.ListenerInjector;
import app.listeners.ListenerRefreshable;
import app.listeners.LoadedCallback;
import app.listeners.RealNameAuthEntry;
import app.listeners.RefreshCallback;
import app.listeners.Refreshable;

import app.room.create.CreateRoomComponent;

import room.manager.RoomManagerInjector;

import app.room.click.RoomClickInjector;
import app.room.click.RoomClickListener;

import app.rank.RankInjector;

import app.room.rank.RoomRankInjector;

import app.room.listener.RoomActionListener;

import app.search.SearchEntryPoint;

import app.settings.SettingsEntryPoint;

import app.square.Dismissible;
import app.square.Loadable;

import app.wallet.GameObtainDialogBinding;
import app.wallet.WalletActivityInjector;
import app.wallet.WalletComponent;

import web.hilt.WebActivityComponent;
import web.hilt.WebActivityV2Component;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * app.guild.RefreshCallback is written out in full because the simple name RefreshCallback already
 * refers to the imported app.listeners type, and both interfaces are implemented. Any interface
 * added to this list needs a matching override in ApplicationComponentImpl, or that concrete class
 * no longer compiles.
 */
public abstract class ApplicationComponentBase implements ChangeMobileEntryPoint, AccountEntryPoint, LogoffEntryPoint, StateListener, AuthEntryPoint, BusinessComponent, BusinessInjector, LevelInjector, HomeWidgetInjector, Injectable, ReportCallback, GiftInjector, MainEntryPoint, SchemeEntryPoint, FirstLoginInjector, PersonalHomeInjector, RelationInjector, InteractionInjector, NoticeEntryPoint, BaseActivityInjectable, ReadyListener, ReloadCallback, GuildComponent, GuildDataLoader, GuildRefreshCallback, GuildPageLoader, Executable, GuildActionCallback, MemberRefreshCallback, RelationshipReloadable, RelationshipRefreshable, ListenerInjector, ListenerRefreshable, RefreshCallback, Refreshable, RealNameAuthEntry, LoadedCallback, DismissCallback, CreateRoomComponent, RoomManagerInjector, RoomClickInjector, RoomClickListener, RankInjector, RoomRankInjector, RoomActionListener, SearchEntryPoint, SettingsEntryPoint, Dismissible, Loadable, WalletActivityInjector, GameObtainDialogBinding, WalletComponent, WebActivityV2Component, WebActivityComponent, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ActivityEntryPoints, GeneratedComponent, app.guild.RefreshCallback {
}
