// Stand-in for com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider (QCloud foundation):
// caches the credentials the subclass fetches and fetches again when they run out.
package com.tencent.qcloud.core.auth;

import com.tencent.qcloud.core.common.QCloudClientException;

public abstract class BasicLifecycleCredentialProvider {

    private QCloudLifecycleCredentials credentials;

    /** Fetches fresh credentials (from the app's backend). */
    protected abstract QCloudLifecycleCredentials fetchNewCredentials() throws QCloudClientException;

    /** The cached credentials while valid; otherwise newly fetched ones. */
    public synchronized QCloudLifecycleCredentials getCredentials() throws QCloudClientException {
        if (credentials == null || !credentials.isValid()) {
            refresh();
        }
        return credentials;
    }

    /** Drops the cache and fetches again. */
    public synchronized void refresh() throws QCloudClientException {
        QCloudLifecycleCredentials fresh = fetchNewCredentials();
        if (fresh == null) {
            credentials = null;
            throw new QCloudClientException("fetch credentials error happens");
        }
        credentials = fresh;
    }
}
