/* Replacement for EasyPhotos' Photo (com.huantansheng.easyphotos.models.album.entity): one
 * picked file. */
package com.huantansheng.easyphotos.models.album.entity;

/**
 * Only path is kept; EasyPhotos' Photo also carries the name, size, type and dimensions.
 */
public class Photo {
    public String path;

    public Photo(String path) {
        this.path = path;
    }
}
