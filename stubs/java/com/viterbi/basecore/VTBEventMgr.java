/* Stand-in for the maker's ad service (com.viterbi.basecore, not served): the screens report their
   ad slots here (splash, first start, banners, native "express" slots, interstitials); this
   stand-in shows no ad, leaves the containers empty, and calls each callback at once. */
package com.viterbi.basecore;

import android.app.Activity;
import android.view.ViewGroup;

public class VTBEventMgr {
    private static final VTBEventMgr INSTANCE = new VTBEventMgr();

    public interface EventCallback {
        void eventFinish();
    }

    public static VTBEventMgr getInstance() {
        return INSTANCE;
    }

    /** Splash ad slot: no ad, so the splash is over at once. */
    public void statEventSplash(Activity activity, ViewGroup container, EventCallback callback) {
        callback.eventFinish();
    }

    public void statEventFirst(Activity activity) {
    }

    public void statEventBanner(Activity activity, ViewGroup container) {
    }

    public void statEventExpress(Activity activity, ViewGroup container) {
    }

    public void statEventActivity(Activity activity) {
    }

    /** Ad before an action: no ad, so the action goes on at once. */
    public void statEventCommon(Activity activity, EventCallback callback) {
        callback.eventFinish();
    }
}
