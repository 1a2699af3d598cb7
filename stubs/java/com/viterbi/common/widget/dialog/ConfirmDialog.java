/* Replacement for the maker's common library (com.viterbi.common, not served): ConfirmDialog's
   answer listener for the yes/no question that DialogUtil.showConfirmRreceiptDialog shows. */
package com.viterbi.common.widget.dialog;

public class ConfirmDialog {

    public interface OnDialogClickListener {
        void confirm();

        void cancel();
    }
}
