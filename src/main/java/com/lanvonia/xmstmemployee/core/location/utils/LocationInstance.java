/*
 * Keeps one shared AMap location client that fixes the device position, retries when a fix comes
 * back with coordinates near zero, and stores the last good fix as JSON in preferences. The
 * constructor, run once through getInstance, configures the client and registers this object as
 * its listener. startLocation restarts the client, and onLocationChanged either schedules another
 * start or accepts the fix, stops the client and caches it. The getters read the in-memory fix,
 * and getLastLocation falls back to the cached JSON when no fix has arrived in this process.
 */
package com.lanvonia.xmstmemployee.core.location.utils;

import android.content.Context;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;
import com.google.gson.Gson;
import com.zalroria.utilsmodule.util.PreferencesUtils;
import com.zalroria.utilsmodule.util.StringUtils;
import com.lanvonia.xmstmemployee.base.application.BusApplication;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

/**
 * @description 定位的单例
 */

public class LocationInstance implements AMapLocationListener {
    private Gson gson;

    public static final double DEFAULT_LAT = 24.477507;       //默认的纬度
    public static final double DEFAULT_LNG = 118.088592;      //默认的经度
    public static final String DEFAULT_CITY = "厦门市";
    public static final LatLng AMOY_DEFAULT_LATLNG = new LatLng(DEFAULT_LAT, DEFAULT_LNG);

    /**
     * onLocationChanged pre-increments before comparing, so bad fixes 1 to 4 each schedule a
     * restart and the fifth stops the client, giving at most four delayed restarts.
     */
    private final int MAX_LOCATE_RETRY_TIMES = 5;               //定位没找到 最大重试次数

    private static LocationInstance INSTANCE;

    public AMapLocationClient mLocationClient = null;

    /**
     * Set only when onLocationChanged accepts a fix; its coordinates are set to 0 once retries run
     * out.
     */
    AMapLocation mLocation;
    private LocationInstance(Context context) {
        // 初始化定位
        initLocation(context);
        gson = new Gson();
    }

    /**
     * Double-checked lazy creation; the context is used only by the first call, and later calls
     * ignore it.
     */
    public static LocationInstance getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (LocationInstance.class) {
                if (INSTANCE == null) {
                    INSTANCE = new LocationInstance(context);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * @method 获取经度，未定位时为0
     */
    public double getLongitude() {
        return  mLocation != null ? mLocation.getLongitude() : 0;
    }

    /**
     * @method 获取纬度，未定位时为0
     */
    public double getLatitude() {
        return  mLocation != null ? mLocation.getLatitude() : 0;
    }


    /**
     * @method 初始化高德定位
     */
    private void initLocation(Context context) {

        // The AMap SDK expects privacy display and consent to be reported before a client is
        // constructed, so these calls come first.
        AMapLocationClient.updatePrivacyShow(context, true, true);
        AMapLocationClient.updatePrivacyAgree(context, true);

        try {
            mLocationClient = new AMapLocationClient(context);

            mLocationClient.setLocationListener(this);

            AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // Continuous mode with a 1000 ms interval; updates keep coming until onLocationChanged
            // stops the client.
            mLocationOption.setInterval(1000);
            mLocationOption.setOnceLocationLatest(false);
            //关闭定位缓存
            mLocationOption.setLocationCacheEnable(false);
            // Network timeout of 10 * 1000 = 10000 ms.
            mLocationOption.setHttpTimeOut(10*1000);
            //设置当前定位场景为签到场景
            mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
            mLocationClient.setLocationOption(mLocationOption);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @method 开始定位
     */
    public void startLocation() {
        // Stopping first restarts a running session instead of calling start on it again; this
        // relies on initLocation having created the client.
        mLocationClient.stopLocation();
        mLocationClient.startLocation();
    }

    /**
     * @method 获取最后一次定位的纬度和经度，未定位时为{0, 0}
     */
    public double[] getLastKnownLocation() {
        // Index 0 holds latitude and index 1 longitude; reading the field once into a local keeps
        // both values from the same fix.
        double[] latLng = {0, 0};
        AMapLocation aMapLocation = mLocation;
        if (aMapLocation != null) {
            latLng[0] = aMapLocation.getLatitude();
            latLng[1] = aMapLocation.getLongitude();
        }

        return latLng;
    }

    /**
     * Without an in-memory fix, parses the JSON cached under "location"; when nothing is cached,
     * Gson is given "" and returns null, so the result can be null.
     */
    public AMapLocation getLastLocation() {
        AMapLocation aMapLocation = mLocation;
        if(aMapLocation == null){
            String locationJson = PreferencesUtils.getString(BusApplication.getContext(),"location");
            aMapLocation = gson.fromJson(StringUtils.isEmpty(locationJson) ? "" : locationJson, AMapLocation.class);
        }
        return aMapLocation;
    }

    /**
     * 定位失败的重试次数
     */
    int retryTimes = 0;

    /**
     * @description 定位请求回调
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Null callbacks are ignored and do not count as retries.
        if (null == aMapLocation) return;

        //如果经纬度不存在的话，尝试重复去取
        if (aMapLocation.getLatitude() < 0.1 || aMapLocation.getLongitude() < 0.1) {
            // Any coordinate below 0.1, negative ones included, counts as a failed fix; for
            // example, retryTimes 3 becomes 4, which is below 5, so another attempt is scheduled.
            if (++retryTimes < MAX_LOCATE_RETRY_TIMES) {
                double delaySeconds = 2;

                // Fires once after 2 seconds on RxJava's timer scheduler, and startLocation runs
                // there; the subscription is not kept.
                Observable.timer((long) delaySeconds, TimeUnit.SECONDS).subscribe(aLong -> {
                    startLocation();
                });

                Log.e("--LocationInstance-->", "第" + retryTimes + "次定位返回的latlng错误，延迟" + delaySeconds + "秒后重新请求定位");
            } else {
                // retryTimes is not reset here, so after a later outside call to startLocation, a
                // bad fix stops the client at once until a good fix resets the count.
                mLocationClient.stopLocation();
                //没必要继续重复了，把已有的定位置为(0, 0)
                if (mLocation != null) {
                    // getLastLocation then returns this zeroed object rather than the cached JSON,
                    // because mLocation is no longer null.
                    mLocation.setLatitude(0);
                    mLocation.setLongitude(0);
                }
                Log.e("--LocationInstance-->", "第" + retryTimes + "次定位返回的latlng错误，停止请求定位");
            }
        } else {
            // Stopping is needed because the client runs in continuous mode.
            mLocationClient.stopLocation();
            mLocation = aMapLocation;
            //正确返回时，重新置为0
            retryTimes = 0;

            //缓存本次定位结果
            String locationJson = gson.toJson(aMapLocation);
            // Cached so that getLastLocation has a fallback after the process restarts.
            PreferencesUtils.putString(BusApplication.getContext(), "location", locationJson);
        }
    }
}
