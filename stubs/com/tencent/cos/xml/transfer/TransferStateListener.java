// Stand-in for com.tencent.cos.xml.transfer.TransferStateListener (COS SDK).
package com.tencent.cos.xml.transfer;

public interface TransferStateListener {
    void onStateChanged(TransferState state);
}
