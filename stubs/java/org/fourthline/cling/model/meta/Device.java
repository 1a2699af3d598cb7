/* Stand-in for Cling's org.fourthline.cling.model.meta.Device (not served): a UPnP device (a
   renderer found by DLNACastManager's search, or the local MediaServer) with its identity and
   details. The type parameters keep Cling's shape (identity, device, service). */
package org.fourthline.cling.model.meta;

/**
 * Cling's Device is abstract and bounds S by Service. This stub is neither.
 */
public class Device<DI extends DeviceIdentity, D extends Device, S> {
    private final DI identity;
    private final DeviceDetails details;

    public Device(DI identity, DeviceDetails details) {
        this.identity = identity;
        this.details = details;
    }

    public DI getIdentity() {
        return identity;
    }

    public DeviceDetails getDetails() {
        return details;
    }
}
