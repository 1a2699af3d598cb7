package com.dortevan.three.entitys;

import java.io.Serializable;

/**
 * A wallpaper handed to WallpaperDetailsActivity under the "image" extra; only its URL is read.
 */
public class WallpaperEntity implements Serializable {
    /**
     * The only field, so the extra carries just this URL. It is null until set.
     */
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
