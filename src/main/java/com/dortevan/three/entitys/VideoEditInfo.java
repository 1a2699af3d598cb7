/*
 * A serializable pair of a video path and a time value, whose toString prints both fields with the
 * time quoted like the path.
 */
package com.dortevan.three.entitys;

import java.io.Serializable;

public class VideoEditInfo implements Serializable {
    //视频路径
    public String path; //路径
    public long time;

    @Override
    public String toString() {
        return "VideoEditInfo{" +
                "path='" + path + '\'' +
                ", time='" + time + '\'' +
                '}';
    }
}
