/*
 * A Room table row for one video built from photos. Room reaches each private field through its
 * getter and setter and names the column after the field.
 */
package com.dortevan.three.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A video made from photos: its name, file path, cover image and length in seconds.
 */
@Entity
public class VideoPhotoEntity {
    /**
     * An id of 0 on insert lets Room assign the next key; the assigned key is what later lookups
     * use.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String name;
    private String path;
    private String img;
    private int time;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
