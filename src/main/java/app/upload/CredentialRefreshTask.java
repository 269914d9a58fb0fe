/*
 * Runs on the main handler after the delay set by CredentialCallback and starts the next async
 * credential fetch, with a fresh callback that schedules the one after.
 */
package app.upload;

public final class CredentialRefreshTask implements Runnable {

    public final CredentialCallback credentialCallback;

    public CredentialRefreshTask(CredentialCallback credentialCallback) {
        this.credentialCallback = credentialCallback;
    }

    @Override
    public final void run() {
        CosManager manager = credentialCallback.manager;
        manager.api.fetchCredentialAsync(new CredentialCallback(manager));
    }
}
