/*
 * Binds the user-menu query: the parameter map is converted into a body and posted through
 * queryUserMenuList, and the response is typed as a list of menu wrappers.
 */
package com.lanvonia.xmstmemployee.core.main.api;

import com.lanvonia.xmstmemployee.base.api.BusApi;
import com.lanvonia.xmstmemployee.core.main.entity.MenuWrapperVo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.Retrofit;

/**
 * @Desc：查询用户菜单
 */
public class QueryUserMenuApi extends BusApi<List<MenuWrapperVo>> {

    @Override
    protected Observable<?> getMethod(Retrofit retrofit, Map<String, Object> originalParams) {
        return retrofit.create(ApiSysConfigService.class).queryUserMenuList(convertMapToBody(originalParams));
    }
}
