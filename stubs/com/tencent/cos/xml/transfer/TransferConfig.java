// Stand-in for com.tencent.cos.xml.transfer.TransferConfig (COS SDK transfer settings). The local
// stand-in storage needs no settings; the default configuration is all the app builds.
package com.tencent.cos.xml.transfer;

public class TransferConfig {
    private TransferConfig() {
    }

    public static class Builder {
        public TransferConfig build() {
            return new TransferConfig();
        }
    }
}
