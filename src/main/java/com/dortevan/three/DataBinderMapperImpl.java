/*
 * Maps this package's layouts to their binding classes for the AndroidX data binding library.
 * getDataBinder turns a framework layout resource id into a private local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the exact string expected
 * for that layout and builds the matching binding. getLayoutId runs the other way, from tag string
 * to resource id, through InnerLayoutIdLookup, and convertBrIdToString turns BR ids back into
 * names. collectDependencies lists two further mappers from library packages, and all tables are
 * static, filled once in static initializers and only read afterwards.
 */
package com.dortevan.three;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortevan.three.databinding.ActivityContentDetailBindingImpl;
import com.dortevan.three.databinding.ActivityCuttingBindingImpl;
import com.dortevan.three.databinding.ActivityImageShowBindingImpl;
import com.dortevan.three.databinding.ActivityLauncherBindingImpl;
import com.dortevan.three.databinding.ActivityLocalScreenBindingImpl;
import com.dortevan.three.databinding.ActivityMainBindingImpl;
import com.dortevan.three.databinding.ActivityMoreBindingImpl;
import com.dortevan.three.databinding.ActivityPaiHangBindingImpl;
import com.dortevan.three.databinding.ActivityPhotoAlbumBindingImpl;
import com.dortevan.three.databinding.ActivityPhotoPlayBindingImpl;
import com.dortevan.three.databinding.ActivityPlayBindingImpl;
import com.dortevan.three.databinding.ActivitySearchBindingImpl;
import com.dortevan.three.databinding.ActivitySplicingBindingImpl;
import com.dortevan.three.databinding.ActivityUrlPlayBindingImpl;
import com.dortevan.three.databinding.ActivityVariableSpeedBindingImpl;
import com.dortevan.three.databinding.ActivityVideoDetailShowBindingImpl;
import com.dortevan.three.databinding.ActivityVipBindingImpl;
import com.dortevan.three.databinding.ActivityVipPayBindingImpl;
import com.dortevan.three.databinding.FraMainFourBindingImpl;
import com.dortevan.three.databinding.FraMainMyBindingImpl;
import com.dortevan.three.databinding.FraMainOneBindingImpl;
import com.dortevan.three.databinding.FraMainThreeBindingImpl;
import com.dortevan.three.databinding.FraMainTwoBindingImpl;
import com.dortevan.three.databinding.FraPaihangBindingImpl;
import com.dortevan.three.databinding.FragmentTvBindingImpl;
import com.dortevan.three.databinding.ItemDevicesBindingImpl;
import com.dortevan.three.databinding.ItemMedialBindingImpl;
import com.dortevan.three.databinding.PopupWindowDevicesSearchBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers, one per layout, run from 1 to 28 with none repeated. Zero is left free because
   * SparseIntArray.get returns 0 for a missing key, so a 0 in getDataBinder means the layout is
   * not one of these. Adding a layout needs a new unused number here, an entry in both lookup
   * tables and a case in the switch.
   */
  private static final int LAYOUT_ACTIVITYCONTENTDETAIL = 1;

  private static final int LAYOUT_ACTIVITYCUTTING = 2;

  private static final int LAYOUT_ACTIVITYIMAGESHOW = 3;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 4;

  private static final int LAYOUT_ACTIVITYLOCALSCREEN = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYMORE = 7;

  private static final int LAYOUT_ACTIVITYPAIHANG = 8;

  private static final int LAYOUT_ACTIVITYPHOTOALBUM = 9;

  private static final int LAYOUT_ACTIVITYPHOTOPLAY = 10;

  private static final int LAYOUT_ACTIVITYPLAY = 11;

  private static final int LAYOUT_ACTIVITYSEARCH = 12;

  private static final int LAYOUT_ACTIVITYSPLICING = 13;

  private static final int LAYOUT_ACTIVITYURLPLAY = 14;

  private static final int LAYOUT_ACTIVITYVARIABLESPEED = 15;

  private static final int LAYOUT_ACTIVITYVIDEODETAILSHOW = 16;

  private static final int LAYOUT_ACTIVITYVIP = 17;

  private static final int LAYOUT_ACTIVITYVIPPAY = 18;

  private static final int LAYOUT_FRAMAINFOUR = 19;

  private static final int LAYOUT_FRAMAINMY = 20;

  private static final int LAYOUT_FRAMAINONE = 21;

  private static final int LAYOUT_FRAMAINTHREE = 22;

  private static final int LAYOUT_FRAMAINTWO = 23;

  private static final int LAYOUT_FRAPAIHANG = 24;

  private static final int LAYOUT_FRAGMENTTV = 25;

  private static final int LAYOUT_ITEMDEVICES = 26;

  private static final int LAYOUT_ITEMMEDIAL = 27;

  private static final int LAYOUT_POPUPWINDOWDEVICESSEARCH = 28;

  /**
   * Keyed by framework resource id (the R.layout values) and valued by the local numbers above;
   * the capacity 28 matches the number of entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

  static {
    // Static initializers run in textual order, so the array declared above exists by the time
    // these puts run; each layout is put once, and a repeated resource id would silently replace
    // the earlier mapping.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_content_detail, LAYOUT_ACTIVITYCONTENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cutting, LAYOUT_ACTIVITYCUTTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_show, LAYOUT_ACTIVITYIMAGESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_local_screen, LAYOUT_ACTIVITYLOCALSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more, LAYOUT_ACTIVITYMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pai_hang, LAYOUT_ACTIVITYPAIHANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_album, LAYOUT_ACTIVITYPHOTOALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_play, LAYOUT_ACTIVITYPHOTOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play, LAYOUT_ACTIVITYPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splicing, LAYOUT_ACTIVITYSPLICING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_url_play, LAYOUT_ACTIVITYURLPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_variable_speed, LAYOUT_ACTIVITYVARIABLESPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_detail_show, LAYOUT_ACTIVITYVIDEODETAILSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_pay, LAYOUT_ACTIVITYVIPPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_four, LAYOUT_FRAMAINFOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_one, LAYOUT_FRAMAINONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_three, LAYOUT_FRAMAINTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_two, LAYOUT_FRAMAINTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_paihang, LAYOUT_FRAPAIHANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tv, LAYOUT_FRAGMENTTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_devices, LAYOUT_ITEMDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_medial, LAYOUT_ITEMMEDIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_window_devices_search, LAYOUT_POPUPWINDOWDEVICESSEARCH);
  }

  /**
   * Returns a binding for a single-root layout, or null when layoutId is not one of the 28 listed
   * here. Example: layoutId = R.layout.item_devices gives local number 26, the tag must then be
   * exactly "layout/item_devices_0", and a new ItemDevicesBindingImpl built from component and
   * view is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource id yields 0 from SparseIntArray, which skips the whole block and falls
    // through to return null without touching the view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts; a view inflated from one of them but carrying no
      // tag stops here with a RuntimeException rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on its own literal, so the tag must be a String with exactly that
      // text; any other tag, including one naming a different layout, throws
      // IllegalArgumentException carrying the received value. Every value the lookup can return, 1
      // to 28, has a case, so inside this switch the method either returns a binding or throws.
      switch(localizedLayoutId) {
        // Example: R.layout.activity_content_detail maps to 1 and lands here; with the tag
        // "layout/activity_content_detail_0" a new ActivityContentDetailBindingImpl is built on
        // every call, with nothing cached in this class.
        case  LAYOUT_ACTIVITYCONTENTDETAIL: {
          if ("layout/activity_content_detail_0".equals(tag)) {
            return new ActivityContentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_content_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUTTING: {
          if ("layout/activity_cutting_0".equals(tag)) {
            return new ActivityCuttingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cutting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGESHOW: {
          if ("layout/activity_image_show_0".equals(tag)) {
            return new ActivityImageShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCALSCREEN: {
          if ("layout/activity_local_screen_0".equals(tag)) {
            return new ActivityLocalScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_local_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMORE: {
          if ("layout/activity_more_0".equals(tag)) {
            return new ActivityMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAIHANG: {
          if ("layout/activity_pai_hang_0".equals(tag)) {
            return new ActivityPaiHangBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pai_hang is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTOALBUM: {
          if ("layout/activity_photo_album_0".equals(tag)) {
            return new ActivityPhotoAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTOPLAY: {
          if ("layout/activity_photo_play_0".equals(tag)) {
            return new ActivityPhotoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAY: {
          if ("layout/activity_play_0".equals(tag)) {
            return new ActivityPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLICING: {
          if ("layout/activity_splicing_0".equals(tag)) {
            return new ActivitySplicingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splicing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYURLPLAY: {
          if ("layout/activity_url_play_0".equals(tag)) {
            return new ActivityUrlPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_url_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVARIABLESPEED: {
          if ("layout/activity_variable_speed_0".equals(tag)) {
            return new ActivityVariableSpeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_variable_speed is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEODETAILSHOW: {
          if ("layout/activity_video_detail_show_0".equals(tag)) {
            return new ActivityVideoDetailShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_detail_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIP: {
          if ("layout/activity_vip_0".equals(tag)) {
            return new ActivityVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPPAY: {
          if ("layout/activity_vip_pay_0".equals(tag)) {
            return new ActivityVipPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_pay is invalid. Received: " + tag);
        }
        // The fra_ and fragment_ layouts follow the same pattern as the activity ones; only the
        // tag literal and the binding class built differ from case to case.
        case  LAYOUT_FRAMAINFOUR: {
          if ("layout/fra_main_four_0".equals(tag)) {
            return new FraMainFourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_four is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINMY: {
          if ("layout/fra_main_my_0".equals(tag)) {
            return new FraMainMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINONE: {
          if ("layout/fra_main_one_0".equals(tag)) {
            return new FraMainOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTHREE: {
          if ("layout/fra_main_three_0".equals(tag)) {
            return new FraMainThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_three is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTWO: {
          if ("layout/fra_main_two_0".equals(tag)) {
            return new FraMainTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_two is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAPAIHANG: {
          if ("layout/fra_paihang_0".equals(tag)) {
            return new FraPaihangBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_paihang is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTV: {
          if ("layout/fragment_tv_0".equals(tag)) {
            return new FragmentTvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tv is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICES: {
          if ("layout/item_devices_0".equals(tag)) {
            return new ItemDevicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_devices is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDIAL: {
          if ("layout/item_medial_0".equals(tag)) {
            return new ItemMedialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_medial is invalid. Received: " + tag);
        }
        // Last case, local number 28, the highest value in the lookup table.
        case  LAYOUT_POPUPWINDOWDEVICESSEARCH: {
          if ("layout/popup_window_devices_search_0".equals(tag)) {
            return new PopupWindowDevicesSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_window_devices_search is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, that is, for layouts not registered in
    // INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Variant for layouts whose inflation yields several root views; the tag is read from the first
   * view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id to local-number step as the single-view overload, with 0 again meaning an
    // unknown layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // A known layout whose first root has no tag throws here, as in the single-view overload.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, since none of the 28 layouts is handled as multi-root here, so
      // for a known layout with a tag, control falls through to return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a layout tag string to its framework resource id. Example:
   * "layout/fra_paihang_0" returns R.layout.fra_paihang. A null tag returns 0 before the map is
   * touched, and any string not in InnerLayoutIdLookup also returns 0, so 0 means unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup triggers its class initialization, which fills the map;
    // the Integer result is null for a missing key and is unboxed only after the null check.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR id back into its name through InnerBrLookup. Example: 3 gives "fileEntity" and 0
   * gives "_all"; ids outside 0 to 5 give null, since SparseArray.get returns null for a missing
   * key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this one depends on: the AndroidX base adapters mapper and the mapper from
   * the common library package named in full below. A new list with fresh mapper instances is
   * built on each call, and the capacity 2 matches the two entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds BR id to name pairs in a nested class, so the table is built only when
   * convertBrIdToString first reads sKeys, not when the outer class loads. The six entries mirror
   * the constants in BR; for example, OnClickListener is 1 and onClickListener is 5, two distinct
   * names that differ only in case.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Insertion order does not matter here, because SparseArray keeps its keys sorted, so
      // putting 1 before 0 still yields an ordered table.
      sKeys.put(1, "OnClickListener");
      sKeys.put(0, "_all");
      sKeys.put(2, "device");
      sKeys.put(3, "fileEntity");
      sKeys.put(4, "isSelected");
      sKeys.put(5, "onClickListener");
    }
  }

  /**
   * Maps tag strings to resource ids, the inverse of the tag checks in getDataBinder. Every
   * literal here must match its case's literal exactly, or getLayoutId and getDataBinder would
   * disagree about a layout. Like InnerBrLookup, it is built lazily on first access from
   * getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(28);

    static {
      // Each key ends in the same _0 suffix as the tag getDataBinder expects for that layout; for
      // example, "layout/activity_vip_0" maps to R.layout.activity_vip.
      sKeys.put("layout/activity_content_detail_0", R.layout.activity_content_detail);
      sKeys.put("layout/activity_cutting_0", R.layout.activity_cutting);
      sKeys.put("layout/activity_image_show_0", R.layout.activity_image_show);
      sKeys.put("layout/activity_launcher_0", R.layout.activity_launcher);
      sKeys.put("layout/activity_local_screen_0", R.layout.activity_local_screen);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_more_0", R.layout.activity_more);
      sKeys.put("layout/activity_pai_hang_0", R.layout.activity_pai_hang);
      sKeys.put("layout/activity_photo_album_0", R.layout.activity_photo_album);
      sKeys.put("layout/activity_photo_play_0", R.layout.activity_photo_play);
      sKeys.put("layout/activity_play_0", R.layout.activity_play);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_splicing_0", R.layout.activity_splicing);
      sKeys.put("layout/activity_url_play_0", R.layout.activity_url_play);
      sKeys.put("layout/activity_variable_speed_0", R.layout.activity_variable_speed);
      sKeys.put("layout/activity_video_detail_show_0", R.layout.activity_video_detail_show);
      sKeys.put("layout/activity_vip_0", R.layout.activity_vip);
      sKeys.put("layout/activity_vip_pay_0", R.layout.activity_vip_pay);
      sKeys.put("layout/fra_main_four_0", R.layout.fra_main_four);
      sKeys.put("layout/fra_main_my_0", R.layout.fra_main_my);
      sKeys.put("layout/fra_main_one_0", R.layout.fra_main_one);
      sKeys.put("layout/fra_main_three_0", R.layout.fra_main_three);
      sKeys.put("layout/fra_main_two_0", R.layout.fra_main_two);
      sKeys.put("layout/fra_paihang_0", R.layout.fra_paihang);
      sKeys.put("layout/fragment_tv_0", R.layout.fragment_tv);
      sKeys.put("layout/item_devices_0", R.layout.item_devices);
      sKeys.put("layout/item_medial_0", R.layout.item_medial);
      sKeys.put("layout/popup_window_devices_search_0", R.layout.popup_window_devices_search);
    }
  }
}
