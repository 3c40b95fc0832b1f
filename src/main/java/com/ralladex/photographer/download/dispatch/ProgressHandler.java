/*
 * Turns download progress messages into listener callbacks on the main thread. A sender posts a
 * Message whose what is one of the three codes below and whose obj is a ProgressModel.
 * handleMessage unpacks the bytes read, total length and done flag and passes them, with the
 * listener, to the matching abstract hook that a subclass implements. The listener is held only
 * weakly, so once it has been collected, each later message is dropped without any callback.
 */
package com.ralladex.photographer.download.dispatch;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.ralladex.photographer.download.AbstractProgressListener;
import com.ralladex.photographer.download.model.ProgressModel;

import java.lang.ref.WeakReference;

public abstract class ProgressHandler extends Handler {
    /**
     * Package-private codes, so only classes in this package can build messages that this handler
     * understands; each code selects one abstract hook.
     */
    static final int PRE_LOAD  = 1;
    static final int BEFOR_LOAD = 2;
    static final int FINISH_LOAD = 3;
    /**
     * Weak, so a pending message does not keep the listener, and whatever it refers to, alive
     * after its owner is gone.
     */
    private final WeakReference<AbstractProgressListener> listenerRef;

    public ProgressHandler(AbstractProgressListener listener){
        // Binding to the main looper makes every hook run on the UI thread, whichever thread
        // posted the message.
        super(Looper.getMainLooper());
        listenerRef = new WeakReference<>(listener);
    }


    @Override
    public void handleMessage(Message message) {
        switch (message.what){
            case PRE_LOAD: {
                AbstractProgressListener listener = listenerRef.get();
                if(listener!=null){
                    // obj must be a ProgressModel, or this cast throws ClassCastException. For
                    // example, a model at 512 of 1024 bytes and not done becomes onStart(listener,
                    // 512, 1024, false).
                    ProgressModel progressModel = (ProgressModel)message.obj;
                    onStart(listener,
                            progressModel.getCurrentBytes(),
                            progressModel.getContentLength(),
                            progressModel.isDone());
                }
                break;
            }
            case BEFOR_LOAD: {
                AbstractProgressListener listener = listenerRef.get();
                if(listener!=null){
                    ProgressModel progressModel = (ProgressModel)message.obj;
                    onProgress(listener,
                            progressModel.getCurrentBytes(),
                            progressModel.getContentLength(),
                            progressModel.isDone());
                }
                break;
            }
            case FINISH_LOAD: {
                AbstractProgressListener listener = listenerRef.get();
                if(listener!=null){
                    ProgressModel progressModel = (ProgressModel)message.obj;
                    onFinish(listener,
                            progressModel.getCurrentBytes(),
                            progressModel.getContentLength(),
                            progressModel.isDone());
                }
                break;
            }
            // Other codes go to Handler's default handleMessage, which does nothing.
            default:{
                super.handleMessage(message);
                break;
            }
        }
    }


    public abstract void onProgress(AbstractProgressListener progressListener, long currentBytes, long fileSize, boolean done);
    public abstract void onStart(AbstractProgressListener progressListener, long currentBytes, long fileSize, boolean done);
    public abstract void onFinish(AbstractProgressListener progressListener, long currentBytes, long fileSize, boolean done);

}
