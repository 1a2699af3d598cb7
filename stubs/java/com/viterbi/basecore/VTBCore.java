/* Stand-in for the maker's ad service core (com.viterbi.basecore, not served): there is no ad
   network here, so init reports itself finished at once. */
package com.viterbi.basecore;

import android.content.Context;

public class VTBCore {
    public interface VTBCoreInitCallback {
        void initFinish();
    }

    public static void init(Context context, String appChannel, VTBCoreInitCallback callback) {
        callback.initFinish();
    }
}
