/* Stand-in for the DLNA casting library's cast object (com.android.cast.dlna, not served): what
   DLNACastManager.cast takes; the app's utils.CastObject implements it. */
package com.android.cast.dlna.core;

public interface ICast {
    String getUri();
}
