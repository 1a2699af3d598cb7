package com.dortevan.three.widget.view.video;

import android.graphics.SurfaceTexture;

/**
 * <pre>
 *     desc   : 处理视频 Surface 的一些逻辑，包括初始化 SurfaceTexture
 * </pre>
 */
public interface IVideoSurface {
    /**
     * Receives the SurfaceTexture so the implementation can initialise it.
     */
    void onCreated(SurfaceTexture surface);
}
