// Stand-in for com.tencent.qcloud.core.auth.QCloudLifecycleCredentials (QCloud foundation):
// credentials that are valid for a time window.
package com.tencent.qcloud.core.auth;

public interface QCloudLifecycleCredentials {
    /** True while the current time is inside the credentials' time window. */
    boolean isValid();
}
