/*
 * Adapts the dispatch ProgressHandler hooks onto an AbstractProgressListener, skipping every call
 * when the listener is null.
 */
package com.ralladex.photographer.download;

class ProgressHandler extends com.ralladex.photographer.download.dispatch.ProgressHandler {

    public ProgressHandler(AbstractProgressListener abstractProgressListener) {
        super(abstractProgressListener);
    }

    /**
     * This hook calls the listener's onStart, while the onStart hook below calls the listener's
     * onProgress; onFinish passes straight through.
     */
    @Override
    public void onProgress(AbstractProgressListener abstractProgressListener, long currentBytes, long totalBytes, boolean done) {
        if (abstractProgressListener != null) {
            abstractProgressListener.onStart(currentBytes, totalBytes, done);
        }
    }
    @Override
    public void onStart(AbstractProgressListener abstractProgressListener, long currentBytes, long totalBytes, boolean done) {
        if (abstractProgressListener != null) {
            abstractProgressListener.onProgress(currentBytes, totalBytes, done);
        }
    }

    @Override
    public void onFinish(AbstractProgressListener abstractProgressListener, long currentBytes, long totalBytes, boolean done) {
        if (abstractProgressListener != null) {
            abstractProgressListener.onFinish(currentBytes, totalBytes, done);
        }
    }
}
