/*
 * TextureView that owns one MediaPlayerWrapper and forwards the screen's play, pause, seek, speed
 * and release calls to it. Its texture listener passes the SurfaceTexture to the wrapper once the
 * texture becomes available. setVideoPath defers preparation with post, so a callback set right
 * after it is in place when onVideoPrepare fires.
 */
package com.dortevan.three.widget.view;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.TextureView;

import java.io.IOException;
import java.util.List;

/**
 * Preview of the editors: shows the clips that MediaPlayerWrapper plays, handing it this view's
 * SurfaceTexture once the texture exists.
 */
public class VideoPreviewView extends TextureView implements TextureView.SurfaceTextureListener {
    private final MediaPlayerWrapper mMediaPlayer = new MediaPlayerWrapper();

    public VideoPreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
    }

    /**
     * The clips are prepared and started once the view is attached, so after the screen has set
     * its callback.
     */
    public void setVideoPath(List<String> paths) {
        mMediaPlayer.setDataSource(paths);
        // The posted block runs on the UI thread, so every clip is prepared synchronously there;
        // an IOException is only logged, and then nothing starts.
        post(() -> {
            try {
                mMediaPlayer.prepare();
                mMediaPlayer.start();
            } catch (IOException e) {
                e.printStackTrace();
            }
        });
    }

    public void setIMediaCallback(MediaPlayerWrapper.IMediaCallback callback) {
        mMediaPlayer.setIMediaCallback(callback);
    }

    public void setPlaySpeed(float speed) {
        mMediaPlayer.setSpeed(speed);
    }

    public void seekTo(int time) {
        mMediaPlayer.seekTo(time);
    }

    public void start() {
        mMediaPlayer.start();
    }

    public void pause() {
        mMediaPlayer.pause();
    }

    public void onDestroy() {
        // Call from the screen's teardown; it releases every player and the surface.
        mMediaPlayer.release();
    }

    public int getVideoDuration() {
        return mMediaPlayer.getDuration();
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // May fire before or after prepare, and the wrapper handles both orders.
        mMediaPlayer.onCreated(surface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning true lets the TextureView release the SurfaceTexture itself; the wrapper's
        // Surface is released in onDestroy.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
