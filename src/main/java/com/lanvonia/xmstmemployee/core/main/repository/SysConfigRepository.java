/*
 * Singleton repository for start-up configuration, the channel/signature check, the privacy
 * version and the user's menu, each loaded through its own API object, plus a fire-and-forget
 * upload of the push registration ID. appInit reads the network first and stores the result in the
 * LitePal database, reading the stored row only if the network completes with no item. It keeps
 * the result in the static mAppInitParam and posts it on EventBus. queryMenuList keeps the
 * filtered menu in the static curMenuList and reuses it while isNeedRequest judges it fresh for
 * the same logged-in user; getCurMenuList hands out a copy.
 */
package com.lanvonia.xmstmemployee.core.main.repository;

import android.content.Context;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.zalroria.luqiaomodule.model.EventBusMessage;
import com.lanvonia.xmstmemployee.base.constant.BusinessProperty;
import com.lanvonia.xmstmemployee.core.main.api.AppInitApi;
import com.lanvonia.xmstmemployee.core.main.api.PrivacyInitApi;
import com.lanvonia.xmstmemployee.core.main.api.QueryChannelInfoApi;
import com.lanvonia.xmstmemployee.core.main.api.QueryUserMenuApi;
import com.lanvonia.xmstmemployee.core.main.entity.AppInitParamVo;
import com.lanvonia.xmstmemployee.core.main.entity.CheckResponse;
import com.lanvonia.xmstmemployee.core.main.entity.MenuWrapperVo;
import com.lanvonia.xmstmemployee.core.main.entity.PrivateVersionVo;
import com.lanvonia.xmstmemployee.core.main.interfaces.ISysConfigRepository;
import com.lanvonia.xmstmemployee.core.member.entity.CommonRepositoryVo;
import com.lanvonia.xmstmemployee.core.usercenter.api.SendPushInfoApi;
import com.lanvonia.xmstmemployee.core.usercenter.entity.UserInfo;
import com.lanvonia.xmstmemployee.core.venue.repository.VenueRepository;
import com.lanvonia.xmstmemployee.utils.SigningUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.litepal.crud.DataSupport;

public class SysConfigRepository implements ISysConfigRepository , BusinessProperty {

    static String TAG = SysConfigRepository.class.getSimpleName();
    /**
     * Created when the class loads, so the null branch in getInstance is only a guard.
     */
    private static SysConfigRepository INSTANCE = new SysConfigRepository();
    /**
     * Written only by appInit: the loaded value on success, a default on error.
     */
    private static AppInitParamVo mAppInitParam;
    /**
     * Null means no cached menu, and isNeedRequest then always asks for a request.
     */
    private static CommonRepositoryVo<MenuWrapperVo.ChildrenBean> curMenuList ;  //缓存的菜单列表
    /**
     * Set when a non-empty menu is cached and reset to empty by isNeedRequest on a logout or user
     * change, so a cache built for one user is refetched for the next.
     */
    private String lastUserId = "";   //记录上次登录用户ID
    private SysConfigRepository() {
    }

    public static SysConfigRepository getInstance() {
        if (INSTANCE == null) {
            synchronized (SysConfigRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new SysConfigRepository();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * One instance of each API, since the repository itself is a singleton.
     */
    QueryChannelInfoApi queryChannelInfoApi = new QueryChannelInfoApi();
    AppInitApi appInitApi = new AppInitApi();
    SendPushInfoApi sendPushInfoApi=new SendPushInfoApi();
    private PrivacyInitApi privacyInitApi = new PrivacyInitApi();
    private QueryUserMenuApi queryUserMenuApi = new QueryUserMenuApi();

    @Override
    public Single<AppInitParamVo> appInit() {
        // Runs at subscription: emits the first stored row and completes.
        Observable<AppInitParamVo> diskObs = Observable.create(e -> {
            Log.i(TAG, "fromDatabase");
            AppInitParamVo appInitParamVo = DataSupport.findFirst(AppInitParamVo.class);
            e.onNext(appInitParamVo);
            e.onComplete();
        });

        HashMap<String, Object> params = new HashMap<>();
        // deleteAll before save keeps at most one stored row, which is the one diskObs's findFirst
        // reads back.
        Observable<AppInitParamVo> netWorkObs = appInitApi.loadData(params)
                .doOnNext(appInitParamVo -> {
                    Log.i(TAG, "fromNetwork");
                    DataSupport.deleteAll(AppInitParamVo.class);
                    appInitParamVo.save();
                });
        //只要有一个有数据就行
        return Observable.concat(netWorkObs, diskObs).firstOrError()
                .doOnSuccess(appInitParamVo -> {
                    // Concat subscribes the network first and takes its first item; the disk read
                    // runs only if the network completes empty, and an error from either source
                    // ends the Single.
                    mAppInitParam = appInitParamVo;
                    // Publishes the loaded value on the default bus with code 66 for subscribers
                    // outside this class.
                    EventBus.getDefault().post(new EventBusMessage<>(66, appInitParamVo));
                    Log.i(TAG, "appInit: saveToDatabase");
                }).doOnError(throwable -> {
                    // Only records a default value; the error still reaches the subscriber.
                    mAppInitParam = AppInitParamVo.initDefault(); //异常情况下重构一个数据返回
                    Log.i(TAG, "appInit: initDefault");
                });
    }

    @Override
    public void sendPushInfo(Context context) {
        //请求上传推送ID接口，推送渠道号类型：1、极光
        String pushId = JPushInterface.getRegistrationID(context);
        HashMap<String, Object> params = new HashMap<>();
        params.put("pushRegId", pushId);
        params.put("pushVendor", "1");
        // Nothing is returned or disposed; success and failure are only logged.
        sendPushInfoApi.loadData(params)
                .subscribe(o2 -> {
                            Log.e(TAG, "sendPushInfo: succeed");
                        },
                        throwable -> {
                            Log.e(TAG, "sendPushInfo: failed");
                        });
    }

    @Override
    public Observable<CheckResponse> queryChannelInfo(String storeChannel, String sha1md5) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("storeChannel", storeChannel);
        params.put("channelContent", sha1md5);
        return queryChannelInfoApi.loadData(params);
    }

    @Override
    public Observable<PrivateVersionVo> privacyInitApi() {
        HashMap<String, Object> params = new HashMap<>();
        return privacyInitApi.loadData(params);
    }

    @Override
    public Observable<List<MenuWrapperVo.ChildrenBean>> queryMenuList(HashMap<String, Object> params) {
        // Trace: menu cached at minute 0 for the same user, call at minute 3 gives 180000 ms,
        // which is not above 300000, and the list is non-empty, so the cache is served; at minute
        // 6 the network is asked again.
        if(isNeedRequest(curMenuList, true, 5)){
            return queryUserMenuApi.loadData(params)
                    .flatMap(new Function<List<MenuWrapperVo>, ObservableSource<List<MenuWrapperVo.ChildrenBean>>>() {
                        @Override
                        public ObservableSource<List<MenuWrapperVo.ChildrenBean>> apply(List<MenuWrapperVo> menuWrapperVos) throws Exception {
                            // Only top-level entries named employeeAppManage contribute, and only
                            // their children, appended in order; null entries are skipped and no
                            // match yields an empty list.
                            List<MenuWrapperVo.ChildrenBean> list = new ArrayList<>();
                            //员工应用管理:employeeAppManage
                            for (MenuWrapperVo wrapperVo : menuWrapperVos) {
                                if(wrapperVo == null){
                                    continue;
                                }
                                if ("employeeAppManage".equals(wrapperVo.menuEnName)){
                                    if (wrapperVo.children != null && wrapperVo.children.size() > 0) {
                                        list.addAll(wrapperVo.children);
                                    }
                                }
                            }
                            return Observable.just(list);
                        }
                    })
                    .doOnNext(menuList -> {
                        // An empty result is not cached, so the next call requests again; it drops the
                        // previous user's menu, so that one is not served.
                        if (menuList != null && menuList.size() > 0) {
                            // Recorded with the cache so a later call can tell whether the same
                            // user is asking.
                            lastUserId = UserInfo.getInstance().userId;
                            curMenuList = new CommonRepositoryVo<>(null,menuList, VenueRepository.getVenueId());
                        } else {
                            curMenuList = null;
                        }
                        // Posted after every network result, whether or not it was cached.
                        EventBus.getDefault().post(new EventBusMessage<>(14));
                    });
        }else {
            // curMenuList is non-null here, because isNeedRequest returns true whenever it is
            // null.
            return Observable.just(curMenuList.dataList);
        }
    }


    /**
     * 对外提供的缓存菜单
     * @return
     */
    public static List<MenuWrapperVo.ChildrenBean> getCurMenuList(){
        // A new list, empty when nothing is cached, so callers can add or remove items without
        // changing the cache.
        List<MenuWrapperVo.ChildrenBean> list = new ArrayList<>();
        if(curMenuList != null){
            list.addAll(curMenuList.dataList);
        }
        return list;
    }

    /**
     * 是否需要重新请求
     * @param commonRepositoryVo
     * @param isArrayList
     * @param duringLimitTime 分钟
     * @return
     */
    public boolean isNeedRequest(CommonRepositoryVo commonRepositoryVo, boolean isArrayList, int duringLimitTime) {
        // Null means nothing has been cached yet, so the menu must be requested.
        if(commonRepositoryVo==null)
            return true;

        UserInfo userInfo = UserInfo.getInstance();
        // A missing UserInfo, a logged-out user or a different user ID clears lastUserId and
        // forces a request.
        if(userInfo!=null && userInfo.isLogIn() && userInfo.userId.equals(lastUserId)){
            long currentTimeMillis = SigningUtils.getRealServiceTs();
            long lastRequestTimeMillis = commonRepositoryVo.lastRequestTime;
            // Minutes to milliseconds, e.g. 5 gives 300000.
            long during = duringLimitTime*60*1000;
            // Strictly greater, so a cache exactly duringLimitTime minutes old still counts as
            // fresh.
            boolean duringIsValid = currentTimeMillis - lastRequestTimeMillis > during;
            if(duringIsValid){
                return true;
            }
            // Within the time window, an empty list (or, when not in list mode, a null data) still
            // forces a request.
            if(isArrayList){
                return commonRepositoryVo.dataList == null||commonRepositoryVo.dataList.size()<1;
            }else{
                return commonRepositoryVo.data == null;
            }
        }else{
            lastUserId ="";
            return true;
        }
    }

}
