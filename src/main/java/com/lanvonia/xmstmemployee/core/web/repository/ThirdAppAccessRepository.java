/*
 * Supplies one process-wide repository. It wraps a page url in a single-entry map under the key
 * url, hands it to ThirdAppGatewayApi.loadData and returns that call's Observable unchanged.
 */
package com.lanvonia.xmstmemployee.core.web.repository;

import com.lanvonia.xmstmemployee.core.web.api.ThirdAppGatewayApi;
import com.lanvonia.xmstmemployee.core.web.entity.AppRequestVo;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class ThirdAppAccessRepository implements IThirdAppAccessRepository {

    /**
     * Created when the class initializes, so getInstance hands this one shared instance to every
     * caller.
     */
    private static ThirdAppAccessRepository INSTANCE = new ThirdAppAccessRepository();

    protected String TAG = this.getClass().getSimpleName();

    public static ThirdAppAccessRepository getInstance(){
        if (INSTANCE == null){
            synchronized (ThirdAppAccessRepository.class) {
                if (INSTANCE == null){
                    INSTANCE = new ThirdAppAccessRepository();
                }
            }
        }
        return INSTANCE;
    }

    private ThirdAppGatewayApi thirdAppGatewayApi = new ThirdAppGatewayApi();

    @Override
    public Observable<AppRequestVo> getAppRequestData(String url) {
        Map<String, Object> map = new HashMap<>();
        map.put("url", url);
        return thirdAppGatewayApi.loadData(map);
    }
}
