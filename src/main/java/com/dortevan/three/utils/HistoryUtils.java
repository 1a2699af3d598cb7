/*
 * Keeps the latest five play entries in one SharedPreferences string. Entries are joined with
 * splitStr on save and split on it on load. addHistoryPlay reads the list, appends the new entry,
 * trims the list, then writes it back.
 */
package com.dortevan.three.utils;

import android.content.Context;

import com.blankj.utilcode.util.ArrayUtils;
import com.viterbi.common.utils.SharedPreferencesUtil;

import java.util.LinkedList;
import java.util.List;

/**
 * @描述 浏览记录的缓存
 */
public class HistoryUtils {
    private static final String USER_DLNA_HISTORY_PLAY = "USER_DLNA_HISTORY_PLAY";
    private static final String splitStr = "THISTORYP";

    /**
     * 获取浏览记录
     */
    public static LinkedList<String> getHistoryPlay(Context context) {
        String strHistory = SharedPreferencesUtil.getString(context, USER_DLNA_HISTORY_PLAY,null);
        // A missing key yields an empty list rather than null.
        if(strHistory == null) return new LinkedList<>();
        return (LinkedList<String>) ArrayUtils.asLinkedList(strHistory.split(splitStr));
    }

    /**
     * 添加新的浏览记录
     */
    public static void addHistoryPlay(Context context,String pathName) {
        LinkedList<String> histories = getHistoryPlay(context);
        histories.add(VTBTimeUtils.getCurrentDate() + "\n" + pathName);
        // Drops the oldest entries from the front: with five stored, adding a sixth removes the
        // first, leaving the newest five.
        while (histories.size() > 5) {
            histories.removeFirst();
        }
        saveHistoryPlay(context,histories);
    }

    /**
     * 保存新的历史记录
     */
    private static void saveHistoryPlay(Context context,List<String> strHistories) {
        String str = "";
        for (int i = 0; i < strHistories.size(); i++) {
            // The separator goes only between entries, so [a, b] is saved as aTHISTORYPb; a path
            // containing the separator would read back as two entries.
            if(i == 0) {
                str += strHistories.get(i);
            } else {
                str += splitStr +strHistories.get(i);
            }
        }
        SharedPreferencesUtil.putString(context, USER_DLNA_HISTORY_PLAY, str);
    }
}
