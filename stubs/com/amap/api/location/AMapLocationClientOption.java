// Stand-in for the AMap location SDK's client options (com.amap.api:location): only the once-location flag.
package com.amap.api.location;

public class AMapLocationClientOption {

    private boolean onceLocation;

    public boolean isOnceLocation() {
        return onceLocation;
    }

    public AMapLocationClientOption setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
        return this;
    }
}
