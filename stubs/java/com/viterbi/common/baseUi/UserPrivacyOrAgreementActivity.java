/* Replacement for the maker's privacy policy / user agreement screen (com.viterbi.common, not
   served): the plainest screen that shows what its callers (LauncherActivity, MyMainFragment) put
   in the intent: the type (a PRIVACY name), the app and company names, the channel and the
   privacy key; extras a caller leaves out are not shown. */
package com.viterbi.common.baseUi;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.viterbi.common.R;

public class UserPrivacyOrAgreementActivity extends AppCompatActivity {

    public enum PRIVACY {privacy, agreement}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.baseui_activity_privacy);
        boolean agreement = PRIVACY.agreement.name().equals(getIntent().getStringExtra("type"));
        ((TextView) findViewById(R.id.tv_privacy_title))
                .setText(agreement ? R.string.baseui_agreement_title : R.string.baseui_privacy_title);
        StringBuilder content = new StringBuilder();
        line(content, R.string.baseui_privacy_app, "replayAppName");
        line(content, R.string.baseui_privacy_company, "replayCompanyName");
        line(content, R.string.baseui_privacy_channel, "channelType");
        line(content, R.string.baseui_privacy_key, "app_privacy");
        ((TextView) findViewById(R.id.tv_privacy_content)).setText(content.toString().trim());
    }

    private void line(StringBuilder content, int format, String key) {
        String value = getIntent().getStringExtra(key);
        if (value != null) {
            content.append(getString(format, value)).append('\n');
        }
    }
}
