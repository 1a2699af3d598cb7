/* Replacement for the maker's common library (com.viterbi.common, not served): ToastUtils, a short
   Android Toast from anywhere (shown on the main thread). */
package com.viterbi.common.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

public class ToastUtils {
    public static void showShort(String msg) {
        Runnable show = () -> Toast.makeText(Utils.getApp(), msg, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }
}
