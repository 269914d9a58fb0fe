// Stand-in for com.tencent.qcloud.core.common.QCloudClientException (QCloud foundation): an error
// on the client side, such as missing credentials or an unreadable file.
package com.tencent.qcloud.core.common;

public class QCloudClientException extends Exception {
    public QCloudClientException(String message) {
        super(message);
    }

    public QCloudClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
