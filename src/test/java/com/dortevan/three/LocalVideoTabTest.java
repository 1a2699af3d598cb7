/*
 * Robolectric tests of MainActivity's local-video tab over a SQLite content provider registered
 * under the MediaStore authority. Before each test, four video rows are inserted, each backed by a
 * real file under the app's external Movies directory, and only two of them pass the tab's filter.
 * Permission requests are answered by reading the request intent the activity started and sending
 * back a result with one code per permission. Rows arrive from an io thread, so awaitRows sleeps
 * while advancing the main looper until the adapter count matches.
 */
package com.dortevan.three;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dortevan.three.ui.mime.main.MainActivity;
import com.dortevan.three.ui.mime.search.SearchActivity;
import com.dortevan.three.ui.mime.main.fra.TwoMainFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;

/** The local-video tab on MediaStore rows the test inserts. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class LocalVideoTabTest {
    /**
     * Extra keys of the platform's permission request intent, carrying the requested names and the
     * grant codes.
     */
    private static final String NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";
    private static final String RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS";
    /**
     * The order must match the app's request, because answer compares the arrays element by
     * element.
     */
    private static final String[] PERMS = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    /** The host's MediaStore video table: SQLite answering the presenter's own selection and order. */
    public static class FakeMediaStore extends ContentProvider {
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            // create(null) opens an in-memory database, so each provider instance starts with an
            // empty table.
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE video (_id INTEGER PRIMARY KEY, _data TEXT, duration INTEGER, _size INTEGER,"
                    + " _display_name TEXT, date_modified INTEGER, mime_type TEXT)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The selection, arguments and order are passed through unchanged, so the app's own
            // WHERE and ORDER BY run in SQLite. The uri is not used.
            return db.query("video", projection, selection, args, null, null, order);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // SQLiteDatabase.insert returns -1 on failure, which would be appended as the id.
            return ContentUris.withAppendedId(uri, db.insert("video", null, values));
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String s, String[] a) {
            // delete and update change nothing and report zero rows.
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues v, String s, String[] a) {
            return 0;
        }
    }

    private Application app;

    @Before
    public void mediaStore() {
        app = RuntimeEnvironment.getApplication();
        // Registering under MediaStore.AUTHORITY routes the app's resolver calls for the video URI
        // to FakeMediaStore.
        Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
        // Arguments are name, mime type, size in bytes, duration in ms and date modified. Of the
        // two rows shown, b (modified 300) is newer than a (100).
        insert("a.mp4", "video/mp4", 1572864, 65432, 100);
        insert("b.3gp", "video/3gpp", 3145728, 5000, 300);
        insert("empty.mp4", "video/mp4", 0, 1000, 400);   // zero size: must not show
        insert("c.mkv", "video/x-matroska", 2048, 1000, 500);  // not one of the four types
    }

    private String insert(String name, String mime, long size, long duration, long modified) {
        // The file's content is its own name, so a.mp4 is 5 bytes on disk even though its recorded
        // size is 1572864. The FileProvider query in the tap test reports the on-disk size.
        File file = new File(app.getExternalFilesDir("Movies"), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(name.getBytes());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        ContentValues v = new ContentValues();
        v.put(MediaStore.Video.Media.DATA, file.getAbsolutePath());
        v.put(MediaStore.Video.Media.DISPLAY_NAME, name);
        v.put(MediaStore.Video.Media.MIME_TYPE, mime);
        v.put(MediaStore.Video.Media.SIZE, size);
        v.put(MediaStore.Video.Media.DURATION, duration);
        v.put(MediaStore.Video.Media.DATE_MODIFIED, modified);
        app.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, v);
        return file.getAbsolutePath();
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Waits for the presenter's io-thread query to deliver n rows. */
    private static void awaitRows(RecyclerView ry, int n) throws InterruptedException {
        // Up to 300 rounds of a 10 ms sleep plus 10 ms of looper time. The idle(50) afterwards
        // lets the list bind the delivered rows before the final count.
        for (int i = 0; i < 300 && ry.getAdapter().getItemCount() != n; i++) {
            Thread.sleep(10);
            idle(10);
        }
        idle(50);
        assertEquals(n, ry.getAdapter().getItemCount());
    }

    private static View tab(MainActivity a) {
        // Clicking the second bottom tab shows TwoMainFragment, whose view is returned.
        a.findViewById(R.id.rb_two).performClick();
        idle(50);
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof TwoMainFragment) return f.getView();
        }
        throw new AssertionError("no TwoMainFragment");
    }

    /** Android's answer to the app's permission request, as when the user taps allow or deny. */
    private void answer(MainActivity a, int result) {
        Intent request = shadowOf(a).getNextStartedActivity();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", request.getAction());
        assertArrayEquals(PERMS, request.getStringArrayExtra(NAMES));
        // On a grant, the permissions are set on the shadow application before the result arrives,
        // so a check made while handling the result sees them held.
        if (result == PackageManager.PERMISSION_GRANTED) shadowOf(app).grantPermissions(PERMS);
        // Each permission receives the same result code, matching what the platform sends.
        shadowOf(a).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra(NAMES, PERMS).putExtra(RESULTS, new int[]{result, result}));
        idle(200);
    }

    private static void assertRow(RecyclerView ry, int pos, String name, String size, String time) {
        View item = ry.findViewHolderForAdapterPosition(pos).itemView;
        assertEquals(name, ((TextView) item.findViewById(R.id.video_name)).getText().toString());
        assertEquals(size, ((TextView) item.findViewById(R.id.video_size)).getText().toString());
        assertEquals(time, ((TextView) item.findViewById(R.id.video_time)).getText().toString());
    }

    @Test
    public void deniedThenGrantedListsNewestFirstAndTapOpensPlayer() throws Exception {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        View v = tab(a);
        RecyclerView ry = v.findViewById(R.id.ry_video);
        View get = v.findViewById(R.id.video_get);
        assertEquals(View.VISIBLE, get.getVisibility());

        get.performClick();
        answer(a, PackageManager.PERMISSION_DENIED);
        // On denial the app asks the user to enable the permission by hand and keeps the get
        // button visible.
        assertEquals("请手动打开权限", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, get.getVisibility());
        assertEquals(0, ry.getAdapter().getItemCount());

        get.performClick();
        answer(a, PackageManager.PERMISSION_GRANTED);
        // Only two rows appear because empty.mp4 has size 0 and c.mkv's type is not one of the
        // accepted four.
        awaitRows(ry, 2);
        assertEquals(View.GONE, get.getVisibility());
        // Worked: 3145728 / 1048576 = 3.00MB and 5000 ms gives 5秒. For a.mp4, 1572864 / 1048576 =
        // 1.50MB and 65432 ms gives 65秒, with the remainder dropped.
        assertRow(ry, 0, "b.3gp", "3.00MB", "5秒");
        assertRow(ry, 1, "a.mp4", "1.50MB", "65秒");

        ry.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent play = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals("video/*", play.getType());
        assertEquals("content", play.getData().getScheme());
        // The play intent points at the app's FileProvider and grants the viewer read access to
        // the URI.
        assertEquals("com.wypre.shotfjyyds.fileprovider", play.getData().getAuthority());
        assertTrue((play.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // The provider resolves the URI back to the file (name and size of a.mp4's 5 bytes).
        try (Cursor c = app.getContentResolver().query(play.getData(), null, null, null, null)) {
            assertTrue(c.moveToFirst());
            assertEquals("a.mp4", c.getString(c.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)));
            assertEquals(5, c.getLong(c.getColumnIndexOrThrow(OpenableColumns.SIZE)));
        }
        v.findViewById(R.id.search).performClick();
        assertEquals(SearchActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void heldPermissionLoadsOnResumeAndPullReloadsAfterASecond() throws Exception {
        // With the permissions already held, the tab loads on resume without showing a request.
        shadowOf(app).grantPermissions(PERMS);
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        View v = tab(a);
        RecyclerView ry = v.findViewById(R.id.ry_video);
        awaitRows(ry, 2);
        assertEquals(View.GONE, v.findViewById(R.id.video_get).getVisibility());

        insert("d.avi", "video/avi", 524288, 120000, 600);
        SwipeRefreshLayout refresh = v.findViewById(R.id.refresh);
        // The private listener is read by reflection so onRefresh can be called directly, as a
        // pull gesture would.
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(refresh)).onRefresh();
        idle(900);
        Thread.sleep(100);
        idle(0);
        // At 900 ms of looper time the list still shows two rows and refreshing is still on. The
        // extra 100 ms reaches the one-second delay, which ends refreshing and starts the reload.
        assertEquals(2, ry.getAdapter().getItemCount());
        idle(100);
        assertFalse(refresh.isRefreshing());
        awaitRows(ry, 3);
        // d.avi, modified at 600, is now the newest and comes first. 524288 / 1048576 gives
        // 0.50MB, and 120000 ms gives 120秒.
        assertRow(ry, 0, "d.avi", "0.50MB", "120秒");
    }
}
