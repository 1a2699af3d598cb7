/* Stand-in for DKPlayer's VideoView (com.dueeeke.videoplayer.player): a video player is a
 * renderer, so this plain FrameLayout only keeps the player's state (url, play state, full
 * screen, controller) the way the library changes it, so the screens' code runs. */
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.dueeeke.videocontroller.StandardVideoController;

public class VideoView extends FrameLayout {
    public static final int STATE_IDLE = 0;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;

    protected String mUrl;
    protected int mCurrentPlayState = STATE_IDLE;
    protected boolean mIsFullScreen;
    protected StandardVideoController mVideoController;

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoController(StandardVideoController controller) {
        removeView(mVideoController);
        mVideoController = controller;
        if (controller != null) {
            addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public String getUrl() {
        return mUrl;
    }

    /** Like the library, an empty url prepares nothing and the player stays idle. */
    public void start() {
        if (mCurrentPlayState == STATE_IDLE && !TextUtils.isEmpty(mUrl)) {
            // Goes straight to playing; DKPlayer first passes through preparing and prepared,
            // asynchronously.
            mCurrentPlayState = STATE_PLAYING;
        }
    }

    public void pause() {
        if (mCurrentPlayState == STATE_PLAYING) {
            mCurrentPlayState = STATE_PAUSED;
        }
    }

    public void resume() {
        if (mCurrentPlayState == STATE_PAUSED) {
            mCurrentPlayState = STATE_PLAYING;
        }
    }

    public void release() {
        mCurrentPlayState = STATE_IDLE;
    }

    public boolean isPlaying() {
        return mCurrentPlayState == STATE_PLAYING;
    }

    public int getCurrentPlayState() {
        return mCurrentPlayState;
    }

    public void startFullScreen() {
        // Only the flag; DKPlayer also moves the player onto the window.
        mIsFullScreen = true;
    }

    public boolean isFullScreen() {
        return mIsFullScreen;
    }

    /** As with the library's standard controller, back first leaves full screen. */
    public boolean onBackPressed() {
        if (mVideoController != null && mIsFullScreen) {
            mIsFullScreen = false;
            return true;
        }
        return false;
    }
}
