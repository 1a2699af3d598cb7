/* Replacement for the DLNA casting library's com.android.cast.dlna.dms.MediaServer (not served):
   an HTTP server on loopback (NanoHTTPD) that serves the device's files by their absolute path,
   so getBaseUrl() + file.getPath() fetches that file; getDevice() is the server as a UPnP device
   for DLNACastManager.addMediaServer/removeMediaServer. */
package com.android.cast.dlna.dms;

import android.content.Context;
import android.webkit.MimeTypeMap;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.DeviceDetails;
import org.fourthline.cling.model.meta.DeviceIdentity;
import org.fourthline.cling.model.types.UDN;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.UUID;

import fi.iki.elonen.NanoHTTPD;

public class MediaServer {
    private final Device<?, ?, ?> device;
    private final NanoHTTPD server = new NanoHTTPD("127.0.0.1", 0) {
        @Override
        public Response serve(IHTTPSession session) {
            File file = new File(session.getUri());
            if (!file.isFile()) {
                return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Not found: " + session.getUri());
            }
            String extension = MimeTypeMap.getFileExtensionFromUrl(file.getName());
            String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            try {
                return newFixedLengthResponse(Response.Status.OK, mime == null ? "application/octet-stream" : mime,
                        new FileInputStream(file), file.length());
            } catch (IOException e) {
                return newFixedLengthResponse(Response.Status.INTERNAL_ERROR, MIME_PLAINTEXT, e.toString());
            }
        }
    };

    public MediaServer(Context context) {
        device = new Device<>(new DeviceIdentity(new UDN(UUID.randomUUID().toString())),
                new DeviceDetails(null, context.getPackageName() + " media server"));
    }

    public void start() {
        try {
            server.start(NanoHTTPD.SOCKET_READ_TIMEOUT, true);
        } catch (IOException e) {
            throw new IllegalStateException("MediaServer could not listen", e);
        }
    }

    public void stop() {
        server.stop();
    }

    public Device<?, ?, ?> getDevice() {
        return device;
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getListeningPort();
    }
}
