/*
 * Injection entry point that the log-off base activity casts its Hilt component to.
 */
package app.account.login;

public interface LogoffEntryPoint {

  void injectLogoff();
}
