/* Stand-in for the maker's feedback screen (com.viterbi.common, not served). The maker's feedback
   server can't be had, so "send" refuses an empty message and otherwise keeps the message on the
   device (SharedPreferences "feedback", key "last_feedback") and says so instead of sending it. */
package com.viterbi.common.baseUi;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.viterbi.common.R;

public class FeedbackActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.baseui_activity_feedback);
        EditText content = findViewById(R.id.et_feedback_content);
        EditText contact = findViewById(R.id.et_feedback_contact);
        findViewById(R.id.btn_feedback_send).setOnClickListener(v -> {
            String message = content.getText().toString().trim();
            if (TextUtils.isEmpty(message)) {
                Toast.makeText(this, R.string.baseui_feedback_empty, Toast.LENGTH_SHORT).show();
                return;
            }
            getSharedPreferences("feedback", MODE_PRIVATE).edit()
                    .putString("last_feedback", message + "\n" + contact.getText().toString().trim())
                    .apply();
            Toast.makeText(this, R.string.baseui_feedback_saved, Toast.LENGTH_SHORT).show();
            finish();
        });
    }
}
