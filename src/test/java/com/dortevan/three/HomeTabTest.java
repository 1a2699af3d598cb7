/*
 * Robolectric tests that start MainActivity, wait for the catalogue import and the home tab pages,
 * and then follow taps into the detail, more, ranking and search screens, checking each list
 * against the imported rows. Each test begins by resetting the database singleton. startMain then
 * polls until the last home page has a view. Helpers find fragments through the fragment managers
 * and read adapter lists by reflection. Each tap is checked through the next started intent, which
 * open() then uses to build the target activity. Timing comes from sleeping the test thread while
 * advancing the paused main looper.
 */
package com.dortevan.three;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dortevan.three.dao.MyDatabase;
import com.dortevan.three.entitys.TVEntity;
import com.dortevan.three.ui.mime.content.ContentDetailActivity;
import com.dortevan.three.ui.mime.main.MainActivity;
import com.dortevan.three.ui.mime.main.fra.OneMainFragment;
import com.dortevan.three.ui.mime.more.MoreActivity;
import com.dortevan.three.ui.mime.paihang.PaiHangActivity;
import com.dortevan.three.ui.mime.search.SearchActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Home tab: catalogue, detail, more, ranking and search, each started from MainActivity on the bundled catalogue. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class HomeTabTest {

    /**
     * Home tab titles in order. Index 0 is the mixed tab, and indices 1 to 3 are the type names
     * compared with TVEntity.getType. Ranking tab t matches TABS[t + 1].
     */
    private static final String[] TABS = {"精选", "电影", "电视剧", "综艺"};

    @Before
    public void freshDatabase() throws Exception {
        // The database singleton outlives a test; each test starts on an empty database.
        Field f = MyDatabase.class.getDeclaredField("instance");
        f.setAccessible(true);
        // Passing null as the target sets the static field, so the next MyDatabase.getInstance
        // call finds it null instead of reusing the previous test's instance.
        f.set(null, null);
    }

    private static void idle() {
        // Advances the paused main looper's clock by 50 ms, running posted and delayed tasks that
        // fall due in that window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Runs the main looper while background work (io thread, Glide) finishes, until done. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls at most 500 times with a 10 ms real sleep, about five seconds. The sleep lets
        // background threads progress while idle() runs the callbacks they post to the main
        // thread.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        // Fails if the condition never held. The idle after it runs work posted by the step that
        // made it true.
        assertTrue(done.getAsBoolean());
        idle();
    }

    /** Starts MainActivity and waits for the import on the io thread and the home tabs. */
    private MainActivity startMain() throws InterruptedException {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // tv is called twice because the page fragment can exist before its view is created, and
        // both must be present before the test reads its lists.
        waitFor(() -> tv(a, 3) != null && tv(a, 3).getView() != null);
        return a;
    }

    private static Fragment one(FragmentActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // The first OneMainFragment among the activity's fragments, or null while none is
            // attached yet, which tv treats as not ready.
            if (f instanceof OneMainFragment) return f;
        }
        return null;
    }

    /** The TVFragment of home tab i (ViewPager2 pages are tagged "f" + position). */
    private static Fragment tv(FragmentActivity a, int i) {
        Fragment one = one(a);
        // Returns null until the home fragment is added, so waitFor can keep polling before the
        // child fragment manager is usable.
        return one == null || !one.isAdded() ? null : one.getChildFragmentManager().findFragmentByTag("f" + i);
    }

    @SuppressWarnings("unchecked")
    private static List<TVEntity> items(RecyclerView rv) throws Exception {
        // The list is read from the private field mDatas on the adapter's superclass.
        // getDeclaredField throws NoSuchFieldException for an adapter whose direct superclass does
        // not declare it.
        Field f = rv.getAdapter().getClass().getSuperclass().getDeclaredField("mDatas");
        f.setAccessible(true);
        return (List<TVEntity>) f.get(rv.getAdapter());
    }

    /** Taps the list's item at pos and returns the started intent, checked to open the detail. */
    private static Intent tap(Activity a, RecyclerView rv, int pos) {
        // The holder at pos must already be bound. findViewHolderForAdapterPosition returns null
        // otherwise, and this line then throws a NullPointerException.
        rv.findViewHolderForAdapterPosition(pos).itemView.performClick();
        // getNextStartedActivity removes the intent it returns, so each tap's intent is read
        // exactly once.
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(ContentDetailActivity.class.getName(), i.getComponent().getClassName());
        return i;
    }

    private static TVEntity tv(Intent detail) {
        // The detail intent carries the tapped entity as a Serializable under the key "Tv".
        return (TVEntity) detail.getSerializableExtra("Tv");
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static <T extends Activity> T open(Class<T> c, Intent i) {
        assertEquals(c.getName(), i.getComponent().getClassName());
        // setup() drives create, start, resume and visible, and idle() then runs work posted
        // during those steps.
        T a = Robolectric.buildActivity(c, i).setup().get();
        idle();
        return a;
    }

    @Test
    public void firstStartImportsCatalogueAndBuildsCategoryTabs() throws Exception {
        MainActivity a = startMain();
        // A limit of 100 is above the catalogue size, so 11 is the full count of imported rows.
        assertEquals(11, MyDatabase.getInstance(a).getTVDao().queryRANDOM(100).size());
        TabLayout tabs = one(a).getView().findViewById(R.id.tabLayout);
        assertEquals(4, tabs.getTabCount());
        for (int t = 0; t < 4; t++) {
            assertEquals(TABS[t], tabs.getTabAt(t).getText().toString());
            View v = tv(a, t).getView();
            List<TVEntity> grid = items(v.findViewById(R.id.ry_new));
            List<TVEntity> row = items(v.findViewById(R.id.ry_ph));
            // Worked counts: 11 for 精选, 5 for 电影, and 3 each for 电视剧 and 综艺. Since 5 + 3 + 3 = 11,
            // every row has one of the three types.
            assertEquals(t == 0 ? 11 : t == 1 ? 5 : 3, grid.size());
            assertEquals(grid.size(), row.size());
            for (TVEntity e : grid) assertTrue(t == 0 || TABS[t].equals(e.getType()));
            ImageView header = v.findViewById(R.id.iv);
            // The header image loads asynchronously, so each page waits until a drawable is set.
            waitFor(() -> header.getDrawable() != null);
        }
        // 精选 draws from all types.
        assertEquals(3, items(tv(a, 0).getView().findViewById(R.id.ry_new)).stream().map(TVEntity::getType).distinct().count());
        // The tab's view made again while the fragment stays: the data that follows builds the same
        // four tabs and pages.
        OneMainFragment home = (OneMainFragment) one(a);
        // Detach then attach destroys and rebuilds the fragment's view while the same instance
        // stays. showBanner then feeds it fresh rows, and the counts must stay at four after this
        // second build.
        a.getSupportFragmentManager().beginTransaction().detach(home).commitNow();
        a.getSupportFragmentManager().beginTransaction().attach(home).commitNow();
        home.showBanner(MyDatabase.getInstance(a).getTVDao().queryRANDOM(10));
        idle();
        assertEquals(4, ((TabLayout) home.getView().findViewById(R.id.tabLayout)).getTabCount());
        assertEquals(4, ((ViewPager2) home.getView().findViewById(R.id.viewpager)).getAdapter().getItemCount());
        // A second start finds the rows and imports nothing again.
        startMain();
        // An unchanged count of 11 after the second start shows the catalogue was not inserted
        // again.
        assertEquals(11, MyDatabase.getInstance(a).getTVDao().queryRANDOM(100).size());
    }

    @Test
    public void tapOnTitleOpensItsDetail() throws Exception {
        MainActivity a = startMain();
        View v = tv(a, 1).getView();
        // Tapping grid position 0 on the 电影 page must open that same entry, compared by title.
        assertEquals(items(v.findViewById(R.id.ry_new)).get(0).getTitle(), tv(tap(a, v.findViewById(R.id.ry_new), 0)).getTitle());
        Intent i = tap(a, v.findViewById(R.id.ry_ph), 0);
        TVEntity e = tv(i);
        assertEquals("电影", e.getType());
        ContentDetailActivity d = open(ContentDetailActivity.class, i);
        // Every detail field shows its value followed by one space. The language view shows the
        // country and the main view shows the director.
        assertEquals(e.getTitle() + " ", text(d, R.id.title));
        assertEquals(e.getUpdate() + " ", text(d, R.id.update));
        assertEquals(e.getTime() + " ", text(d, R.id.time));
        assertEquals(e.getCountry() + " ", text(d, R.id.language));
        assertEquals(e.getDirector() + " ", text(d, R.id.main));
        assertEquals("电影 ", text(d, R.id.type));
        assertEquals(e.getInfo() + " ", text(d, R.id.info));
    }

    @Test
    public void moreListsTheTitlesOfTheType() throws Exception {
        MainActivity a = startMain();
        // The more button on the 电影 page opens a list holding all five entries of that type.
        tv(a, 1).getView().findViewById(R.id.more).performClick();
        MoreActivity m = open(MoreActivity.class, shadowOf(a).getNextStartedActivity());
        RecyclerView ry = m.findViewById(R.id.ry);
        List<TVEntity> list = items(ry);
        assertEquals(5, list.size());
        for (TVEntity e : list) assertEquals("电影", e.getType());
        // Position 1 is tapped to check that the opened entry follows the tapped position, not
        // just the first row.
        assertEquals(list.get(1).getTitle(), tv(tap(m, ry, 1)).getTitle());
    }

    @Test
    public void rankingHasOnePagePerTypeWithRanks() throws Exception {
        MainActivity a = startMain();
        tv(a, 2).getView().findViewById(R.id.more2).performClick();
        PaiHangActivity p = open(PaiHangActivity.class, shadowOf(a).getNextStartedActivity());
        TabLayout tabs = p.findViewById(R.id.tabLayout);
        ViewPager2 pager = p.findViewById(R.id.viewpager);
        assertEquals(3, tabs.getTabCount());
        for (int t = 0; t < 3; t++) {
            assertEquals(TABS[t + 1], tabs.getTabAt(t).getText().toString());
            // Jumping without smooth scroll and then idling lets ViewPager2 create the page
            // fragment, tagged "f" + t in the activity's fragment manager.
            pager.setCurrentItem(t, false);
            idle();
            RecyclerView ry = p.getSupportFragmentManager().findFragmentByTag("f" + t).getView().findViewById(R.id.ry_wallpaper);
            List<TVEntity> list = items(ry);
            assertEquals(t == 0 ? 5 : 3, list.size());
            for (int k = 0; k < list.size(); k++) {
                assertEquals(TABS[t + 1], list.get(k).getType());
                View item = ry.findViewHolderForAdapterPosition(k).itemView;
                // Ranks count from 1: the item at position k shows k + 1.
                assertEquals(String.valueOf(k + 1), ((TextView) item.findViewById(R.id.tv_ph)).getText().toString());
                assertEquals(list.get(k).getTitle() + " ", ((TextView) item.findViewById(R.id.ph_title)).getText().toString());
            }
        }
        // Page f2 is the last ranking page, which maps to TABS[3], 综艺. Its top entry is tapped.
        RecyclerView ry = p.getSupportFragmentManager().findFragmentByTag("f2").getView().findViewById(R.id.ry_wallpaper);
        assertEquals(items(ry).get(0).getTitle(), tv(tap(p, ry, 0)).getTitle());
    }

    @Test
    public void searchListsTitlesHoldingTheKeywordAsTextAndRefusesAnEmptyOne() throws Exception {
        MainActivity a = startMain();
        one(a).getView().findViewById(R.id.search).performClick();
        SearchActivity s = open(SearchActivity.class, shadowOf(a).getNextStartedActivity());
        RecyclerView ry = s.findViewById(R.id.ry);
        ((TextView) s.findViewById(R.id.et_search)).setText("星");
        s.findViewById(R.id.tv_search).performClick();
        idle();
        List<TVEntity> list = items(ry);
        // Three catalogue titles contain 星.
        assertEquals(3, list.size());
        for (TVEntity e : list) assertTrue(e.getTitle().contains("星"));
        assertEquals(list.get(0).getTitle(), tv(tap(s, ry, 0)).getTitle());
        ((TextView) s.findViewById(R.id.et_search)).setText("%");
        s.findViewById(R.id.tv_search).performClick();
        assertEquals(0, items(ry).size());
        assertEquals("没有找到相关内容", text(s, R.id.tv_tip));
        ((TextView) s.findViewById(R.id.et_search)).setText("");
        s.findViewById(R.id.tv_search).performClick();
        assertEquals(0, items(ry).size());
        assertEquals(View.VISIBLE, s.findViewById(R.id.tv_tip).getVisibility());
        assertEquals("请输入搜索内容", text(s, R.id.tv_tip));
    }
}
