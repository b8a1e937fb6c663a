// Stand-in for the freight location SDK's shipping note (com.hdgq.locationlib); fields as the app reads and writes them.
package com.hdgq.locationlib.entity;

import java.io.Serializable;

public class ShippingNoteInfo implements Serializable {
    public String shippingNoteNumber;
    public String serialNumber;
    public String startCountrySubdivisionCode;
    public String startLocationText;
    public Double startLatitude;
    public Double startLongitude;
    public String endCountrySubdivisionCode;
    public String endLocationText;
    public Double endLatitude;
    public Double endLongitude;
    public String driverName;
    public String vehicleNumber;
    public long interval;
    public int sendCount;
    public int alreadySendCount;
}
