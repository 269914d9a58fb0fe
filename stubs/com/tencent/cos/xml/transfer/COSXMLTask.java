// Stand-in for com.tencent.cos.xml.transfer.COSXMLTask (COS SDK): a running transfer and its
// listeners. Listeners may be set after the transfer started: a result that arrived earlier is
// handed to the result listener when it is set, and a state listener first hears the current state.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;

public abstract class COSXMLTask {

    private CosXmlProgressListener progressListener;
    private CosXmlResultListener resultListener;
    private TransferStateListener stateListener;
    private TransferState state = TransferState.WAITING;

    private boolean finished;
    private CosXmlRequest request;
    private CosXmlResult result;
    private CosXmlClientException clientException;

    public void setCosXmlProgressListener(CosXmlProgressListener listener) {
        synchronized (this) {
            progressListener = listener;
        }
    }

    public void setCosXmlResultListener(CosXmlResultListener listener) {
        boolean deliver;
        synchronized (this) {
            resultListener = listener;
            deliver = finished && listener != null;
        }
        if (deliver) {
            deliver(listener);
        }
    }

    public void setTransferStateListener(TransferStateListener listener) {
        TransferState now;
        synchronized (this) {
            stateListener = listener;
            now = state;
        }
        if (listener != null) {
            listener.onStateChanged(now);
        }
    }

    protected void changeState(TransferState newState) {
        TransferStateListener listener;
        synchronized (this) {
            state = newState;
            listener = stateListener;
        }
        if (listener != null) {
            listener.onStateChanged(newState);
        }
    }

    protected void progress(long complete, long target) {
        CosXmlProgressListener listener;
        synchronized (this) {
            listener = progressListener;
        }
        if (listener != null) {
            listener.onProgress(complete, target);
        }
    }

    /** Ends the task with a result or a client error and tells the result listener, if set. */
    protected void finish(CosXmlRequest request, CosXmlResult result, CosXmlClientException error) {
        CosXmlResultListener listener;
        synchronized (this) {
            this.request = request;
            this.result = result;
            this.clientException = error;
            this.finished = true;
            listener = resultListener;
        }
        changeState(error == null ? TransferState.COMPLETED : TransferState.FAILED);
        if (listener != null) {
            deliver(listener);
        }
    }

    private void deliver(CosXmlResultListener listener) {
        if (clientException != null) {
            listener.onFail(request, clientException, (CosXmlServiceException) null);
        } else {
            listener.onSuccess(request, result);
        }
    }
}
