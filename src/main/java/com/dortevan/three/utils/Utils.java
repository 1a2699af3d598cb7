/*
 * Small UI and formatting helpers: dialogs built on the given context and a conversion of
 * microseconds to clock text.
 */
package com.dortevan.three.utils;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;

import java.util.Locale;

public class Utils {

    /**
     * Shows a horizontal 0-100 progress dialog that the user cannot dismiss.
     */
    public static ProgressDialog openProgressDialog(Context context) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // Progress is a percent; the caller updates and dismisses the returned dialog.
        dialog.setMax(100);
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    /**
     * The OK button has no listener, so tapping it only closes the dialog.
     */
    public static void showDialog(Context context, String title, String message) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * Microseconds as m:ss.SSS, or h:mm:ss.SSS from one hour (or always when withHours).
     */
    public static String convertUsToTime(long us, boolean withHours) {
        // 3,723,456,000 microseconds is 3,723,456 ms, that is h=1, m=2, s=3, written
        // "1:02:03.456"; 65,432,000 gives "1:05.432".
        long ms = us / 1000;
        long h = ms / 3600000;
        long m = ms / 60000 % 60;
        long s = ms / 1000 % 60;
        if (withHours || h > 0) {
            return String.format(Locale.US, "%d:%02d:%02d.%03d", h, m, s, ms % 1000);
        }
        return String.format(Locale.US, "%d:%02d.%03d", m, s, ms % 1000);
    }
}
