// Stand-in for the AMap (高德) map SDK (not served by Maven Central): only what this app calls.
package com.amap.api.maps.model;

/** A latitude/longitude pair. */
public class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
