/*
 * Writes one file into the app's internal cache and one into a subfolder of its external cache,
 * opens MainActivity, switches to the rb_my tab and then drives the rows of MyMainFragment. The
 * cache row is checked three ways: its size label, a cancelled clear and a confirmed clear. After
 * that, three rows are tapped in turn. For each, open checks the started intent against the
 * expected screen class and builds that screen from it so its views can be read. Steps idle the
 * main looper so posted work runs before the next assert.
 */
package com.dortevan.three;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dortevan.three.ui.mime.main.MainActivity;
import com.dortevan.three.ui.mime.main.fra.MyMainFragment;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/** The "My" tab, run from MainActivity's last tab on cache files the test writes. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class MyTabTest {

    /**
     * Creates dir if needed and fills a new file with bytes zero bytes, so its length equals
     * bytes; the file is returned for later exists checks.
     */
    private static File write(File dir, String name, int bytes) throws Exception {
        dir.mkdirs();
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[bytes]);
        }
        return f;
    }

    private static void idle() {
        // Advances the paused main looper's clock by 100 ms and runs each task due by then, so
        // posted UI updates and dialog callbacks happen before the next assert.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static String text(View v, int id) {
        // Throws ClassCastException if id is not a TextView, and NullPointerException if no such
        // view is found under v.
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Taps the row and opens the screen it starts, checked to be the expected one. */
    private static <T extends Activity> T open(MainActivity a, View row, Class<T> c) {
        row.performClick();
        // getNextStartedActivity takes the intent off Robolectric's queue, so each open call sees
        // only the screen its own tap started.
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(c.getName(), i.getComponent().getClassName());
        // The screen is built from the captured intent so it receives whatever extras the row put
        // in.
        T screen = Robolectric.buildActivity(c, i).setup().get();
        idle();
        return screen;
    }

    @Test
    public void cacheSizeClearAndTheFeedbackAboutPrivacyScreens() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // 2048 + 1536 = 3584 bytes, which is 3.5 × 1024: the 3.5KB the size row must show when it
        // sums both caches.
        File inner = write(app.getCacheDir(), "a.bin", 2048);
        // The extra sub folder lets the confirmed clear be checked for removing folders as well as
        // files.
        File outer = write(new File(app.getExternalCacheDir(), "sub"), "b.bin", 1536);
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        a.findViewById(R.id.rb_my).performClick();
        idle();
        View v = null;
        // v is left null if no MyMainFragment exists, so the first text call then fails with a
        // NullPointerException; if several match, the last one wins.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyMainFragment) v = f.getView();
        }
        assertEquals("3.5KB", text(v, R.id.tvCache));

        // Cancel leaves the cache as it is.
        v.findViewById(R.id.ll_mine_clear).performClick();
        // getLatestDialog returns the dialog the tap just showed; matching its message confirms it
        // is the clear prompt and not some other dialog.
        AlertDialog ask = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("是否清除缓存", shadowOf(ask).getMessage().toString());
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(inner.exists() && outer.exists());
        assertEquals("3.5KB", text(v, R.id.tvCache));

        // Confirm deletes both folders' files.
        v.findViewById(R.id.ll_mine_clear).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(inner.exists());
        // Checking the parent sub folder, not just b.bin, shows the clear removes directories
        // inside the external cache too.
        assertFalse(outer.getParentFile().exists());
        // After clearing, the label reads 0KB rather than being left empty.
        assertEquals("0KB", text(v, R.id.tvCache));
        assertEquals("已清除缓存", ShadowToast.getTextOfLatestToast());

        FeedbackActivity feedback = open(a, v.findViewById(R.id.ll_mine_message), FeedbackActivity.class);
        // isShown is true only when the field and all its ancestors are visible and attached, so
        // the feedback form really rendered.
        assertTrue(feedback.findViewById(com.viterbi.common.R.id.et_feedback_content).isShown());

        AboutActivity about = open(a, v.findViewById(R.id.ll_mine_about_us), AboutActivity.class);
        // The decor view is the window root, so lookups cover the whole screen and not only the
        // content view.
        View root = about.getWindow().getDecorView();
        assertEquals("微剧吧", text(root, com.viterbi.common.R.id.tv_about_app_name));
        assertEquals("版本 1.1", text(root, com.viterbi.common.R.id.tv_about_version));

        UserPrivacyOrAgreementActivity privacy = open(a, v.findViewById(R.id.ll_mine_yinsi), UserPrivacyOrAgreementActivity.class);
        root = privacy.getWindow().getDecorView();
        assertEquals("隐私政策", text(root, com.viterbi.common.R.id.tv_privacy_title));
        // Exact equality pins the order of the lines and the newline separators in the privacy
        // body.
        assertEquals("应用：微剧吧\n提供方：示例工作室\n渠道：default\n隐私政策：privacy",
                text(root, com.viterbi.common.R.id.tv_privacy_content));
    }
}
