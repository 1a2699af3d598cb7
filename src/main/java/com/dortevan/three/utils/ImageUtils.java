/*
 * Decodes an image file in two passes. A bounds-only pass picks a power-of-two sample size, and a
 * real decode follows that is scaled again only if it still exceeds the box.
 */
package com.dortevan.three.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class ImageUtils {

    /** Decodes the image at path scaled down (keeping its shape) to fit maxWidth x maxHeight. */
    public static Bitmap getSmallBitmap(String path, int maxWidth, int maxHeight) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        decode(path, options);
        int sampleSize = 1;
        // Doubles the sample size while halving once more would still reach the limit on either
        // side; a 2400x1600 image into 600x600 stops at 4 and decodes about 600x400.
        while (options.outWidth / (sampleSize * 2) >= maxWidth || options.outHeight / (sampleSize * 2) >= maxHeight) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = decode(path, options);
        // That 600x400 bitmap gives a scale of 1 and is returned as is; a scale below 1 resizes it
        // to fit, keeping each side at least one pixel.
        float scale = Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight());
        if (scale >= 1) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * scale)),
                Math.max(1, (int) (bitmap.getHeight() * scale)), true);
    }

    private static Bitmap decode(String path, BitmapFactory.Options options) throws IOException {
        try (InputStream in = new FileInputStream(path)) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }
}
