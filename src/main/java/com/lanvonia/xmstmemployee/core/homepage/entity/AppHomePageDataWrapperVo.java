/*
 * Keeps a single process-wide copy of the home page data, backed by a LitePal table. getInstance
 * lazily loads the first stored row, or an empty object if there is none. synchronizeSave copies
 * fresh fields from a downloaded object into that instance and then calls saveToDatabase.
 * saveToDatabase wipes the table and writes one new row, so after a successful save the table
 * holds exactly one record.
 */
package com.lanvonia.xmstmemployee.core.homepage.entity;

import com.lanvonia.xmstmemployee.core.notice.entity.NoticeVo;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.litepal.crud.DataSupport;

/**
 * 首页数据
 */
public class AppHomePageDataWrapperVo extends DataSupport implements Serializable {

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully assigned
     * instance to other threads.
     */
    private static volatile AppHomePageDataWrapperVo instance;

    private AppHomePageDataWrapperVo() {
    }

    /**
     * 从数据库加载数据
     */
    private static void loadHomePageData(){
        // Reads whatever row was saved last. If the table is empty, a fresh object is used
        // instead, with null lists, a null map and qrCodeErrCorrectLv 0.
        AppHomePageDataWrapperVo any = DataSupport.findFirst(AppHomePageDataWrapperVo.class);
        if (any!=null){
            instance = any;
        }else {
            instance = new AppHomePageDataWrapperVo();
        }
    }

    public static AppHomePageDataWrapperVo getInstance() {
        if (instance == null){
            synchronized (AppHomePageDataWrapperVo.class){
                // The second check inside the lock stops two threads that both saw null from
                // loading twice.
                if (instance == null) {
                    loadHomePageData();
                }
            }
        }
        return instance;
    }

    /**
     * 缓存首页在线数据
     * @param temp
     */
    public void synchronizeSave(AppHomePageDataWrapperVo temp) {

        // The lists and the map are shared by reference with temp, not copied, so later changes to
        // temp's collections show up here.
        appBizTypeList = temp.appBizTypeList;
        noticeList = temp.noticeList;
        bgAdList = temp.bgAdList;
        adInMinePage = temp.adInMinePage;

        initParam = temp.initParam;
        qrCodeErrCorrectLv = temp.qrCodeErrCorrectLv;

        saveToDatabase();
    }

    /**
     * 保存数据
     */
    public void saveToDatabase(){
        // Clearing the table first keeps only one stored record; if saveThrows then fails, the
        // table is left empty.
        DataSupport.deleteAll(AppHomePageDataWrapperVo.class);
        // The fields are copied onto a new object, and that object is what gets saved.
        AppHomePageDataWrapperVo temp = new AppHomePageDataWrapperVo();
        temp.appBizTypeList = appBizTypeList;
        temp.noticeList = noticeList;
        temp.bgAdList = bgAdList;
        temp.adInMinePage = adInMinePage;
        temp.initParam = initParam;
        temp.qrCodeErrCorrectLv = qrCodeErrCorrectLv;
        temp.saveThrows();
    }


    //<editor-fold desc="===== Fields =====">

    public List<AppBizTypeVo> appBizTypeList;// 业务类型列表
    public List<NoticeVo> noticeList;//  公告列表
    public List<OpeAdvertisingVo> bgAdList;//  背景图(广告背景图)
    public OpeAdvertisingVo adInMinePage;//  我的 页 广告 封面图
    public Map<String, String> initParam;//  平台配置参数
    public int qrCodeErrCorrectLv;//  二维码容错级别

    //</editor-fold>
}
