/* Replacement for EasyPhotos' entry point (com.huantansheng.easyphotos.EasyPhotos): builds an
 * album request that picks with Android's own picker (see Builder.AlbumBuilder). */
package com.huantansheng.easyphotos;

import android.app.Activity;

import com.huantansheng.easyphotos.Builder.AlbumBuilder;
import com.huantansheng.easyphotos.engine.ImageEngine;

public class EasyPhotos {

    /** The system picker offers no camera and shows its own thumbnails, so isShowCamera,
     *  isShowGif and imageEngine change nothing. */
    public static AlbumBuilder createAlbum(Activity activity, boolean isShowCamera, boolean isShowGif,
                                           ImageEngine imageEngine) {
        return new AlbumBuilder(activity);
    }
}
