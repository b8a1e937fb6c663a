// Stand-in for AMap's location client (com.amap.api:location; it needs AMap's servers and the
// device's location services): one fix from Android's LocationManager, the newest last known
// location of the enabled providers, delivered on the main thread.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Context context;
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) throws Exception {
        this.context = context.getApplicationContext();
    }

    /**
     * Empty in this stub, so the client is created without privacy consent; the AMap SDK needs
     * both privacy calls first, or its constructor throws.
     */
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }

    /**
     * The option is ignored here: each startLocation gives one fix, unlike AMap's client, which
     * keeps locating by default.
     */
    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        Location last = null;
        AMapLocation result;
        try {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            for (String provider : manager.getProviders(true)) {
                Location l = manager.getLastKnownLocation(provider);
                if (l != null && (last == null || l.getTime() > last.getTime())) last = l;
            }
            result = last != null ? new AMapLocation(last) : failure(AMapLocation.ERROR_CODE_FAILURE_LOCATION, "no location fix");
        } catch (SecurityException e) {
            result = failure(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, e.getMessage());
        }
        AMapLocationListener l = listener;
        AMapLocation fix = result;
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.onLocationChanged(fix));
    }

    public void onDestroy() {
        listener = null;
    }

    private static AMapLocation failure(int code, String info) {
        return new AMapLocation(code, info);
    }
}
