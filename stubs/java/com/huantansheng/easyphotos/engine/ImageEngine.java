/* Replacement for EasyPhotos' ImageEngine (com.huantansheng.easyphotos.engine): how the album
 * would load its pictures; Android's own picker (see AlbumBuilder) needs no loader. */
package com.huantansheng.easyphotos.engine;

/**
 * Empty in this stub; EasyPhotos' ImageEngine declares the photo and GIF loading methods.
 */
public interface ImageEngine {
}
