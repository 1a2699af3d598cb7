/*
 * Robolectric tests of the cast tab end to end. A loopback NanoHTTPD server answers as a TV's
 * AVTransport control URL and records every SOAP request. An in-memory ContentProvider registered
 * under the MediaStore authority supplies the local media. setUp resets the database singleton,
 * registers the provider, grants storage permission, starts the server and names it through the
 * renderers system property; tearDown stops the server and clears the property. Helpers insert
 * media, poll for background work while advancing the main looper, and find the toast, the device
 * popup and list rows.
 */
package com.dortevan.three;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.*;
import android.database.*;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.*;
import android.widget.*;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.cast.dlna.dmc.DLNACastManager;
import com.dortevan.three.common.App;
import com.dortevan.three.dao.MyDatabase;
import com.dortevan.three.ui.adapter.FileRecycleAdapter;
import com.dortevan.three.ui.mime.main.MainActivity;
import com.dortevan.three.ui.mime.main.fra.FourMainFragment;
import com.dortevan.three.ui.mime.touping.LocalScreenActivity;

import org.fourthline.cling.model.meta.*;
import org.fourthline.cling.model.types.UDN;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.*;

import java.io.*;
import java.lang.reflect.Field;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import fi.iki.elonen.NanoHTTPD;

/** Cast tab: a loopback "TV" named by the dlna.renderers setting, MediaStore rows inserted here. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class CastTabTest {
    /**
     * Written from the server's threads and read by the test thread, hence a copy-on-write list.
     */
    private final List<String> tvRequests = new CopyOnWriteArrayList<>();
    private NanoHTTPD tv;
    private File dir;

    /** The host's MediaStore: rows inserted through the content resolver are served back per table. */
    public static class MediaProvider extends ContentProvider {
        /**
         * Keyed by the exact table URI, so images, video and audio stay apart.
         */
        private final Map<Uri, List<ContentValues>> tables = new HashMap<>();

        public boolean onCreate() { return true; }
        public String getType(Uri uri) { return null; }
        public int delete(Uri uri, String s, String[] a) { return 0; }
        public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            tables.computeIfAbsent(uri, k -> new ArrayList<>()).add(values);
            // Returns the table URI rather than a row URI; the helpers ignore it.
            return uri;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String s, String[] a, String sort) {
            // Only projected columns are filled, in insertion order; selection and sort are
            // ignored, so DATE_ADDED ordering is not exercised.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (ContentValues row : tables.getOrDefault(uri, new ArrayList<>())) {
                Object[] values = new Object[projection.length];
                for (int i = 0; i < values.length; i++) values[i] = row.get(projection[i]);
                cursor.addRow(values);
            }
            return cursor;
        }
    }

    @Before
    public void setUp() throws Exception {
        // Clears MyDatabase's static instance by reflection so each test builds its database
        // against the new application.
        Field db = MyDatabase.class.getDeclaredField("instance");
        db.setAccessible(true);
        db.set(null, null);
        dir = Files.createTempDirectory("cast").toFile();
        // Routes the app's MediaStore queries and inserts to MediaProvider.
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Port 0 lets the system choose a free loopback port, read back with getListeningPort.
        tv = new NanoHTTPD("127.0.0.1", 0) {
            @Override
            public Response serve(IHTTPSession session) {
                Map<String, String> body = new HashMap<>();
                try {
                    // parseBody puts a non-form request body under the "postData" key.
                    session.parseBody(body);
                } catch (Exception e) {
                    return newFixedLengthResponse(Response.Status.BAD_REQUEST, MIME_PLAINTEXT, e.toString());
                }
                // Each entry is the SOAPAction header followed by the body, so a check for "#Play"
                // matches the action name.
                tvRequests.add(session.getHeaders().get("soapaction") + body.get("postData"));
                return newFixedLengthResponse("");
            }
        };
        tv.start();
        // A renderer is written as name|control URL; the first test joins two with ";".
        System.setProperty(DLNACastManager.RENDERERS_PROPERTY,
                "Test TV|http://127.0.0.1:" + tv.getListeningPort() + "/AVTransport/control");
    }

    @After
    public void tearDown() {
        tv.stop();
        System.clearProperty(DLNACastManager.RENDERERS_PROPERTY);
    }

    /**
     * Writes the file under the temp folder and inserts a row whose DATA column holds its path,
     * which is the column LocalScreenViewModel reads.
     */
    private File media(Uri table, String name, String content) throws Exception {
        File file = new File(dir, name);
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, file.getPath());
        RuntimeEnvironment.getApplication().getContentResolver().insert(table, values);
        return file;
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls up to 300 times, sleeping 10 ms and advancing the main looper by 50 ms each round,
        // then fails if the condition still does not hold.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static void idle() {
        // Runs queued main-thread work, including posted LiveData values and delayed tasks, up to
        // 50 ms ahead.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** blankj's ToastUtils shows its text in a custom view. */
    private static String toast() {
        Toast t = ShadowToast.getLatestToast();
        // A missing toast, or one without a custom view, gives null.
        return t == null || t.getView() == null ? null : ((TextView) t.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** The device popup's window, while it shows. */
    private static View popup(Activity a) {
        for (View v : ((ShadowWindowManagerImpl) Shadow.extract(a.getWindowManager())).getViews()) {
            // Only an attached window holding the device list counts, so a dismissed popup gives
            // null.
            if (v.isAttachedToWindow() && v.findViewById(R.id.rv_devices) != null) return v;
        }
        return null;
    }

    private static View row(RecyclerView list, int position) {
        // The row must be laid out; an unbound position throws NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static ActivityController<LocalScreenActivity> localScreen(Intent intent, int rows) throws InterruptedException {
        ActivityController<LocalScreenActivity> c = Robolectric.buildActivity(LocalScreenActivity.class, intent).setup();
        LocalScreenActivity l = c.get();
        RecyclerView list = l.findViewById(R.id.rv_local);
        // Zero rows means waiting for the empty-state views with the list gone; otherwise it waits
        // for the row count and a bound first row.
        waitFor(() -> rows == 0 ? l.findViewById(R.id.iv_nodata).getVisibility() == View.VISIBLE
                && l.findViewById(R.id.tv_nodata).getVisibility() == View.VISIBLE && list.getVisibility() == View.GONE
                : list.getAdapter().getItemCount() == rows && list.findViewHolderForAdapterPosition(0) != null);
        return c;
    }

    @Test
    public void findsTheTvCastsALocalPictureThroughTheMediaServerAndKeepsHistory() throws Exception {
        // Two pictures, one video and no audio give the 2, 1 and 0 rows checked in the loop below.
        media(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "beach.jpg", "picture one");
        media(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "hill.jpg", "picture two");
        media(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "clip.mp4", "a video");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = main.get();
        a.findViewById(R.id.rb_four).performClick();
        idle();
        Fragment four = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f instanceof FourMainFragment) four = f;
        View page = four.requireView();
        // tv_error is visible before any cast and hidden at the end once two history entries
        // exist.
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_error).getVisibility());
        page.findViewById(R.id.photo).performClick();
        // Without a chosen device, tapping photo only shows a toast and starts nothing.
        assertEquals("还未连接投屏设备", toast());

        // The popup lists the renderers the setting names; searching again adds no second row.
        String testTv = System.getProperty(DLNACastManager.RENDERERS_PROPERTY);
        System.setProperty(DLNACastManager.RENDERERS_PROPERTY, "Old TV|http://127.0.0.1:9/AVTransport/control;" + testTv);
        page.findViewById(R.id.search_deceive).performClick();
        idle();
        popup(a).findViewById(R.id.bt_search).performClick();
        idle();
        RecyclerView devices = popup(a).findViewById(R.id.rv_devices);
        // Two renderers give two rows, even though opening the popup and pressing search each ran
        // a search.
        assertEquals(2, devices.getAdapter().getItemCount());
        // Child 1 of the row holds the device name.
        assertEquals("Test TV", ((TextView) ((ViewGroup) row(devices, 1)).getChildAt(1)).getText().toString());
        popup(a).findViewById(R.id.iv_fault).performClick();
        idle();
        assertNull(popup(a));
        // Old TV is gone at the next search; a tap on the row below it before the list is laid out
        // again picks that row's TV.
        System.setProperty(DLNACastManager.RENDERERS_PROPERTY, testTv);
        page.findViewById(R.id.search_deceive).performClick();
        idle();
        // Taken before the search so that the stale row view is the one tapped.
        View testTvRow = row(devices, 1);
        popup(a).findViewById(R.id.bt_search).performClick();
        // The list shrinks to one as soon as search is pressed, before any idle.
        assertEquals(1, devices.getAdapter().getItemCount());
        testTvRow.performClick();
        idle();
        assertNull(popup(a));
        assertEquals("Test TV", ((TextView) page.findViewById(R.id.tv_device)).getText().toString());
        // The choice is stored in App's device LiveData, which LocalScreenActivity casts to.
        assertEquals("Test TV", ((App) a.getApplication()).deviceMutableLiveData.getValue().getDetails().getFriendlyName());

        // Photo, video and audio open LocalScreenActivity for type 0, 1, 2; the picture grid casts.
        main.pause().stop();
        // Main is stopped here so it can restart later and refresh its history.
        int[] buttons = {R.id.photo, R.id.video, R.id.audio};
        int[] rows = {2, 1, 0};
        String[] hints = {"点击图片可切换", "点击视频可切换", "点击音频可切换"};
        File cast = null;
        for (int type = 0; type < 3; type++) {
            page.findViewById(buttons[type]).performClick();
            Intent intent = shadowOf(a).getNextStartedActivity();
            assertEquals(LocalScreenActivity.class.getName(), intent.getComponent().getClassName());
            // The intent main started is launched by hand, since Robolectric only records it.
            ActivityController<LocalScreenActivity> c = localScreen(intent, rows[type]);
            assertEquals(hints[type], ((TextView) c.get().findViewById(R.id.tv_hint)).getText().toString());
            if (type == 0) {
                RecyclerView list = c.get().findViewById(R.id.rv_local);
                cast = ((FileRecycleAdapter) list.getAdapter()).getItem(0).getFile();
                row(list, 0).performClick();
                // One tap sends SetAVTransportURI and then Play.
                waitFor(() -> tvRequests.size() == 2);
                idle();
                assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.layout_select).getVisibility());
                assertTrue(tvRequests.get(0).contains("#SetAVTransportURI"));
                assertTrue(tvRequests.get(1).contains("#Play"));
                // (?s) lets the match span newlines; the group is the media URL the app's server
                // offers.
                String url = tvRequests.get(0).replaceAll("(?s).*<CurrentURI>(.*)</CurrentURI>.*", "$1");
                // Fetching that URL must return the file's exact bytes.
                try (InputStream in = new URL(url).openStream()) {
                    assertArrayEquals(Files.readAllBytes(cast.toPath()), in.readAllBytes());
                }
                // Back from the background, the media server still serves the next cast.
                c.pause().stop().restart().resume();
                row(list, 0).performClick();
                // The second cast adds the third and fourth requests.
                waitFor(() -> tvRequests.size() == 4);
                url = tvRequests.get(2).replaceAll("(?s).*<CurrentURI>(.*)</CurrentURI>.*", "$1");
                try (InputStream in = new URL(url).openStream()) {
                    assertArrayEquals(Files.readAllBytes(cast.toPath()), in.readAllBytes());
                }
            }
            c.pause().stop().destroy();
        }

        main.restart().resume();
        idle();
        RecyclerView history = page.findViewById(R.id.ry_history);
        assertEquals(View.GONE, page.findViewById(R.id.tv_error).getVisibility());
        // Two casts of the same picture give two history entries.
        assertEquals(2, history.getAdapter().getItemCount());
        String entry = ((TextView) row(history, 0).findViewById(R.id.tv_history_name)).getText().toString();
        // The entry text ends with a newline and the file name.
        assertTrue(entry, entry.endsWith("\n" + cast.getName()));
    }

    @Test
    public void castToATvThatNoLongerAnswersToastsDisconnected() throws Exception {
        media(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "beach.jpg", "picture");
        int port;
        // Binding port 0 and closing the socket at once leaves a port that was free a moment ago
        // as the control URL.
        try (ServerSocket gone = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = gone.getLocalPort();
        }
        ((App) RuntimeEnvironment.getApplication()).deviceMutableLiveData.setValue(new Device<>(new DeviceIdentity(new UDN("gone")),
                new DeviceDetails(new URL("http://127.0.0.1:" + port + "/AVTransport/control"), "Gone TV")));
        // Type 0 opens the picture list, the same one the photo button opens in the first test.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LocalScreenActivity.class).putExtra("INTENT_LOCAL_TYPE", 0);
        ActivityController<LocalScreenActivity> c = localScreen(intent, 1);
        row(c.get().findViewById(R.id.rv_local), 0).performClick();
        // The failed control request must end in the disconnected toast.
        waitFor(() -> "已断开连接".equals(toast()));
        c.pause().stop().destroy();
    }
}
