/*
 * Plays a list of clips as one continuous video. prepare creates and prepares one MediaPlayer per
 * path, and only the player at mIndex is attached to the display surface. Times given to seekTo
 * and returned by getDuration span the whole list. onCompletion moves the surface and playback on
 * to the next clip, or back to the first after the last. The surface can arrive before or after
 * prepare, so both paths attach it. The code needs setDataSource before prepare, and release last.
 */
package com.dortevan.three.widget.view;

import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.view.Surface;

import com.dortevan.three.entitys.VideoInfo;
import com.dortevan.three.widget.view.video.IVideoSurface;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Plays a list of videos one after another, one MediaPlayer per clip, on the surface that the
 * preview view hands over through IVideoSurface.
 */
public class MediaPlayerWrapper implements IVideoSurface, MediaPlayer.OnCompletionListener {
    /**
     * Players and their VideoInfo records share indices, one pair per path, in list order.
     */
    private final List<MediaPlayer> mPlayers = new ArrayList<>();
    private final List<VideoInfo> mInfos = new ArrayList<>();
    private List<String> mPaths;
    /**
     * Index of the clip that holds the surface and receives start, pause and seek.
     */
    private int mIndex;
    /**
     * Null until the texture exists; then it wraps the preview's SurfaceTexture.
     */
    private Surface mSurface;
    private IMediaCallback mCallback;
    /**
     * Kept so each clip that starts later gets the same speed.
     */
    private float mSpeed = 1f;

    public void setDataSource(List<String> paths) {
        mPaths = paths;
    }

    public void setIMediaCallback(IMediaCallback callback) {
        mCallback = callback;
    }

    /**
     * Prepares every clip, then reports onVideoPrepare.
     */
    public void prepare() throws IOException {
        // Each prepare() blocks until that clip is ready, so the loop takes as long as all clips
        // together. A failing path throws out of the loop with the earlier players already added.
        for (String path : mPaths) {
            MediaPlayer player = new MediaPlayer();
            player.setDataSource(path);
            player.setOnCompletionListener(this);
            player.prepare();
            VideoInfo info = new VideoInfo();
            info.path = path;
            info.duration = player.getDuration();
            mPlayers.add(player);
            mInfos.add(info);
        }
        // Covers a surface that arrived before the players existed.
        if (mSurface != null) {
            current().setSurface(mSurface);
        }
        if (mCallback != null) {
            mCallback.onVideoPrepare();
        }
    }

    @Override
    public void onCreated(SurfaceTexture surface) {
        mSurface = new Surface(surface);
        // Covers players that were prepared before the texture existed.
        if (!mPlayers.isEmpty()) {
            current().setSurface(mSurface);
        }
    }

    private MediaPlayer current() {
        return mPlayers.get(mIndex);
    }

    public void start() {
        if (mPlayers.isEmpty()) {
            return;
        }
        current().start();
        // Speed is applied after start, which is where a speed saved while paused takes effect.
        applySpeed();
        if (mCallback != null) {
            mCallback.onVideoStart();
        }
    }

    public void pause() {
        if (mPlayers.isEmpty()) {
            return;
        }
        if (current().isPlaying()) {
            current().pause();
        }
        if (mCallback != null) {
            mCallback.onVideoPause();
        }
    }

    /**
     * Moves to the clip that holds the given time of the whole list.
     */
    public void seekTo(int time) {
        if (mPlayers.isEmpty()) {
            return;
        }
        int index = 0;
        // Walks the clip durations, subtracting each one the time passes. With 3000, 5000 and 4000
        // ms, seekTo(9500) skips two clips and seeks the third to 1500. The last clip takes any
        // remainder, even past its end.
        while (index < mInfos.size() - 1 && time >= mInfos.get(index).duration) {
            time -= mInfos.get(index).duration;
            index++;
        }
        // A playing clip is paused before the switch; the new clip is only seeked, not started.
        if (index != mIndex) {
            if (current().isPlaying()) {
                current().pause();
            }
            switchTo(index);
        }
        current().seekTo(time);
    }

    private void switchTo(int index) {
        if (mSurface != null) {
            // Detaching first keeps two players from drawing into the same surface.
            current().setSurface(null);
        }
        mIndex = index;
        if (mSurface != null) {
            current().setSurface(mSurface);
        }
    }

    /**
     * A paused clip keeps the speed until it starts again (setting it would start the clip).
     */
    public void setSpeed(float speed) {
        mSpeed = speed;
        if (!mPlayers.isEmpty() && current().isPlaying()) {
            applySpeed();
        }
    }

    private void applySpeed() {
        current().setPlaybackParams(new PlaybackParams().setSpeed(mSpeed));
    }

    /** Length of the whole list in milliseconds. */
    public int getDuration() {
        int duration = 0;
        for (VideoInfo info : mInfos) {
            duration += info.duration;
        }
        return duration;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Any clip but the last hands over to the next one, restarted from zero at the saved
        // speed, and the callback learns which clip plays now.
        if (mIndex < mPlayers.size() - 1) {
            switchTo(mIndex + 1);
            current().seekTo(0);
            current().start();
            applySpeed();
            if (mCallback != null) {
                mCallback.onVideoChanged(mInfos.get(mIndex));
            }
        } else {
            // The list starts again from its first clip on the next start().
            if (mIndex > 0) {
                // The callback's onCompletion fires only at the end of the whole list, not for
                // each clip.
                switchTo(0);
            }
            if (mCallback != null) {
                mCallback.onCompletion(mp);
            }
        }
    }

    public void release() {
        for (MediaPlayer player : mPlayers) {
            player.release();
        }
        // With the list empty, start, pause and seekTo return at once.
        mPlayers.clear();
        if (mSurface != null) {
            mSurface.release();
        }
    }

    public interface IMediaCallback {
        void onVideoPrepare();

        void onVideoStart();

        void onVideoPause();

        void onCompletion(MediaPlayer mp);

        void onVideoChanged(VideoInfo info);
    }
}
