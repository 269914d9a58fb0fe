package app.di;

/**
 * The injection hooks that the Hilt activity bases cast their activity component to (each base's
 * context listener calls one of them once). ApplicationComponentImpl implements them all; no
 * screen has injected fields, so each hook has nothing to set.
 */
public interface ActivityEntryPoints extends
        activity.Injectable,
        app.account.login.LoginEntryPoint,
        app.business.ui.LayoutTagMapper,
        app.level.ui.MyLevelActivityInjector,
        app.listeners.EditPersonalProfileActivityInjector,
        app.listeners.GuildMemberSearchActivityInjector,
        app.listeners.PrivacySettingEntry,
        app.relationship.Refreshable,
        app.relationship.Reloadable4,
        app.room.click.MusicRoomController,
        app.room.click.UploadMusicRoomController,
        app.room.create.ActivityInjectable,
        app.room.rank.ActivityInjector,
        app.square.CommentActivityInjector,
        app.square.PublishPosterActivityInjector,
        app.wallet.ActivityInjector,
        message.interaction.ActivityInjector,
        room.manager.ManagerSettingActivityInjector,
        sms.verify.ui.VerifyActivityComponent,
        splash.SplashEntryPoint {
}
