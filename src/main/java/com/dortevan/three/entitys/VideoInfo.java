package com.dortevan.three.entitys;

/**
 * One clip of the preview's play list: its path and its length in milliseconds.
 */
public class VideoInfo {
    public String path;
    /**
     * An int of milliseconds holds up to about 24 days.
     */
    public int duration;
}
