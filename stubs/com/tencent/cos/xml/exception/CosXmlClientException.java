// Stand-in for com.tencent.cos.xml.exception.CosXmlClientException (COS SDK): a client-side
// failure (bad input, missing credentials, local I/O).
package com.tencent.cos.xml.exception;

import com.tencent.qcloud.core.common.QCloudClientException;

public class CosXmlClientException extends QCloudClientException {
    public final int errorCode;

    public CosXmlClientException(int errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
