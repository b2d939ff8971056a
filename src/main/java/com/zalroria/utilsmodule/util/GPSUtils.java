package com.zalroria.utilsmodule.util;

import android.content.Context;
import android.location.LocationManager;

public class GPSUtils {

    private GPSUtils() {
        throw new AssertionError();
    }

    /**
     * GPS或网络定位是否开启
     */
    public static boolean isGpsOpen(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (lm == null) {
            return false;
        }
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
}
