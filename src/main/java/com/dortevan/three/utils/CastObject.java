package com.dortevan.three.utils;

import com.android.cast.dlna.core.ICast;

/**
 * What DLNACastManager.cast takes: the media URL (the id and title callers give are not kept).
 * CastImage, CastVideo and CastAudio name the kind of media.
 */
public class CastObject implements ICast {
    private final String url;

    /**
     * Private, so instances come only from the newInstance factories of the three nested kinds.
     */
    private CastObject(String url) {
        this.url = url;
    }

    /**
     * The cast library gets this URL as it is, null included.
     */
    @Override
    public String getUri() {
        return url;
    }

    /**
     * The subclasses add no state; only the class tells the kinds apart.
     */
    public static class CastImage extends CastObject {
        private CastImage(String url) {
            super(url);
        }

        public static CastImage newInstance(String url, String id, String name) {
            return new CastImage(url);
        }
    }

    public static class CastVideo extends CastObject {
        private CastVideo(String url) {
            super(url);
        }

        public static CastVideo newInstance(String url, String id, String name) {
            return new CastVideo(url);
        }
    }

    public static class CastAudio extends CastObject {
        private CastAudio(String url) {
            super(url);
        }

        public static CastAudio newInstance(String url, String id, String name) {
            return new CastAudio(url);
        }
    }
}
