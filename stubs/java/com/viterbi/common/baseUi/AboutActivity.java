/* Replacement for the maker's common library (com.viterbi.common, not served): its "about" screen,
   here the plainest one, showing the app's name and version as the package manager reports them. */
package com.viterbi.common.baseUi;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.viterbi.common.R;

public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.baseui_activity_about);
        ((TextView) findViewById(R.id.tv_about_app_name))
                .setText(getApplicationInfo().loadLabel(getPackageManager()));
        String version;
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "";
        }
        ((TextView) findViewById(R.id.tv_about_version))
                .setText(getString(R.string.baseui_about_version, version));
    }
}
