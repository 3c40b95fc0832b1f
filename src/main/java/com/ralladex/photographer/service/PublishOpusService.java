/*
 * Publishes a new opus in the background on IntentService's worker thread. Each start intent
 * supplies the token, user id, description and image paths. Before any upload, it builds a local
 * opus entry stamped with the stored user name and the current time and broadcasts it locally. It
 * then compresses the images and hands the result to the presenter, which answers through the view
 * callbacks; onRelease and onFailure turn that answer into a local success or error broadcast. The
 * presenter must exist before onHandleIntent runs, so it is created and attached in onStartCommand
 * and detached in onDestroy.
 */
package com.ralladex.photographer.service;

import android.app.IntentService;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.ralladex.photographer.data.presenter.circle.CircleReleaseOpusPresenter;
import com.ralladex.photographer.data.view.circle.CircleOpusReleaseView;
import com.ralladex.photographer.entity.OpusEntity;
import com.ralladex.photographer.system.App;
import com.ralladex.photographer.util.DateUtil;
import com.ralladex.photographer.util.ImageCompressor;
import com.socks.library.KLog;

import java.util.List;

public class PublishOpusService extends IntentService implements CircleOpusReleaseView {

    private CircleReleaseOpusPresenter presenter;

    private List<String> imgPaths;

    private String description;

    private String token;
    private String userId;

    /**
     * Rebuilt for each intent; this same object travels in the IS_PUBLISH_OPUS broadcast under the
     * "opus" extra.
     */
    OpusEntity.WritingListEntity opusEntity;

    public PublishOpusService() {
        super("com.ralladex.photographer.service.PublishOpusService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        // These fields are overwritten per intent; IntentService handles intents one at a time on
        // a single worker thread, so they hold the current intent's values for the whole of
        // onHandleIntent.
        token = intent.getStringExtra("token");
        userId = intent.getStringExtra("userId");
        description = intent.getStringExtra("description");
        // The paths are read under the key "imgPath", so the sender must use exactly that key for
        // the list.
        imgPaths = intent.getStringArrayListExtra("imgPath");

        opusEntity = new OpusEntity.WritingListEntity();
        opusEntity.auth_name = App.getInstance().getUserName();
        // The timestamp is the local time at which the intent is handled, not the time the server
        // accepts the release.
        opusEntity.datetime = DateUtil.formatNow("yyyy-MM-dd HH:mm:ss");
        opusEntity.desc = description;
        opusEntity.imgs = imgPaths;

        // Sent before compression and upload, so receivers get the entry even when the upload
        // later fails; the outcome follows as a separate success or error broadcast.
        Intent publishIntent = new Intent("com.ralladex.photographer.receiver.IS_PUBLISH_OPUS");
        publishIntent.putExtra("opus", opusEntity);
        LocalBroadcastManager.getInstance(this).sendBroadcast(publishIntent);

        // Compression runs synchronously on the worker thread, and the compressed file list is
        // uploaded, while the broadcast entry keeps the original paths.
        List<String> files = ImageCompressor.compressImages(imgPaths, this);
        presenter.relaseWriting(token,userId,description,files);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // Runs on the main thread before the intent is queued, so the presenter exists by the time
        // onHandleIntent runs. One presenter is made and attached for the service's lifetime.
        if (presenter == null) {
            presenter = new CircleReleaseOpusPresenter();
            presenter.onViewAttached(this);
        }

        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        presenter.onViewDetached();
        super.onDestroy();
        KLog.d("onDestroy");
    }

    /**
     * No broadcast is sent at request start; only the final outcome is reported.
     */
    @Override
    public void onRequestStart() {

    }

    @Override
    public void onRelease(boolean successed) {
        // A false flag maps to the same ERROR action that onFailure sends, so receivers cannot
        // tell a rejected release from a thrown error.
        Intent successIntent = new Intent(successed
                ? "com.ralladex.photographer.receiver.PUBLISH_OPUS_SUCCESS"
                : "com.ralladex.photographer.receiver.PUBLISH_OPUS_ERROR");
        LocalBroadcastManager.getInstance(this).sendBroadcast(successIntent);
        KLog.d("onRelease"+successed);
    }

    @Override
    public void onFailure(Throwable e) {
        KLog.d("onFailure"+e.getMessage());
        Intent errorIntent = new Intent("com.ralladex.photographer.receiver.PUBLISH_OPUS_ERROR");
        LocalBroadcastManager.getInstance(this).sendBroadcast(errorIntent);
    }
}
