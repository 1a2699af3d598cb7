/*
 * Tests the tools tab's photos-to-video flow and the history of made videos. Each test starts with
 * the MyDatabase singleton field cleared and with storage and camera permissions granted. toolsTab
 * opens MainActivity on rb_three and waits for ThreeMainFragment, and openFromToolsTab follows
 * xcdr into PhotoPlayActivity. pick then feeds that screen a fake picker result of generated
 * JPEGs. The video test waits for the success toast and checks the stored row, the file on disk
 * and its duration through the external ffprobe program, which must be on the PATH. The history
 * test seeds rows through the DAO and drives the list in PhotoAlbumActivity.
 */
package com.dortevan.three;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevan.three.dao.MyDatabase;
import com.dortevan.three.dao.VideoPhotoDao;
import com.dortevan.three.entitys.VideoPhotoEntity;
import com.dortevan.three.ui.mime.main.MainActivity;
import com.dortevan.three.ui.mime.main.fra.ThreeMainFragment;
import com.dortevan.three.ui.mime.url.PhotoAlbumActivity;
import com.dortevan.three.ui.mime.url.PhotoPlayActivity;
import com.dortevan.three.utils.VtbFileUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;

/** Tools tab: photos to video, and the made-video history. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
public class ToolsPhotoTest {
    /**
     * JUnit creates a new test object per test, so this picks up that test's application.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void freshDatabase() throws Exception {
        // Reflection clears the static instance field so no database object from an earlier test,
        // built on that test's application, is left in it.
        Field f = MyDatabase.class.getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, null);
        // Granted up front so any permission check the screens make reports these as granted.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    private static void idle() {
        // Advances the main looper's clock by 50 ms and runs the tasks due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** MainActivity's third tab, chosen and resumed. */
    private ThreeMainFragment toolsTab() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_three).performClick();
        // Up to 300 rounds of 10 ms sleep plus 50 ms of looper time; only a resumed fragment
        // counts, so its view and activity are ready for clicks.
        for (int i = 0; i < 300; i++) {
            Thread.sleep(10);
            idle();
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof ThreeMainFragment && f.isResumed()) return (ThreeMainFragment) f;
            }
        }
        throw new AssertionError("no tools tab");
    }

    /** Taps xcdr on the tools tab and starts the PhotoPlayActivity it asks for. */
    private PhotoPlayActivity openFromToolsTab() throws Exception {
        ThreeMainFragment tab = toolsTab();
        tab.getView().findViewById(R.id.xcdr).performClick();
        // The intent is read from the hosting MainActivity, because the fragment starts screens
        // through it.
        Intent next = shadowOf(tab.requireActivity()).getNextStartedActivity();
        assertEquals(PhotoPlayActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(PhotoPlayActivity.class, next).setup().get();
    }

    /** layout_add, then the picker answers with n images made here. */
    private PhotoPlayActivity pick(int n) throws Exception {
        PhotoPlayActivity a = openFromToolsTab();
        a.findViewById(R.id.layout_add).performClick();
        // The result is delivered later for this same intent, so it is kept rather than rebuilt.
        Intent ask = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, ask.getAction());
        ClipData clip = null;
        for (int i = 0; i < n; i++) {
            File img = new File(app.getCacheDir(), "pic" + i + ".jpg");
            // Widths differ per image: 400, 440 and 480 pixels for i = 0, 1 and 2.
            Bitmap bitmap = Bitmap.createBitmap(400 + 40 * i, 300, Bitmap.Config.ARGB_8888);
            // << binds tighter than |, so the green byte is 0x50 × (i + 1), giving 0xFF005000,
            // 0xFF00A000 and 0xFF00F000 for the first three; from i = 3 the product exceeds a byte
            // and spills into red.
            bitmap.eraseColor(0xFF000000 | (0x50 * (i + 1)) << 8);
            try (FileOutputStream out = new FileOutputStream(img)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            ClipData.Item item = new ClipData.Item(Uri.fromFile(img));
            // The first item creates the ClipData with its JPEG MIME type; later items are
            // appended, giving the multi-select shape a picker returns.
            if (clip == null) clip = new ClipData("images", new String[]{"image/jpeg"}, item);
            else clip.addItem(item);
        }
        Intent result = new Intent();
        result.setClipData(clip);
        // receiveResult routes the result to the activity's onActivityResult with the request code
        // ask was started with.
        shadowOf(a).receiveResult(ask, Activity.RESULT_OK, result);
        idle();
        // The count equals n only if every clip item was accepted.
        assertEquals(n, ((RecyclerView) a.findViewById(R.id.ry)).getAdapter().getItemCount());
        return a;
    }

    @Test
    public void threeImagesMakeSixSecondVideo() throws Exception {
        PhotoPlayActivity a = pick(3);
        a.findViewById(R.id.tv_start).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Polls up to 600 × 100 ms, about a minute, for the success toast; sleeping between idles
        // lets work on other threads progress.
        for (int i = 0; i < 600 && !"合成成功".equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(100);
            idle();
        }
        assertEquals("合成成功", ShadowToast.getTextOfLatestToast());
        VideoPhotoDao dao = MyDatabase.getInstance(app).getVideoPhotoDao();
        assertEquals(1, dao.queryAll().size());
        VideoPhotoEntity row = dao.queryAll().get(0);
        // Three images must give a stored duration of 6 seconds.
        assertEquals(6, row.getTime());
        // The row's cover image is the first picked file.
        assertTrue(row.getImg().endsWith("pic0.jpg"));
        File video = new File(row.getPath());
        assertTrue(video.getName().matches("video_\\d+\\.mp4"));
        // The video lands directly in the base folder named video.
        assertEquals(new File(VtbFileUtil.getBaseFilePath(app, "video")), video.getParentFile());
        // With csv=p=0, ffprobe prints only the container duration in seconds, with no header or
        // key.
        Process probe = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries",
                "format=duration", "-of", "csv=p=0", video.getPath()).start();
        double seconds = Double.parseDouble(new String(probe.getInputStream().readAllBytes()).trim());
        // Within 0.3 s of the 6 s stored in the row.
        assertEquals(6.0, seconds, 0.3);
        // image0.jpg must be gone from the ffmpeg folder after success.
        assertFalse(new File(VtbFileUtil.getBaseFilePath(app, "ffmpeg"), "image0.jpg").exists());
        // The picked list is emptied after a successful build.
        assertEquals(0, ((RecyclerView) a.findViewById(R.id.ry)).getAdapter().getItemCount());
    }

    @Test
    public void twoImagesOnlyToast() throws Exception {
        PhotoPlayActivity a = pick(2);
        // Counted before the tap, so any new dialog would show up as a larger count.
        int dialogs = ShadowDialog.getShownDialogs().size();
        a.findViewById(R.id.tv_start).performClick();
        // With two images the count check rejects the start: a toast appears and nothing else.
        assertEquals("不得少于2张图片或不得大于10张图片", ShadowToast.getTextOfLatestToast());
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        // list returns null when the folder does not exist, which counts as no videos.
        String[] made = new File(VtbFileUtil.getBaseFilePath(app, "video")).list();
        assertEquals(0, made == null ? 0 : made.length);
    }

    @Test
    public void historyListsRowsAndDeletesOne() throws Exception {
        VideoPhotoDao dao = MyDatabase.getInstance(app).getVideoPhotoDao();
        // The paths point into the files folder; this test never writes the mp4 files themselves.
        for (int i = 0; i < 2; i++) {
            VideoPhotoEntity e = new VideoPhotoEntity();
            e.setName("video_" + i);
            e.setPath(new File(app.getFilesDir(), "video_" + i + ".mp4").getPath());
            e.setTime(6);
            dao.insert(e);
        }
        View tab = toolsTab().getView();
        assertEquals(2, ((RecyclerView) tab.findViewById(R.id.ry_history)).getAdapter().getItemCount());
        // iv_er is hidden when rows exist.
        assertEquals(View.GONE, tab.findViewById(R.id.iv_er).getVisibility());

        PhotoAlbumActivity a = Robolectric.buildActivity(PhotoAlbumActivity.class).setup().get();
        idle();
        RecyclerView ry = a.findViewById(R.id.ry);
        assertEquals(2, ry.getAdapter().getItemCount());
        assertEquals(View.GONE, a.findViewById(R.id.iv_er).getVisibility());

        // View holders exist only after layout, which setup and idle have run.
        ry.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_video_delete).performClick();
        idle();
        assertEquals(1, ry.getAdapter().getItemCount());
        // Deleting position 0 also removes video_0 from the database, so the rows come back in
        // insert order.
        assertEquals(1, dao.queryAll().size());
        assertEquals("video_1", dao.queryAll().get(0).getName());

        ry.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent view = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("video/*", view.getType());
        assertEquals("com.wypre.shotfjyyds.fileprovider", view.getData().getAuthority());

        a.findViewById(R.id.cl_photo).performClick();
        assertEquals(PhotoPlayActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.findViewById(R.id.iv_back).performClick();
        assertTrue(a.isFinishing());
    }
}
