/*
 * Reports the screen's width or height in pixels from the default display of the activity's window
 * manager; each call fills a new DisplayMetrics.
 */
package com.dortevan.three.utils;

import android.app.Activity;
import android.util.DisplayMetrics;

public class CommonUtil {

    public static int getScreenWidth(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    public static int getScreenHeight(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }
}
