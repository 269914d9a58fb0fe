package app.account.login;

/**
 * Entry point whose injectLogin fills the login activity.
 */
public interface LoginEntryPoint {

  void injectLogin();
}
