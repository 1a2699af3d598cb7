/*
 * Converts a millisecond count into zero-padded clock text, as hours:minutes:seconds or as
 * minutes:seconds, using integer division so any leftover milliseconds are dropped.
 */
package com.dortevan.three.widget.view.filters.gpuFilters.utils;

public class TimeFormatUtils {
    /**
     * 将毫秒格式化成时间
     *
     * @return 返回形如：02:18:00
     */
    public static String formatMillisec(int millisec) {
        int second = millisec / 1000;
        int minute = second / 60;
        int hour = minute / 60;
        // Minutes wrap at 60 only after hours are taken from the full minute count, so 8280000 ms
        // gives 8280 s, then 138 min, then 2 h, 18 min and 0 s, which is "02:18:00".
        minute = minute % 60;
        second = second % 60;
        String time = "";
        if (hour >= 10) {
            time += "" + hour + ":";
        } else {
            time += "" + "0" + hour + ":";
        }
        if (minute >= 10) {
            time += minute + ":";
        } else {
            time += "0" + minute + ":";
        }
        if (second >= 10) {
            time += second;
        } else {
            time += "0" + second;
        }
        return time;
    }

    /**
     * 将毫秒格式化成时间
     *
     * @return 返回形如：02:18
     */
    public static String formatMillisecWithoutHours(int millisec) {
        int second = millisec / 1000;
        int minute = second / 60;
        // Minutes are never wrapped into hours here, so 3723000 ms gives "62:03".
        second = second % 60;
        String time = "";
        if (minute >= 10) {
            time += "" + minute + ":";
        } else {
            time += "" + "0" + minute + ":";
        }
        if (second >= 10) {
            time += second;
        } else {
            time += "0" + second;
        }
        return time;
    }
}
