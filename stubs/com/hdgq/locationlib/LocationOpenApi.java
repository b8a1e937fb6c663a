// Stand-in for the freight location SDK (com.hdgq.locationlib.LocationOpenApi): keeps the credentials and the
// running shipping notes in memory and answers through the caller's listener; nothing leaves the device.
package com.hdgq.locationlib;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;
import com.hdgq.locationlib.listener.OnSendResultListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LocationOpenApi {
    /** Upload interval the platform hands back with every sent note, in ms. */
    static final long SEND_INTERVAL = 120_000L;
    private static Application application;
    private static String authorised;
    private static final Map<String, ShippingNoteInfo> running = new LinkedHashMap<>();

    public static synchronized void init(Application context) {
        application = context;
    }

    public static synchronized void auth(Context context, String appId, String appSecurity, String enterpriseSenderCode,
                                         String environment, OnResultListener listener) {
        if (application == null || TextUtils.isEmpty(appId) || TextUtils.isEmpty(appSecurity)
                || TextUtils.isEmpty(enterpriseSenderCode) || TextUtils.isEmpty(environment)) {
            listener.onFailure("888881", "sdk not initialised or credentials empty");
            return;
        }
        authorised = appId + "/" + enterpriseSenderCode + "/" + environment;
        listener.onSuccess(new ArrayList<>(running.values()));
    }

    public static void start(Context context, String vehicleNumber, String driverName, String remark,
                             ShippingNoteInfo[] notes, OnResultListener listener) {
        begin(vehicleNumber, driverName, notes, listener);
    }

    public static void restart(Context context, String vehicleNumber, String driverName, String remark,
                               ShippingNoteInfo[] notes, OnResultListener listener) {
        begin(vehicleNumber, driverName, notes, listener);
    }

    public static void stop(Context context, String vehicleNumber, String driverName, String remark,
                            ShippingNoteInfo[] notes, OnResultListener listener) {
        end(notes, listener);
    }

    public static void pause(Context context, String vehicleNumber, String driverName, String remark,
                             ShippingNoteInfo[] notes, OnResultListener listener) {
        end(notes, listener);
    }

    /**
     * Only checks that each note is running and bumps its counters; unlike the SDK, it reads no
     * position and uploads nothing.
     */
    public static synchronized void send(Context context, String vehicleNumber, String driverName, String remark,
                                         ShippingNoteInfo[] notes, OnSendResultListener listener) {
        if (authorised == null) {
            listener.onFailure("888883", "not authorised", Arrays.asList(notes));
            return;
        }
        List<ShippingNoteInfo> sent = new ArrayList<>();
        for (ShippingNoteInfo note : notes) {
            ShippingNoteInfo kept = running.get(key(note));
            if (kept == null) {
                listener.onFailure("888884", "shipping note " + note.shippingNoteNumber + " is not running", Arrays.asList(notes));
                return;
            }
            kept.interval = SEND_INTERVAL;
            kept.sendCount++;
            kept.alreadySendCount++;
            sent.add(kept);
        }
        listener.onSuccess(sent);
    }

    private static synchronized void begin(String vehicleNumber, String driverName, ShippingNoteInfo[] notes, OnResultListener listener) {
        if (authorised == null) {
            listener.onFailure("888883", "not authorised");
            return;
        }
        for (ShippingNoteInfo note : notes) {
            note.vehicleNumber = vehicleNumber;
            note.driverName = driverName;
            running.put(key(note), note);
        }
        listener.onSuccess(new ArrayList<>(Arrays.asList(notes)));
    }

    private static synchronized void end(ShippingNoteInfo[] notes, OnResultListener listener) {
        if (authorised == null) {
            listener.onFailure("888883", "not authorised");
            return;
        }
        for (ShippingNoteInfo note : notes) {
            running.remove(key(note));
        }
        listener.onSuccess(new ArrayList<>(Arrays.asList(notes)));
    }

    private static String key(ShippingNoteInfo note) {
        return note.shippingNoteNumber + "#" + note.serialNumber;
    }
}
