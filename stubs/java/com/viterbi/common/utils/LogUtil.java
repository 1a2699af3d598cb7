/* Replacement for the maker's common library (com.viterbi.common, not served): LogUtil, error-level
   logging to Android's log. */
package com.viterbi.common.utils;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "LogUtil";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
