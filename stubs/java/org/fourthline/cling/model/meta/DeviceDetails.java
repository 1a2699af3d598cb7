/* Stand-in for Cling's org.fourthline.cling.model.meta.DeviceDetails (not served): the friendly
   name shown to the user and the base URL the device is reached at. */
package org.fourthline.cling.model.meta;

import java.net.URL;

public class DeviceDetails {
    private final URL baseURL;
    private final String friendlyName;

    public DeviceDetails(URL baseURL, String friendlyName) {
        this.baseURL = baseURL;
        this.friendlyName = friendlyName;
    }

    public URL getBaseURL() {
        return baseURL;
    }

    public String getFriendlyName() {
        return friendlyName;
    }
}
