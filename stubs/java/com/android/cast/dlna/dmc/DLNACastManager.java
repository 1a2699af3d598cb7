/* Stand-in for the DLNA casting library's com.android.cast.dlna.dmc.DLNACastManager (not served),
   the control point that finds TVs (renderers) and casts to them. No SSDP here: a search "finds"
   the renderers that the system property dlna.renderers names, as entries
   "friendly name|control URL" separated by ';' (e.g. "Living room TV|http://127.0.0.1:8200/ctl").
   cast() hands the media URL to the renderer as a UPnP AVTransport SetAVTransportURI SOAP request
   posted to that URL, and play() sends Play; the outcome reaches the registered CastEventListener
   on the main thread. */
package com.android.cast.dlna.dmc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.cast.dlna.core.ICast;
import com.android.cast.dlna.dmc.control.ICastInterface;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.DeviceDetails;
import org.fourthline.cling.model.meta.DeviceIdentity;
import org.fourthline.cling.model.types.UDN;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class DLNACastManager {
    public static final String RENDERERS_PROPERTY = "dlna.renderers";
    private static final DLNACastManager INSTANCE = new DLNACastManager();

    private final Map<String, Device<?, ?, ?>> renderers = new LinkedHashMap<>();
    private final List<OnDeviceRegistryListener> deviceListeners = new ArrayList<>();
    private ICastInterface.CastEventListener castEventListener;
    private Device<?, ?, ?> castDevice;

    public static DLNACastManager getInstance() {
        return INSTANCE;
    }

    /** Nothing to bind: the renderers come from the setting. */
    public void bindCastService(Context context) {
    }

    public void unbindCastService(Context context) {
    }

    /** Nothing to announce to: the renderers fetch the URL they are handed from the media server. */
    public void addMediaServer(Device<?, ?, ?> device) {
    }

    public void removeMediaServer(Device<?, ?, ?> device) {
    }

    public void registerDeviceListener(OnDeviceRegistryListener listener) {
        if (!deviceListeners.contains(listener)) {
            deviceListeners.add(listener);
        }
        // A new listener hears of the renderers already found, as a registry would tell it.
        for (Device<?, ?, ?> device : renderers.values()) {
            listener.onDeviceAdded(device);
        }
    }

    public void registerActionCallbacks(ICastInterface.CastEventListener listener) {
        castEventListener = listener;
    }

    public void unregisterListener(Object listener) {
        deviceListeners.remove(listener);
        if (castEventListener == listener) {
            castEventListener = null;
        }
    }

    /** type and maxSeconds are a real search's device type and time limit; the setting is read at once. */
    public void search(Object type, int maxSeconds) {
        Map<String, Device<?, ?, ?>> found = new LinkedHashMap<>();
        for (String entry : System.getProperty(RENDERERS_PROPERTY, "").split(";")) {
            int bar = entry.indexOf('|');
            if (bar < 0) continue;
            String url = entry.substring(bar + 1).trim();
            Device<?, ?, ?> device = renderers.get(url);
            try {
                if (device == null) {
                    device = new Device<>(new DeviceIdentity(new UDN(UUID.nameUUIDFromBytes(url.getBytes(StandardCharsets.UTF_8)).toString())),
                            new DeviceDetails(new URL(url), entry.substring(0, bar).trim()));
                }
                found.put(url, device);
            } catch (IOException e) {
                // Not a URL: nothing answers there.
            }
        }
        for (Map.Entry<String, Device<?, ?, ?>> old : renderers.entrySet()) {
            if (!found.containsKey(old.getKey())) {
                for (OnDeviceRegistryListener listener : new ArrayList<>(deviceListeners)) listener.onDeviceRemoved(old.getValue());
            }
        }
        renderers.clear();
        renderers.putAll(found);
        for (Device<?, ?, ?> device : found.values()) {
            for (OnDeviceRegistryListener listener : new ArrayList<>(deviceListeners)) listener.onDeviceAdded(device);
        }
    }

    public void cast(Device<?, ?, ?> device, ICast object) {
        String uri = object.getUri();
        send(device, "SetAVTransportURI", "<CurrentURI>" + escape(uri) + "</CurrentURI><CurrentURIMetaData></CurrentURIMetaData>", () -> {
            castDevice = device;
            if (castEventListener != null) castEventListener.onSuccess(uri);
        });
    }

    public void play() {
        send(castDevice, "Play", "<Speed>1</Speed>", () -> { });
    }

    /** Posts the AVTransport action to the renderer off the main thread; answers on the main thread. */
    private void send(Device<?, ?, ?> device, String action, String args, Runnable onDone) {
        URL control = device.getDetails().getBaseURL();
        String body = "<?xml version=\"1.0\" encoding=\"utf-8\"?><s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\""
                + " s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><s:Body><u:" + action
                + " xmlns:u=\"urn:schemas-upnp-org:service:AVTransport:1\"><InstanceID>0</InstanceID>" + args
                + "</u:" + action + "></s:Body></s:Envelope>";
        new Thread(() -> {
            String error = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) control.openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "text/xml; charset=\"utf-8\"");
                connection.setRequestProperty("SOAPACTION", "\"urn:schemas-upnp-org:service:AVTransport:1#" + action + "\"");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
                int code = connection.getResponseCode();
                if (code != HttpURLConnection.HTTP_OK) {
                    error = action + ": HTTP " + code;
                }
                connection.disconnect();
            } catch (IOException e) {
                error = action + ": " + e;
            }
            String failure = error;
            ICastInterface.CastEventListener listener = castEventListener;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (failure == null) {
                    onDone.run();
                } else if (listener != null) {
                    listener.onFailed(failure);
                }
            });
        }).start();
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
