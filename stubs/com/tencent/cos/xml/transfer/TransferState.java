// Stand-in for com.tencent.cos.xml.transfer.TransferState (COS SDK): where a transfer stands.
package com.tencent.cos.xml.transfer;

public enum TransferState {
    WAITING,
    IN_PROGRESS,
    COMPLETED,
    FAILED
}
