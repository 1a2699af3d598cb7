package com.dortevan.three.entitys;

/**
 * One local video row as TwoMainFragmentPresenter fills it: the file path, the length as "N秒",
 * the size as "x.xxMB" and the display name.
 */
public class VideoEntity {
    private String path;
    /**
     * time and size are display text, not numbers. Sorting on them compares strings, so "9秒" comes
     * after "10秒".
     */
    private String time;
    private String size;
    private String name;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
