// Stand-in for com.tencent.cos.xml.exception.CosXmlServiceException (COS SDK): an error answered
// by the storage service. The local stand-in storage never produces one.
package com.tencent.cos.xml.exception;

public class CosXmlServiceException extends Exception {
    public CosXmlServiceException(String message) {
        super(message);
    }
}
