/*
 * Runs single calls of the app's helpers on fixed input: JSON conversion of a string list,
 * millisecond formatting, soft keyboard hiding and showing, the image and video picker intents,
 * and the capped play history.
 */
package com.dortevan.three;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.text.InputType;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.dortevan.three.utils.HistoryUtils;
import com.dortevan.three.utils.ImagePicker2;
import com.dortevan.three.utils.JokerKeyboardUtil;
import com.dortevan.three.utils.StringConverter;
import com.dortevan.three.widget.view.filters.gpuFilters.utils.TimeFormatUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

/** The utility calls, each run on chosen input. */
@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void stringListToJsonAndBack() {
        StringConverter converter = new StringConverter();
        List<String> list = Arrays.asList("a", "b \"c\"", "中文");
        String json = converter.objectToString(list);
        // Quotes are escaped with backslashes while the Chinese text stays as raw characters, and
        // the round trip gives back an equal list.
        assertEquals("[\"a\",\"b \\\"c\\\"\",\"中文\"]", json);
        assertEquals(list, converter.stringToObject(json));
    }

    @Test
    public void millisecondsFormatted() {
        // 3723000 ms = 3723 s = 1 h 2 min 3 s; without the hour field, the minutes run on to 62.
        assertEquals("01:02:03", TimeFormatUtils.formatMillisec(3723000));
        assertEquals("62:03", TimeFormatUtils.formatMillisecWithoutHours(3723000));
        // 1999 ms is truncated to 1 s, not rounded.
        assertEquals("00:00:01", TimeFormatUtils.formatMillisec(1999));
        // 360000000 ms is 100 h, and the hour field widens past two digits.
        assertEquals("100:00:00", TimeFormatUtils.formatMillisec(360000000));
    }

    @Test
    public void keyboardHiddenKeepsFocusAndShowAsksInputMethod() {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        EditText ed = new EditText(a);
        a.setContentView(ed);
        JokerKeyboardUtil.hideSoftInput(ed);
        // Hiding turns off show-on-focus instead of removing input or focus.
        assertFalse(ed.getShowSoftInputOnFocus());
        // The reflective call worked: text input is still allowed and focus is still taken.
        assertTrue(ed.getInputType() != InputType.TYPE_NULL);
        assertTrue(ed.requestFocus());
        assertTrue(ed.hasFocus());
        // The shadow manager records show and hide requests, so visibility can be checked without
        // a real keyboard.
        InputMethodManager imm = (InputMethodManager) a.getSystemService(Application.INPUT_METHOD_SERVICE);
        assertFalse(shadowOf(imm).isSoftInputVisible());
        JokerKeyboardUtil.showSoftInput(ed);
        assertTrue(shadowOf(imm).isSoftInputVisible());
    }

    @Test
    public void imagePicker2StartsThePickers() {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ShadowActivity sa = shadowOf(a);
        ImagePicker2.getImagesPath(a, 3, true);
        ShadowActivity.IntentForResult images = sa.getNextStartedActivityForResult();
        assertEquals(ImagePicker2.REQUEST_CODE_CHOOSE, images.requestCode);
        assertEquals(Intent.ACTION_GET_CONTENT, images.intent.getAction());
        // MIME types are checked by substring in the array's printed form.
        assertTrue(Arrays.toString(images.intent.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)).contains("image/"));
        // Each getBooleanExtra default is the opposite of the expected value, so a missing extra
        // fails the check.
        assertTrue(images.intent.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        ImagePicker2.getVideoPath(a, 1, false, ImagePicker2.REQUEST_CODE_CHOOSE_46);
        ShadowActivity.IntentForResult videos = sa.getNextStartedActivityForResult();
        assertEquals(ImagePicker2.REQUEST_CODE_CHOOSE_46, videos.requestCode);
        assertTrue(Arrays.toString(videos.intent.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)).contains("video/"));
        assertFalse(videos.intent.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, true));
    }

    @Test
    public void historyKeepsTheNewestFiveInOrder() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(HistoryUtils.getHistoryPlay(app).isEmpty());
        // Seven adds against a cap of five.
        for (int i = 0; i < 7; i++) {
            HistoryUtils.addHistoryPlay(app, "/sdcard/v" + i + ".mp4");
        }
        LinkedList<String> history = HistoryUtils.getHistoryPlay(app);
        // Kept entries run oldest to newest: index 0 holds v2 and index 4 holds v6, so v0 and v1
        // were dropped.
        assertEquals(5, history.size());
        for (int i = 0; i < 5; i++) {
            // Each entry is a yyyy-MM-dd HH:mm:ss timestamp, a newline, then the path.
            String[] entry = history.get(i).split("\n");
            assertEquals(2, entry.length);
            assertTrue(entry[0], entry[0].matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
            assertEquals("/sdcard/v" + (i + 2) + ".mp4", entry[1]);
        }
    }
}
