package com.dortevan.three.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class VTBTimeUtils {

    /** The current time in milliseconds, used to name new files. */
    public static long currentDateParserLong() {
        return System.currentTimeMillis();
    }

    public static String getCurrentDate() {
        // A new formatter on each call because SimpleDateFormat is not thread-safe.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
    }
}
