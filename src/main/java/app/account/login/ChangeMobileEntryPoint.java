/*
 * Injection entry point that the change-mobile base activity casts its Hilt component to.
 */
package app.account.login;

public interface ChangeMobileEntryPoint {

  void injectChangeMobile();
}
