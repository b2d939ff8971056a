// Stand-in for the AMap (高德) location SDK (not served by Maven Central): only what this app calls.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation aMapLocation);
}
