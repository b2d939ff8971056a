// Stand-in for the AMap (高德) location SDK (not served by Maven Central): only what this app calls.
// The device's position is a setting: Java system properties "museum.lat" / "museum.lng"
// (default 24.48, 118.09) and, for the address, "museum.province" / "museum.city" /
// "museum.district" / "museum.adCode" (default 福建省 / 厦门市 / 思明区 / 350203).
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Delivers fixes to the listener on the main thread, the first one right after startLocation and
 * then one per option interval, until stopLocation.
 */
public class AMapLocationClient {

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    private final Runnable deliver = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            AMapLocationListener l = listener;
            if (l != null) {
                l.onLocationChanged(currentFix());
            }
            if (started && option.getInterval() > 0) {
                handler.postDelayed(this, option.getInterval());
            }
        }
    };

    public AMapLocationClient(Context context) throws Exception {
        if (context == null) {
            throw new Exception("context is null");
        }
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    public void startLocation() {
        handler.removeCallbacks(deliver);
        started = true;
        handler.post(deliver);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(deliver);
    }

    private static AMapLocation currentFix() {
        AMapLocation location = new AMapLocation();
        location.setLatitude(number("museum.lat", 24.48));
        location.setLongitude(number("museum.lng", 118.09));
        location.setProvince(System.getProperty("museum.province", "福建省"));
        location.setCity(System.getProperty("museum.city", "厦门市"));
        location.setDistrict(System.getProperty("museum.district", "思明区"));
        location.setAdCode(System.getProperty("museum.adCode", "350203"));
        return location;
    }

    private static double number(String key, double def) {
        String value = System.getProperty(key);
        if (value == null || value.trim().isEmpty()) {
            return def;
        }
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
