// Stand-in for com.tencent.cos.xml.listener.CosXmlProgressListener (COS SDK): bytes done so far
// out of the total.
package com.tencent.cos.xml.listener;

public interface CosXmlProgressListener {
    void onProgress(long complete, long target);
}
