/*
 * Drives the speed editor, reached from the main screen's spjj1 button through a faked picker
 * result, and the splicing screen on real mp4 files that ffmpeg writes into temp folders. The
 * media shadows report nothing for a path unless told, so makeVideo also registers each file's
 * duration, size, rotation, first frame and play length with them. The exported results are then
 * measured with the real ffprobe and ffmpeg, so both must be on the PATH. Exports are awaited by
 * polling: real sleeps give the export time, and main-looper idling runs what it posts, until the
 * screen finishes or a toast appears.
 */
package com.dortevan.three;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dortevan.three.ui.mime.edit.speed.VariableSpeedActivity;
import com.dortevan.three.ui.mime.edit.splicing.SplicingActivity;
import com.dortevan.three.ui.mime.main.MainActivity;
import com.viterbi.common.utils.VtbFileUtil;
import com.xw.repo.BubbleSeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Speed change from spjj1, and splicing two videos. */
@RunWith(RobolectricTestRunner.class)
public class VideoEditorsTest {

    /**
     * An ffmpeg-made 320x240 mp4 of one colour whose metadata, first frame and playback the shadows
     * report; H.264 and AAC unless other codec arguments are given.
     */
    private static File makeVideo(String name, int seconds, Bitmap frame, String colour, String... codecs) throws Exception {
        // A fresh temp folder per call keeps the files of different calls and tests apart.
        File file = new File(Files.createTempDirectory("edit").toFile(), name);
        // The same duration goes to both the colour and the tone source, so -shortest below cuts
        // nothing and the file lasts exactly the given seconds.
        String d = "duration=" + seconds;
        // Two lavfi inputs, a solid 320x240 picture at 25 fps and a 440 Hz tone, so every file has
        // both a video and an audio track.
        List<String> command = new ArrayList<>(Arrays.asList("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i",
                "color=c=" + colour + ":" + d + ":size=320x240:rate=25", "-f", "lavfi", "-i", "sine=frequency=440:" + d));
        // Caller codecs replace the whole default list, so they must name both the video and the
        // audio codec, as the failing-join test does.
        command.addAll(Arrays.asList(codecs.length > 0 ? codecs : new String[]{"-c:v", "libx264", "-pix_fmt", "yuv420p", "-c:a", "aac"}));
        command.addAll(Arrays.asList("-shortest", file.getPath()));
        // Each argument is its own list element, so the space in "six clip.mp4" is never split;
        // inheritIO shows ffmpeg's errors in the test log, and any non-zero exit fails the test.
        assertEquals(0, new ProcessBuilder(command).inheritIO().start().waitFor());
        String path = file.getPath();
        // The duration goes in as milliseconds text, e.g. 6 s gives "6000", which the speed screen
        // shows as 00:00:06.
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, seconds * 1000 + "");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "320");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "240");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, "0");
        // The frame at time 0 serves as the cover; the splicing test tells the clips apart by its
        // width, 2 or 3.
        ShadowMediaMetadataRetriever.addFrame(path, 0, frame);
        // Playback of this path completes after seconds*1000 ms of looper time with no preparation
        // delay, which the splicing test advances by hand.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(seconds * 1000, 0));
        return file;
    }

    private static double probe(File file) throws Exception {
        Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration",
                "-of", "csv=p=0", file.getPath()).start();
        // All output is read before waitFor; csv=p=0 prints the bare duration, e.g. "3.000000",
        // ready for parseDouble.
        String out = new String(p.getInputStream().readAllBytes()).trim();
        p.waitFor();
        return Double.parseDouble(out);
    }

    /** True when the frame at the given second is mostly red, false when mostly blue. */
    private static boolean redAt(File file, double second) throws Exception {
        // -ss before -i seeks in the input; scale=1:1 averages the frame into one pixel, and rgb24
        // rawvideo writes its three bytes to stdout.
        Process p = new ProcessBuilder("ffmpeg", "-v", "error", "-ss", "" + second, "-i", file.getPath(),
                "-frames:v", "1", "-vf", "scale=1:1", "-f", "rawvideo", "-pix_fmt", "rgb24", "-").start();
        byte[] rgb = p.getInputStream().readAllBytes();
        p.waitFor();
        // Three bytes are one pixel of one frame; any other count fails before the colour
        // comparison.
        assertEquals(3, rgb.length);
        // Masking makes the bytes unsigned before red is compared with blue: a red frame, roughly
        // 255,0,0, gives true, a blue one false.
        return (rgb[0] & 0xff) > (rgb[2] & 0xff);
    }

    /** Answers the latest question positively after checking its text. */
    private static void confirm(String message) {
        // The latest alert is taken as the export question; checking its message first keeps the
        // click off any other dialog.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(message, shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs what the click posted before the caller asserts.
        ShadowLooper.idleMainLooper();
    }

    private static void waitFinish(Activity activity) throws InterruptedException {
        // At most 600 rounds of 100 ms, about 60 s of real time; each sleep gives the export time
        // and each idle runs what it posted back.
        for (int i = 0; i < 600 && !activity.isFinishing(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("closed after export", activity.isFinishing());
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** A drag released at the given share of the bar. */
    private static void release(BubbleSeekBar bar, float share) {
        // x is the given share of the track between the paddings; e.g. a 700 px bar without
        // padding and share 15/35 gives x = 300.
        float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * share;
        long t = SystemClock.uptimeMillis();
        // Down and up at one point and instant release the thumb there.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f, 0));
    }

    @Test
    public void spjj1OpensSpeedEditorWhichExportsAtTwoAndRefusesOne() throws Exception {
        // the picker takes videos of at least 5 s only (setVideoMinSecond(5))
        // a space in the path stays inside its argument
        File video = makeVideo("six clip.mp4", 6, Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888), "red");
        // Storage access is granted before the main screen starts, so no permission request
        // interrupts the flow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // spjj1 sits in one of the main screen's fragments; every fragment with a view is
        // searched, and the one holding the button gets the click.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getView() != null && f.getView().findViewById(R.id.spjj1) != null) {
                f.getView().findViewById(R.id.spjj1).performClick();
            }
        }
        // The click starts a picker for a result; the test answers as the picker would, with the
        // video's file Uri, and the main screen then starts the speed editor.
        Intent picker = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        ShadowLooper.idleMainLooper();
        Intent toSpeed = shadowOf(main).getNextStartedActivity();
        assertEquals(VariableSpeedActivity.class.getName(), toSpeed.getComponent().getClassName());

        // The captured intent builds the editor, so it gets exactly the extras the main screen
        // sent.
        ActivityController<VariableSpeedActivity> screen = Robolectric.buildActivity(VariableSpeedActivity.class, toSpeed).setup();
        ShadowLooper.idleMainLooper();
        VariableSpeedActivity speed = screen.get();
        assertEquals("视频总时长 00:00:06", text(speed, R.id.tv_shoot_tip));
        // Exports land here; an empty listing after the first try and a single file after the
        // second show that only the changed speed was saved.
        File dir = new File(VtbFileUtil.getBaseFilePath(speed, "dearxy"));

        // At the unchanged speed, confirming only shows a toast and writes nothing.
        speed.findViewById(R.id.iv_ok).performClick();
        confirm("点击确定导出");
        assertEquals("当前倍速没有改变,无需保存", ShadowToast.getTextOfLatestToast());
        assertEquals(0, dir.listFiles().length);

        BubbleSeekBar bar = speed.findViewById(R.id.seek_bar);
        release(bar, 15f / 35); // 0.5 + 1.5
        // 15/35 of the bar's 3.5-wide range is 1.5 above its 0.5 start; the check allows no
        // tolerance.
        assertEquals(2f, bar.getProgressFloat(), 0f);
        speed.findViewById(R.id.iv_title_right).performClick();
        confirm("点击确定导出");
        waitFinish(speed);
        File[] made = dir.listFiles();
        assertEquals(1, made.length);
        // At twice the speed the 6 s clip lasts 3 s; 0.2 s covers container rounding.
        assertEquals(3.0, probe(made[0]), 0.2);
        // The new file must also have been passed to the media scanner.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(made[0].getPath()));
        // Ends the editor's lifecycle once the checks are done.
        screen.pause().stop().destroy();
    }

    private static int coverWidth(Activity a, int id) {
        // The cover bitmap's width identifies the clip: 2 for the red two-second one, 3 for the
        // blue three-second one.
        return ((BitmapDrawable) ((ImageView) a.findViewById(id)).getDrawable()).getBitmap().getWidth();
    }

    private static int icon(Activity a) {
        // The resource the play icon was created from tells playing (bigicon_timeout_small) from
        // paused (camera_play).
        return shadowOf(((ImageView) a.findViewById(R.id.bigicon_play)).getDrawable()).getCreatedFromResId();
    }

    private static ActivityController<SplicingActivity> splicing(File one, File two) {
        Bundle bundle = new Bundle();
        // The array order decides which clip comes first, both on screen and in the join.
        bundle.putStringArray("VideoFilePath", new String[]{one.getPath(), two.getPath()});
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SplicingActivity.class).putExtras(bundle);
        ActivityController<SplicingActivity> screen = Robolectric.buildActivity(SplicingActivity.class, intent).setup();
        // Runs the start-up work the screen posted, so covers and times are set before they are
        // read.
        ShadowLooper.idleMainLooper();
        return screen;
    }

    @Test
    public void splicingShowsSwapsPlaysAndJoinsTwoVideos() throws Exception {
        File one = makeVideo("two.mp4", 2, Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888), "red");
        File two = makeVideo("three clip.mp4", 3, Bitmap.createBitmap(3, 3, Bitmap.Config.ARGB_8888), "blue");
        ActivityController<SplicingActivity> screen = splicing(one, two);
        SplicingActivity splice = screen.get();
        assertEquals("时长 00:00:02", text(splice, R.id.tv_time_one));
        assertEquals("时长 00:00:03", text(splice, R.id.tv_time_two));
        assertEquals(2, coverWidth(splice, R.id.iv_one));

        // Swapping exchanges the durations and the covers of both slots.
        splice.findViewById(R.id.iv_exchange).performClick();
        assertEquals("时长 00:00:03", text(splice, R.id.tv_time_one));
        assertEquals("时长 00:00:02", text(splice, R.id.tv_time_two));
        assertEquals(3, coverWidth(splice, R.id.iv_one));
        assertEquals(2, coverWidth(splice, R.id.iv_two));

        // playing since it opened: the first tap pauses, the second plays again
        assertEquals(R.drawable.bigicon_timeout_small, icon(splice));
        splice.findViewById(R.id.ll_play_video).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.drawable.camera_play, icon(splice));
        splice.findViewById(R.id.ll_play_video).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.drawable.bigicon_timeout_small, icon(splice));
        // the two clips play in turn: the end comes after 5 s, not after the first clip's 2 s
        ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS);
        // 2.5 s of looper time is past the first clip's 2 s, yet it still plays; 3 s more makes
        // 5.5 s, past the 5 s total, so the icon turns back.
        assertEquals(R.drawable.bigicon_timeout_small, icon(splice));
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
        assertEquals(R.drawable.camera_play, icon(splice));

        // Export is confirmed, then awaited until the screen closes itself.
        splice.findViewById(R.id.iv_title_right).performClick();
        confirm("点击确定导出");
        waitFinish(splice);
        assertEquals("拼接成功", ShadowToast.getTextOfLatestToast());
        // The splice lands alone in the same base folder the speed export uses.
        File[] made = new File(VtbFileUtil.getBaseFilePath(splice, "dearxy")).listFiles();
        assertEquals(1, made.length);
        assertTrue(made[0].getName().endsWith(".mp4"));
        // 3 s plus 2 s gives 5 s, within 0.2 s.
        assertEquals(5.0, probe(made[0]), 0.2);
        // joined in the swapped order: the blue three seconds first
        assertFalse(redAt(made[0], 1));
        // Second 1 falls in the blue 0–3 s part, second 4 in the red 3–5 s part.
        assertTrue(redAt(made[0], 4));
        screen.pause().stop().destroy();
    }

    @Test
    public void splicingSaysWhenTheJoinFails() throws Exception {
        Bitmap frame = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        // The one clip whose codecs the join accepts; it goes second in each round.
        File aac = makeVideo("aac.mp4", 2, frame, "red");
        // MPEG audio that the join cannot turn into MP4's AAC, and MPEG-4 video that the TS step refuses
        File mp2 = makeVideo("mp2.mp4", 2, frame, "blue", "-c:v", "libx264", "-pix_fmt", "yuv420p", "-c:a", "mp2");
        File mpeg4 = makeVideo("mpeg4.mp4", 2, frame, "blue", "-c:v", "mpeg4", "-c:a", "aac");
        // Each unusable clip goes first with the good one second, and both rounds expect the same
        // failure.
        for (File first : new File[]{mp2, mpeg4}) {
            // Cleared so the wait below stops only on this round's toast.
            ShadowToast.reset();
            SplicingActivity splice = splicing(first, aac).get();
            splice.findViewById(R.id.iv_title_right).performClick();
            confirm("点击确定导出");
            // Up to 300 rounds of 100 ms, about 30 s, waiting for any toast.
            for (int i = 0; i < 300 && ShadowToast.getTextOfLatestToast() == null; i++) {
                Thread.sleep(100);
                ShadowLooper.idleMainLooper();
            }
            assertEquals("视频拼接失败,请检查视频格式是否为MP4,AVI,MOV,3GP,MKV等常用格式", ShadowToast.getTextOfLatestToast());
            // After the failure the loading dialog is closed, the screen stays open and no file
            // has reached the media scanner.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertFalse(splice.isFinishing());
            assertTrue(ShadowMediaScannerConnection.getSavedPaths().isEmpty());
        }
    }
}
