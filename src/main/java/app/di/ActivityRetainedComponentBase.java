/*
 * Abstract fragment-level component type. It merges the app's fragment injector, refresh, reload
 * and listener interfaces with Hilt's FragmentComponent, the fragment view-model factory entry
 * point and FragmentEntryPoints. ActivityRetainedComponentImpl is its concrete subclass.
 * ViewModelComponentHolder.build returns that subclass as the FragmentComponent for a fragment, so
 * the subclass decides everything a fragment reaches through these interfaces.
 */
package app.di;

import app.business.ui.BusinessFragmentInjector;
import app.business.ui.BusinessRefreshable;

import app.level.ui.ActivityInjector;
import app.level.ui.LevelFragmentInjector;

import app.home.ui.HomeContentRefreshable;
import app.home.ui.HomeDismissible;
import app.home.ui.HomeFragmentInjector;
import app.home.ui.HomeRefreshable;
import app.home.ui.Pausable;

import app.gift2.GiftListInjector;

import app.ui.handlers.ClickHandlerInjector;

import message.interaction.MessageComponent;

import mine.HiltInjector;

import app.decoration.DecorationFragmentInjector;
import app.decoration.DecorationRefreshable;
import app.decoration.DoneCallback;

import app.guild.GuildCallback;
import app.guild.GuildReloadable;
import app.guild.PageLoadListener;

import app.relationship.RelationListReloadable;
import app.relationship.RelationPageReloadable;
import app.relationship.RelationshipInjectable;
import app.relationship.Reloadable;

import app.room.create.CreateRoomInjectable;
import app.room.create.CreateRoomListener;

import app.room.message.OnMessageListChangedListener;
import app.room.message.OnRoomRefreshListener;
import app.room.message.OnScrollStateListener;
import app.room.message.OnTabSelectedListener;
import app.room.message.RoomInjector;
import app.room.message.RoomMessageFragmentInjector;
import app.room.message.RoomMessageListener;

import app.rank.RankListener;
import app.rank.RankLoadable;
import app.rank.RankRefreshable;
import app.rank.RankReloadable;

import app.room.rank.Clearable;
import app.room.rank.Dismissable;
import app.room.rank.RankFragmentInjector;
import app.room.rank.RoomRankFragmentInjector;
import app.room.rank.RoomRankListReloadable;
import app.room.rank.RoomRankLoadable;
import app.room.rank.RoomRankRefreshable;
import app.room.rank.RoomRankReloadable;

import app.room.listener.CancelListener;
import app.room.listener.RoomEventListener;
import app.room.listener.RoomResetListener;

import app.square.SquareFragmentInjector;
import app.square.SquareInjectable;

import app.wallet2.WalletFragmentInjector;
import app.wallet2.WalletInjector;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class ActivityRetainedComponentBase implements BusinessFragmentInjector, BusinessRefreshable, LevelFragmentInjector, ActivityInjector, Pausable, HomeFragmentInjector, HomeRefreshable, HomeContentRefreshable, HomeDismissible, GiftListInjector, ClickHandlerInjector, MessageComponent, HiltInjector, DoneCallback, DecorationRefreshable, DecorationFragmentInjector, GuildReloadable, PageLoadListener, GuildCallback, Reloadable, RelationListReloadable, RelationshipInjectable, RelationPageReloadable, CreateRoomInjectable, CreateRoomListener, RoomMessageListener, RoomMessageFragmentInjector, RoomInjector, OnRoomRefreshListener, OnScrollStateListener, OnTabSelectedListener, OnMessageListChangedListener, RankLoadable, RankRefreshable, RankReloadable, RankListener, RoomRankReloadable, Clearable, RoomRankLoadable, RankFragmentInjector, Dismissable, RoomRankListReloadable, RoomRankRefreshable, RoomRankFragmentInjector, RoomEventListener, RoomResetListener, CancelListener, SquareFragmentInjector, SquareInjectable, WalletFragmentInjector, WalletInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, FragmentEntryPoints, GeneratedComponent {
}
