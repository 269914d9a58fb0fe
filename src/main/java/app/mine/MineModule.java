package app.mine;

/**
 * Dagger module of the mine and guild screens. It holds no state: AppComponent creates UserApi and
 * GuildApi from the shared Retrofit instance on its behalf.
 */
public final class MineModule {
}
