/*
 * Album filter that reads only an image's header to learn its MIME type and size. It returns an
 * error message for a GIF outside the limits, or null to accept the file. Files that are not GIFs,
 * and files that cannot be opened, are accepted.
 */
package com.dortevan.three.utils;

import android.graphics.BitmapFactory;

import com.zhihu.matisse.filter.Filter;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Rejects GIFs smaller than minWidth x minHeight or larger than maxSize bytes.
 */
public class GifSizeFilter extends Filter {
    private final int mMinWidth;
    private final int mMinHeight;
    private final int mMaxSize;

    public GifSizeFilter(int minWidth, int minHeight, int maxSizeInBytes) {
        mMinWidth = minWidth;
        mMinHeight = minHeight;
        mMaxSize = maxSizeInBytes;
    }

    @Override
    public String filter(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only decoding fills outWidth, outHeight and outMimeType without allocating
        // pixels.
        options.inJustDecodeBounds = true;
        try (InputStream in = new FileInputStream(path)) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return null;
        }
        if ("image/gif".equals(options.outMimeType) && (options.outWidth < mMinWidth
                || options.outHeight < mMinHeight || new File(path).length() > mMaxSize)) {
            // The size limit is shown in whole megabytes by integer division, so the fraction is
            // dropped.
            return "GIF不得小于" + mMinWidth + "x" + mMinHeight + "或大于" + mMaxSize / Filter.K / Filter.K + "M";
        }
        return null;
    }
}
