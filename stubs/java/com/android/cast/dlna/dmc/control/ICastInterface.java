/* Stand-in for the DLNA casting library's com.android.cast.dlna.dmc.control.ICastInterface (not
   served): CastEventListener hears how a cast ended. */
package com.android.cast.dlna.dmc.control;

public interface ICastInterface {
    interface CastEventListener {
        void onSuccess(String url);

        void onFailed(String message);
    }
}
