package com.dortevan.three.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

public class VTBStringUtils {

    /**
     * Reads a file from assets as UTF-8 text; an unreadable file gives an empty string.
     */
    public static String getJson(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // The bytes are decoded once at the end, so a multi-byte character split across two
            // reads stays intact.
            return out.toString(StandardCharsets.UTF_8.name());
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Milliseconds as hh:mm:ss.
     */
    public static String millisecondsConvertToHMS(long ms) {
        long s = ms / 1000;
        // Hours do not wrap at 24, for example 90061000 ms gives "25:01:01".
        return String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }

    /**
     * Length of a local video in milliseconds, 0 when it is not known.
     */
    public static int getLocalVideoDuration(Context context, String path) {
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            // The finally block frees the retriever even when setDataSource or parseInt throws.
            mmr.setDataSource(context, Uri.parse(path));
            String duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Integer.parseInt(duration);
        } finally {
            release(mmr);
        }
    }

    /**
     * The first frame of a video (isVideo) or the decoded image file.
     */
    public static Bitmap getBitmap(Context context, String path, boolean isVideo) {
        if (!isVideo) {
            return BitmapFactory.decodeFile(path);
        }
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            mmr.setDataSource(context, Uri.parse(path));
            // By default getFrameAtTime picks a sync frame at or near time 0, not necessarily the
            // exact first frame.
            return mmr.getFrameAtTime(0);
        } finally {
            release(mmr);
        }
    }

    /** Frees the retriever's native resources; a failure to do so is only logged. */
    public static void release(MediaMetadataRetriever mmr) {
        // Catching IOException keeps release from replacing the caller's return value or an
        // earlier exception in the finally blocks above.
        try {
            mmr.release();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds the file to the media index.
     */
    public static void insert(Context context, String path) {
        // The scan runs asynchronously. A null MIME type lets the scanner judge by extension, and
        // no completion callback is wanted.
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }
}
