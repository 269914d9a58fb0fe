package app.message;

/**
 * Dagger module of the message screens. It holds no state: AppComponent creates the message
 * service (CommunityApi) from the shared Retrofit instance on its behalf.
 */
public final class MessageModule {
}
