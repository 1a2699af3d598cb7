/*
 * A Room table row for one catalogue title, holding its id, title, image, update note, time,
 * country, director, type and description. Every field but the numeric id is a String. Room
 * reaches each private field through its getter and setter pair and names the column after the
 * field, so renaming a field renames its column. Being Serializable, a whole row can be put into
 * an Intent or Bundle extra.
 */
package com.dortevan.three.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * One catalogue title; the bundled JSON files use the same field names.
 */
@Entity
public class TVEntity implements Serializable {

    /**
     * With autoGenerate, an insert whose id is 0 gets the next key from SQLite; a nonzero id is
     * kept as given.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String title;
    private String img;
    private String update;
    private String time;
    private String country;
    private String director;
    private String type;
    private String info;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getUpdate() {
        return update;
    }

    public void setUpdate(String update) {
        this.update = update;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getDirector() {
        return director;
    }

    public void setDirector(String director) {
        this.director = director;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
