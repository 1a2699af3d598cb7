/* Replacement for the maker's common library (com.viterbi.common, not served): DialogUtil, which
   shows the library's yes/no question as an AlertDialog. */
package com.viterbi.common.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;

import com.viterbi.common.R;

public class DialogUtil {
    /** Shows title and message; the positive button calls confirm, the negative one cancel. */
    public static void showConfirmRreceiptDialog(Context context, String title, String message,
            ConfirmDialog.OnDialogClickListener listener) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.vtb_confirm, (dialog, which) -> listener.confirm())
                .setNegativeButton(R.string.vtb_cancel, (dialog, which) -> listener.cancel())
                .show();
    }
}
