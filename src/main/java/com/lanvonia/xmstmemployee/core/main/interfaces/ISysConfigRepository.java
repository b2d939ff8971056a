/*
 * Config access used by the launch and main presenters. appInit emits once as a Single, while the
 * channel, privacy and menu queries are Observables that the presenters subscribe to. sendPushInfo
 * returns nothing.
 */
package com.lanvonia.xmstmemployee.core.main.interfaces;

import android.content.Context;

import com.lanvonia.xmstmemployee.core.main.entity.AppInitParamVo;
import com.lanvonia.xmstmemployee.core.main.entity.CheckResponse;
import com.lanvonia.xmstmemployee.core.main.entity.MenuWrapperVo;
import com.lanvonia.xmstmemployee.core.main.entity.PrivateVersionVo;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.HashMap;
import java.util.List;

public interface ISysConfigRepository {

    /**
     * 初始化app
     */
    Single<AppInitParamVo> appInit();

    /**
     * 查询渠道校验信息
     * @param channel
     * @param baseApkMD5
     */
    Observable<CheckResponse> queryChannelInfo(String channel, String baseApkMD5);

    /**
     * 隐私协议接口
     *
     * @return Observable<PrivateVersionVo>
     */
    Observable<PrivateVersionVo> privacyInitApi();
    /**
     * 查询菜单
     */
    Observable<List<MenuWrapperVo.ChildrenBean>> queryMenuList(HashMap<String, Object> paramMap);
    /**
     * 发送pushinfo
     * @param context
     */
    void sendPushInfo(Context context);
}
