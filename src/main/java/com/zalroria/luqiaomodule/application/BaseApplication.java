/*
 * Android application class that stores itself in a static field for app-wide access and keeps an
 * in-memory key/value cache plus a first-run flag. Startup is ordered: attachBaseContext installs
 * MultiDex, then onCreate publishes the instance and loads the SQLCipher native libraries before
 * LitePal is initialized.
 */
package com.zalroria.luqiaomodule.application;

import android.content.Context;
import android.support.multidex.MultiDex;
import android.text.TextUtils;

import com.zalroria.luqiaomodule.interfaces.BaseConstant;

import java.util.HashMap;

import net.sqlcipher.database.SQLiteDatabase;

import org.litepal.LitePal;
import org.litepal.LitePalApplication;

public class BaseApplication extends LitePalApplication implements BaseConstant {

    /**
     * Assigned in onCreate, so getApplication returns null before the application has been
     * created.
     */
    protected static BaseApplication instance;
    Context mContext;
    /**
     * Process-wide cache held only in memory, so its contents are lost when the process ends.
     */
    private HashMap<String,Object> cacheData=new HashMap<>();
    boolean isFirst = true;

    /**
     * 获取Application对象
     **/
    public static BaseApplication getApplication() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        mContext = this;

        //初始化sqlcipher
        SQLiteDatabase.loadLibs(this);
        //初始化数据库
        LitePal.initialize(this);
    }
    /**
     * 分包处理
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs in attachBaseContext so classes from secondary dex files can load before onCreate.
        MultiDex.install(this);
    }

    /**
     * Returns null both for a missing key and for a key stored with a null value.
     */
    public Object getData(String key) {
        if (cacheData.containsKey(key)) {
            return cacheData.get(key);
        }
        return null;
    }

    public void putData(String key, Object data) {
        // A null or empty key is silently ignored, so nothing is stored under "".
        if (!TextUtils.isEmpty(key)) {
            cacheData.put(key, data);
        }
    }

    /**
     * 清除缓存数据
     **/
    public void clearData() {
        if (cacheData != null)
            cacheData.clear();
    }

    public void removeDataByKey(String key){
        if (cacheData != null)
            cacheData.remove(key);
    }

    public boolean isFirst() {
        return isFirst;
    }

    public void setIsFirst(boolean isFirst) {
        this.isFirst = isFirst;
    }


}
