/* Replacement for EasyPhotos' Photo (com.huantansheng.easyphotos.models.album.entity): one
 * picked file. */
package com.huantansheng.easyphotos.models.album.entity;

import android.net.Uri;

public class Photo {
    public Uri uri;
    public String path;
    /** Milliseconds; 0 when not measured. */
    public long duration;

    public Photo(Uri uri, String path, long duration) {
        this.uri = uri;
        this.path = path;
        this.duration = duration;
    }
}
