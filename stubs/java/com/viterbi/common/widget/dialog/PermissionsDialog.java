/* Replacement for the maker's common library (com.viterbi.common, not served): PermissionsDialog,
   the first-start consent dialog: the consent text with links to the privacy policy and the user
   agreement, and agree / decline buttons (layout dialog_permissions). It is not cancelable: only
   an answer closes it. */
package com.viterbi.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import com.viterbi.common.R;

public class PermissionsDialog extends Dialog {
    private final Callback callback;

    public PermissionsDialog(Context context, Callback callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_permissions);
        setCancelable(false);
        findViewById(R.id.tv_agree).setOnClickListener(v -> {
            dismiss();
            callback.onYes();
        });
        findViewById(R.id.tv_disagree).setOnClickListener(v -> {
            dismiss();
            callback.onNo();
        });
        findViewById(R.id.tv_privacy).setOnClickListener(v -> callback.onYinsi());
        findViewById(R.id.tv_agreement).setOnClickListener(v -> callback.onXieyi());
    }

    public interface Callback {
        void onYes();

        void onNo();

        /** The privacy policy link. */
        void onYinsi();

        /** The user agreement link. */
        void onXieyi();
    }
}
