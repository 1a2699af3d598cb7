package com.dortevan.three.utils;

import com.android.cast.dlna.core.ICast;

/**
 * What DLNACastManager.cast takes: the media URL with an id and a title. CastImage, CastVideo and
 * CastAudio name the kind of media.
 */
public class CastObject implements ICast {
    private final String url;
    private final String id;
    private final String name;

    private CastObject(String url, String id, String name) {
        this.url = url;
        this.id = id;
        this.name = name;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getUri() {
        return url;
    }

    @Override
    public String getName() {
        return name;
    }

    public static class CastImage extends CastObject {
        private CastImage(String url, String id, String name) {
            super(url, id, name);
        }

        public static CastImage newInstance(String url, String id, String name) {
            return new CastImage(url, id, name);
        }
    }

    public static class CastVideo extends CastObject {
        private CastVideo(String url, String id, String name) {
            super(url, id, name);
        }

        public static CastVideo newInstance(String url, String id, String name) {
            return new CastVideo(url, id, name);
        }
    }

    public static class CastAudio extends CastObject {
        private CastAudio(String url, String id, String name) {
            super(url, id, name);
        }

        public static CastAudio newInstance(String url, String id, String name) {
            return new CastAudio(url, id, name);
        }
    }
}
