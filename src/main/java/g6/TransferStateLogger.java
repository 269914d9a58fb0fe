package g6;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.cos.xml.transfer.TransferState;
import com.tencent.cos.xml.transfer.TransferStateListener;

/** Logs each state change of a COS upload (waiting, in progress, completed, failed ...). */
public final class TransferStateLogger implements TransferStateListener {

    @Override
    public void onStateChanged(TransferState state) {
        LogUtils.d("TransferState", state);
    }
}
