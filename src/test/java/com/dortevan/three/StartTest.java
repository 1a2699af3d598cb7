/*
 * Drives the launcher through its consent dialog into MainActivity and checks the main tabs and
 * the exit paths. Before each test, a SecurityManager is installed that turns System.exit into an
 * ExitCalled exception. This lets a decline or a double back press be asserted as a caught throw,
 * and the previous manager is restored afterwards. The wait helpers alternate real sleeps with
 * main-looper idling and give up after about six seconds. Consent is read back through
 * SharedPreferencesUtil, and a second launch in the same test is expected to skip the dialog.
 */
package com.dortevan.three;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.dortevan.three.ui.mime.launcher.LauncherActivity;
import com.dortevan.three.ui.mime.main.MainActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.security.Permission;

/**
 * Start, consent and the main screen. startToMainScreen is also the README's start command:
 * it prints what the main screen shows and writes target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTest {

    /** Thrown instead of ending the JVM when the app calls System.exit. */
    static class ExitCalled extends SecurityException {
    }

    /**
     * Holds whatever manager was installed before the test so allowExit can put it back.
     */
    private SecurityManager previous;

    @Before
    public void refuseExit() {
        previous = System.getSecurityManager();
        // checkPermission is a no-op so every other permission check passes; only checkExit
        // refuses, throwing ExitCalled from inside System.exit, which unwinds out of the click or
        // back press that called it.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new ExitCalled();
            }
        });
    }

    @After
    public void allowExit() {
        // Restoring after each test keeps later tests and the runner's own shutdown from hitting
        // ExitCalled.
        System.setSecurityManager(previous);
    }

    /** The countdown runs on a real thread; idles the main looper until the consent step. */
    private static Dialog waitForDialog() throws InterruptedException {
        // Up to 60 rounds of 100 ms, about 6 s; returns null if no dialog appeared, which
        // consentLinksAndDecline relies on.
        for (int i = 0; i < 60 && ShadowDialog.getLatestDialog() == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Same 6 s budget as waitForDialog; returns the first intent the activity started, or null if
     * none came.
     */
    private static Intent waitForStart(Activity activity) throws InterruptedException {
        Intent next = null;
        for (int i = 0; i < 60 && next == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    @Test
    public void startToMainScreen() throws Exception {
        ActivityController<LauncherActivity> launcher = Robolectric.buildActivity(LauncherActivity.class).setup();
        Dialog consent = waitForDialog();
        assertNotNull("consent dialog", consent);
        // Tapping tv_agree must both save consent and let the launcher start MainActivity and
        // finish itself.
        consent.findViewById(R.id.tv_agree).performClick();
        Intent main = waitForStart(launcher.get());
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(launcher.get().isFinishing());
        assertTrue(SharedPreferencesUtil.getArgeePrivacy(RuntimeEnvironment.getApplication()));

        // Passing the launcher's intent reproduces the real start, including any extras it
        // carries.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // A fixed 3 s of sleeping and idling so work started on other threads can reach the UI
        // before the screen is read and drawn.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        View root = activity.getWindow().getDecorView();
        StringBuilder shown = new StringBuilder();
        collectTexts(root, shown);
        System.out.println("Main screen shows:" + shown);
        // At w360dp-h640dp with xhdpi's 2× density, the decor view lays out at 720 × 1280 pixels;
        // createBitmap throws if either size is zero.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // NATIVE graphics mode makes this draw real pixels into the bitmap.
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so the target folder must already exist
        // or the stream throws.
        File png = new File("target/main-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
        // The label only has to appear somewhere among the visible texts; order and the other
        // texts are free.
        assertTrue(shown.toString().contains("首页"));

        // A second start asks nothing and goes straight on.
        ShadowDialog.reset();
        // ShadowDialog.reset cleared the last dialog, so the null check below sees only dialogs
        // this second launch shows, while saved consent lets the launcher start its next screen
        // straight away.
        ActivityController<LauncherActivity> again = Robolectric.buildActivity(LauncherActivity.class).setup();
        assertNotNull(waitForStart(again.get()));
        assertNull(ShadowDialog.getLatestDialog());
    }

    /**
     * Depth-first in child order. A view that is INVISIBLE or GONE is skipped with its whole
     * subtree. Each non-empty TextView, including buttons and radio buttons, adds a newline, two
     * spaces and its text.
     */
    private static void collectTexts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void consentLinksAndDecline() throws Exception {
        // Left within the countdown: nothing asks or opens afterwards.
        ActivityController<LauncherActivity> left = Robolectric.buildActivity(LauncherActivity.class).setup();
        // Destroying right after setup means the full 6 s wait in waitForDialog returns null,
        // proving the countdown's result is dropped once the screen is gone.
        left.pause().stop().destroy();
        assertNull(waitForDialog());
        assertNull(shadowOf(left.get()).getNextStartedActivity());

        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Dialog consent = waitForDialog();
        // Both links start UserPrivacyOrAgreementActivity; only the type extra tells them apart.
        consent.findViewById(R.id.tv_privacy).performClick();
        Intent privacy = shadowOf(launcher).getNextStartedActivity();
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("privacy", privacy.getStringExtra("type"));
        consent.findViewById(R.id.tv_agreement).performClick();
        assertEquals("agreement", shadowOf(launcher).getNextStartedActivity().getStringExtra("type"));

        boolean exited = false;
        try {
            // performClick runs the listener synchronously, so the ExitCalled from System.exit
            // surfaces here.
            consent.findViewById(R.id.tv_disagree).performClick();
        } catch (ExitCalled e) {
            exited = true;
        }
        assertTrue("decline ends the app", exited);
        // Declining must leave consent unsaved.
        assertFalse(SharedPreferencesUtil.getArgeePrivacy(launcher));
    }

    @Test
    public void mainTabsAndDoubleBackExit() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        ViewPager2 pages = activity.findViewById(R.id.main_page);
        activity.findViewById(R.id.rb_two).performClick();
        // Page indexes are zero-based: rb_two is page 1, rb_four page 3 and rb_my page 4.
        assertEquals(1, pages.getCurrentItem());
        activity.findViewById(R.id.rb_four).performClick();
        assertEquals(3, pages.getCurrentItem());
        // Moving the pager directly checks the reverse binding: the page change must check the
        // matching radio button.
        pages.setCurrentItem(4, false);
        ShadowLooper.idleMainLooper();
        assertTrue(((RadioButton) activity.findViewById(R.id.rb_my)).isChecked());

        // The first back press only shows a hint toast; the second, within the window, calls
        // System.exit.
        activity.onBackPressed();
        // blankj's toast shows its text in a view of its own.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("再按一次退出应用", toast.getText().toString());
        boolean exited = false;
        try {
            activity.onBackPressed();
        } catch (ExitCalled e) {
            exited = true;
        }
        assertTrue("second back within 2 s exits", exited);
    }
}
