/*
 * Checks on Robolectric, with native graphics and a 360x800 dp screen, that the VIP list's single
 * product leads to its pay screen at the same price, and that the wallpaper screen loads, saves
 * and shares an image fetched from a MockWebServer on loopback. Before each test the server starts
 * on a free port, serving a 64x48 PNG at /wall.png and 404 for any other path, and after each test
 * it shuts down. Saving is driven by answering the permission-request activity as the system
 * would; the saved file's JPEG header, size and share Uri are then checked.
 */
package com.dortevan.three;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortevan.three.entitys.WallpaperEntity;
import com.dortevan.three.ui.mime.content.WallpaperDetailsActivity;
import com.dortevan.three.ui.mime.vip.VipActivity;
import com.dortevan.three.ui.mime.vip.VipPayActivity;

import org.junit.After;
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

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.time.Duration;

import javax.imageio.ImageIO;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/** VIP list to price, and a wallpaper fetched from a loopback server, saved and shared. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
public class VipWallpaperTest {
    /**
     * The two storage permissions, in the order the save is expected to ask for them.
     */
    private static final String[] PERMS = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Extra keys of the request-permissions intent; the reply built below carries the names and
     * the grant results under them, as the system's would.
     */
    private static final String NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";
    private static final String RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS";

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new instance per test, so each test gets its own server.
     */
    private final MockWebServer server = new MockWebServer();

    @Before
    public void serve() throws Exception {
        // 64x48 is the size the saved JPEG must keep.
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        image.getGraphics().fillRect(8, 8, 30, 20);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Only the exact path /wall.png is served; any other, such as /missing.png, gets
                // 404, which the error test expects in its toast.
                if (!"/wall.png".equals(request.getPath())) return new MockResponse().setResponseCode(404);
                return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(png.toByteArray()));
            }
        });
        // Port 0 lets the system pick a free port; server.url later builds URLs on it.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    private static void idle() {
        // Advances the main looper clock by 100 ms and runs everything due by then, delayed posts
        // included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Starts the wallpaper screen on path and waits for the presenter's fetch to end. */
    private WallpaperDetailsActivity wallpaper(String path) throws InterruptedException {
        WallpaperEntity e = new WallpaperEntity();
        // server.url gives the address with the port chosen at start.
        e.setUrl(server.url(path).toString());
        Intent i = new Intent(app, WallpaperDetailsActivity.class).putExtra("image", e);
        WallpaperDetailsActivity w = Robolectric.buildActivity(WallpaperDetailsActivity.class, i).setup().get();
        // The presenter shows the loading dialog; its answer (often already during setup) hides it.
        Dialog loading = ShadowDialog.getLatestDialog();
        // Up to 500 rounds of 10 ms, about 5 s; the sleep gives the fetch real time, and idling
        // runs what its answer posts to the main thread.
        for (int k = 0; k < 500 && loading.isShowing(); k++) {
            Thread.sleep(10);
            idle();
        }
        assertFalse(loading.isShowing());
        return w;
    }

    @Test
    public void vipProductTapShowsItsPrice() {
        VipActivity vip = Robolectric.buildActivity(VipActivity.class).setup().get();
        idle();
        RecyclerView rv = vip.findViewById(R.id.rvContent);
        assertEquals(1, rv.getAdapter().getItemCount());
        // Row 0 has a holder only once the list has been laid out after setup and idle.
        View row = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("1001", text(row, R.id.tvIdValue));
        assertEquals("月会员", text(row, R.id.TvNameValue));
        assertEquals("1", text(row, R.id.TvVipTypeValue));
        assertEquals("18.0", text(row, R.id.TvOriginalPriceeValue));
        assertEquals("18.0", text(row, R.id.TvPriceeValue));
        row.performClick();
        Intent i = shadowOf(vip).getNextStartedActivity();
        assertEquals(VipPayActivity.class.getName(), i.getComponent().getClassName());
        // A default of 0 makes a missing extra fail rather than match.
        assertEquals(1001, i.getIntExtra(VipPayActivity.PRODUCT_ID, 0));
        assertEquals(1, i.getIntExtra(VipPayActivity.VIP_TYPE, 0));
        VipPayActivity pay = Robolectric.buildActivity(VipPayActivity.class, i).setup().get();
        // tvPrice is looked up from the decor view of the pay window.
        assertEquals("18.0", text(pay.getWindow().getDecorView(), R.id.tvPrice));
        pay.findViewById(R.id.tvPay).performClick();
        idle();
        // Paying only shows the loading dialog: nothing is started, nothing answered.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(pay).getNextStartedActivity());
        assertFalse(pay.isFinishing());
    }

    @Test
    public void wallpaperSavedAsJpgOfSameSizeAndShared() throws Exception {
        WallpaperDetailsActivity w = wallpaper("/wall.png");
        w.findViewById(R.id.tv_download).performClick();
        // The tap asks for storage permissions; Robolectric records the request as a started
        // activity whose names extra lists them.
        Intent ask = shadowOf(w).getNextStartedActivity();
        assertArrayEquals(PERMS, ask.getStringArrayExtra(NAMES));
        // Granted before the reply, so any later permission check in the app passes too.
        shadowOf(app).grantPermissions(PERMS);
        // Both grants come back as the system's answer would, which lets the save go ahead.
        shadowOf(w).receiveResult(ask, Activity.RESULT_OK, new Intent().putExtra(NAMES, PERMS)
                .putExtra(RESULTS, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED}));
        idle();
        String toast = ShadowToast.getTextOfLatestToast();
        // The toast ends with the saved path, so stripping the prefix gives the file.
        assertTrue(toast, toast.startsWith("保存成功 ———> "));
        File saved = new File(toast.substring("保存成功 ———> ".length()));
        assertEquals("gudong", saved.getParentFile().getName());
        assertTrue(saved.getName().endsWith(".jpg"));
        try (InputStream in = new FileInputStream(saved)) {
            // FF D8 opens every JPEG, so the PNG was re-encoded rather than copied.
            byte[] head = new byte[2];
            in.read(head);
            assertArrayEquals(new byte[]{(byte) 0xFF, (byte) 0xD8}, head);
        }
        BitmapFactory.Options size = new BitmapFactory.Options();
        // Only the bounds are read; 64x48 equals the served PNG, so the picture was not scaled.
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(saved.getPath(), size);
        assertEquals(64, size.outWidth);
        assertEquals(48, size.outHeight);

        // Share reuses the saved file: no second save.
        w.findViewById(R.id.share).performClick();
        // Share opens a chooser that wraps an ACTION_SEND of an image.
        Intent chooser = shadowOf(w).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        // The resolver's display name for the content Uri equals the saved file's name, which ties
        // the share to that file.
        try (Cursor c = app.getContentResolver().query(stream, null, null, null, null)) {
            assertTrue(c.moveToFirst());
            assertEquals(saved.getName(), c.getString(c.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)));
        }
        assertEquals(1, saved.getParentFile().list().length);

        w.findViewById(R.id.iv_back).performClick();
        assertTrue(w.isFinishing());
    }

    @Test
    public void missingImageReachesErrorHandlingAndSaveFails() throws Exception {
        // Granted up front, so the download tap goes straight to saving, with no request.
        shadowOf(app).grantPermissions(PERMS);
        WallpaperDetailsActivity w = wallpaper("/missing.png");
        String toast = ShadowToast.getTextOfLatestToast();
        // The fetch error's toast carries the server's 404.
        assertTrue(toast, toast.contains("404"));
        w.findViewById(R.id.tv_download).performClick();
        idle();
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
        // Cleared because the share gives the same text as the download, so the next check sees
        // only the share's toast.
        ShadowToast.reset();
        w.findViewById(R.id.share).performClick();
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
        // No chooser is started when nothing was saved.
        assertNull(shadowOf(w).getNextStartedActivity());
    }
}
