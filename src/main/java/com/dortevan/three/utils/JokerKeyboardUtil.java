/*
 * Stops an EditText from raising the on-screen keyboard when it gets focus. It calls the platform
 * method for the running API level by reflection, and otherwise sets a null input type.
 * showSoftInput asks the input method manager to show the keyboard.
 */
package com.dortevan.three.utils;

import android.content.Context;
import android.os.Build;
import android.text.InputType;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.lang.reflect.Method;

/**
 *
 *  Description :禁止弹出输入法
 */
public class JokerKeyboardUtil {
    public static void hideSoftInput(EditText ed) {
        String methodName = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            methodName = "setShowSoftInputOnFocus";
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            methodName = "setSoftInputShownOnFocus";
        }
        if (methodName != null) {
            try {
                // getMethod finds only public methods; any failure lands in the catch, which falls
                // back to TYPE_NULL.
                Method setShowSoftInputOnFocus = EditText.class.getMethod(methodName, boolean.class);
                // 调用此方法，软键盘不显示，光标依然可显示，focus
                // true显示，false不显示
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(ed, false);


            } catch (Exception e) {
                ed.setInputType(InputType.TYPE_NULL);
                e.printStackTrace();
            }
        } else {
            // Below API 14 no method name is set, so TYPE_NULL is the only way to keep the
            // keyboard down.
            ed.setInputType(InputType.TYPE_NULL);
        }
    }

    public static void showSoftInput(EditText ed) {
        InputMethodManager imm = (InputMethodManager) ed.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(ed, 0);

    }
}
