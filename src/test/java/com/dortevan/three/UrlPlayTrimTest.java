/*
 * Covers two paths that start on the tools tab. In one, a URL typed into UrlPlayActivity is played
 * in PlayActivity; in the other, a picked video is trimmed by CuttingActivity. Tabs are reached by
 * building MainActivity and clicking a view id in whichever fragment holds it. Test videos are
 * generated by the external ffmpeg program and registered with the metadata retriever shadow, and
 * the trimmed result is measured with ffprobe, so both programs must be on the PATH. Each started
 * intent is taken from Robolectric's queue and used to build the next screen, following the same
 * chain a user would.
 */
package com.dortevan.three;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;

import com.dortevan.three.ui.mime.edit.cutting.CuttingActivity;
import com.dortevan.three.ui.mime.main.MainActivity;
import com.dortevan.three.ui.mime.url.PlayActivity;
import com.dortevan.three.ui.mime.url.UrlPlayActivity;
import com.dueeeke.videoplayer.player.VideoView;
import com.viterbi.common.utils.VtbFileUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** Play a typed URL and trim a picked video, from the tools tab. */
@RunWith(RobolectricTestRunner.class)
public class UrlPlayTrimTest {

    /** MainActivity with the tools tab (ThreeMainFragment) created. */
    private static MainActivity main() {
        // Idling once lets the pager attach its fragments so their views can be searched.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return main;
    }

    private static void clickInToolsTab(MainActivity main, int id) {
        // Clicks in the first fragment whose view holds id; which fragment that is does not
        // matter.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getView() != null && f.getView().findViewById(id) != null) {
                f.getView().findViewById(id).performClick();
                return;
            }
        }
        throw new AssertionError("tools tab not shown");
    }

    /**
     * Returns the controller rather than the activity so callers can drive pause, resume and
     * destroy.
     */
    private static ActivityController<PlayActivity> playTyped(String text) {
        MainActivity main = main();
        clickInToolsTab(main, R.id.ljbf);
        Intent toUrl = shadowOf(main).getNextStartedActivity();
        assertEquals(UrlPlayActivity.class.getName(), toUrl.getComponent().getClassName());
        UrlPlayActivity url = Robolectric.buildActivity(UrlPlayActivity.class, toUrl).setup().get();
        ((EditText) url.findViewById(R.id.et_url)).setText(text);
        url.findViewById(R.id.btn_start).performClick();
        Intent toPlay = shadowOf(url).getNextStartedActivity();
        assertEquals(text, toPlay.getStringExtra("url"));
        // Back on the URL screen just finishes it; the player is built afterwards from the
        // captured intent.
        url.findViewById(R.id.iv_back).performClick();
        assertTrue(url.isFinishing());
        return Robolectric.buildActivity(PlayActivity.class, toPlay).setup();
    }

    @Test
    public void typedUrlReachesViewerAndPlayer() {
        String typed = "/sdcard/Movies/clip.mp4";
        ActivityController<PlayActivity> screen = playTyped(typed);
        PlayActivity play = screen.get();
        // Starting PlayActivity also fires a view intent for the same media through the app's
        // FileProvider.
        Intent viewer = shadowOf(play).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals("video/*", viewer.getType());
        assertEquals("com.wypre.shotfjyyds.fileprovider", viewer.getData().getAuthority());
        VideoView player = play.findViewById(R.id.player);
        // The typed string reaches the player unchanged, and playback starts in full screen.
        assertEquals(typed, player.getUrl());
        assertTrue(player.isPlaying());
        assertTrue(player.isFullScreen());
        // Pausing the activity pauses the player, and resuming starts it again.
        screen.pause();
        assertEquals(VideoView.STATE_PAUSED, player.getCurrentPlayState());
        screen.resume();
        assertTrue(player.isPlaying());
        // back first leaves full screen, the second closes the screen
        play.onBackPressed();
        assertFalse(play.isFinishing());
        play.onBackPressed();
        assertTrue(play.isFinishing());
        screen.pause().stop().destroy();
        // Destroying the screen returns the player to STATE_IDLE.
        assertEquals(VideoView.STATE_IDLE, player.getCurrentPlayState());

        // An empty string still opens the player, which stays idle with an empty URL.
        PlayActivity empty = playTyped("").get();
        VideoView idle = empty.findViewById(R.id.player);
        assertEquals("", idle.getUrl());
        assertFalse(idle.isPlaying());
        empty.findViewById(R.id.iv_back).performClick();
        assertTrue(empty.isFinishing());
    }

    /** A video of the given seconds made by ffmpeg, whose metadata the retriever shadow reports. */
    private static File makeVideo(String name, int seconds) throws Exception {
        // A fresh temp folder per call keeps same-named files from colliding.
        File file = new File(Files.createTempDirectory("trim").toFile(), name);
        String d = "duration=" + seconds;
        // A lavfi test pattern at 320 × 240 and 25 fps plus a 440 Hz sine, both seconds long;
        // -shortest stops at the shorter stream, and the container follows the file extension, so
        // six.mkv comes out as Matroska. inheritIO shows ffmpeg's errors in the test output.
        Process p = new ProcessBuilder("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i",
                "testsrc=" + d + ":size=320x240:rate=25", "-f", "lavfi", "-i", "sine=frequency=440:" + d,
                "-c:v", "libx264", "-pix_fmt", "yuv420p", "-c:a", "aac", "-shortest",
                file.getPath()).inheritIO().start();
        assertEquals(0, p.waitFor());
        // The shadow retriever does not read real media, so the duration is registered by path in
        // milliseconds: 6 s becomes 6000.
        ShadowMediaMetadataRetriever.addMetadata(file.getPath(),
                MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(seconds * 1000));
        return file;
    }

    /** Clicks spjj and answers the system picker with file. */
    private static MainActivity pick(File file) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity main = main();
        clickInToolsTab(main, R.id.spjj);
        Intent picker = shadowOf(main).getNextStartedActivity();
        assertEquals("video/*", picker.getType());
        // The picker answers with a file Uri as the result data; idling lets the result handler
        // run.
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        ShadowLooper.idleMainLooper();
        return main;
    }

    private static double probe(File file) throws Exception {
        Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration",
                "-of", "csv=p=0", file.getPath()).start();
        // stdout is read to the end before waitFor, so a full pipe cannot block the process.
        String out = new String(p.getInputStream().readAllBytes()).trim();
        p.waitFor();
        return Double.parseDouble(out);
    }

    @Test
    public void pickedMp4IsTrimmedAndOtherFilesRefused() throws Exception {
        File video = makeVideo("six.mp4", 6);
        MainActivity main = pick(video);
        Intent toCut = shadowOf(main).getNextStartedActivity();
        assertEquals(CuttingActivity.class.getName(), toCut.getComponent().getClassName());
        assertEquals(video.getPath(), toCut.getStringExtra("videoPath"));

        CuttingActivity cut = Robolectric.buildActivity(CuttingActivity.class, toCut).setup().get();
        ((SeekBar) cut.findViewById(R.id.sb_start)).setProgress(1000);
        ((SeekBar) cut.findViewById(R.id.sb_end)).setProgress(4000);
        // The bars were set to 1000 and 4000; read as milliseconds against the 6000 ms duration,
        // they span the 3 s probed below.
        cut.findViewById(R.id.iv_ok).performClick();
        // Up to 600 × 100 ms while the export runs; the screen finishing is the signal that it is
        // done.
        for (int i = 0; i < 600 && !cut.isFinishing(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("closed after export", cut.isFinishing());
        // This VtbFileUtil comes from the common library, not the app's utils class used in the
        // photo tests; exactly one mp4 must be in its dearxy folder.
        File[] made = new File(VtbFileUtil.getBaseFilePath(cut, "dearxy")).listFiles();
        assertEquals(1, made.length);
        assertTrue(made[0].getName().endsWith(".mp4"));
        // 4000 − 1000 = 3000 ms, so about 3 s, within 0.25 s.
        assertEquals(3.0, probe(made[0]), 0.25);

        File other = makeVideo("six.mkv", 6);
        MainActivity main2 = pick(other);
        // A non-mp4 pick only shows a toast and starts nothing.
        assertEquals("请选择Mp4格式的视频", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main2).getNextStartedActivity());
    }
}
