/*
 * Lazily created singleton that routes notice-feature requests to one of four API objects by
 * advertisement type. Type 0 (notice) goes to the public notice list and detail endpoints; every
 * other type goes to the advertising ones. Presenters call listFirstPage before listNextPage, with
 * the same "advType" in the map, so the paging state of one API object carries over between calls.
 */
package com.lanvonia.xmstmemployee.core.notice.repository;

import com.zalroria.luqiaomodule.model.PageData;
import com.lanvonia.xmstmemployee.base.constant.BusinessProperty;
import com.lanvonia.xmstmemployee.core.notice.HomeAdvTypeEnum;
import com.lanvonia.xmstmemployee.core.notice.api.ListBusNoticeApi;
import com.lanvonia.xmstmemployee.core.notice.api.QueryDetailApi;
import com.lanvonia.xmstmemployee.core.notice.api.QueryNoticeDetailApi;
import com.lanvonia.xmstmemployee.core.notice.api.QueryPageListApi;
import com.lanvonia.xmstmemployee.core.notice.entity.NoticeVo;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class NoticeRepository implements INoticeRepository, BusinessProperty {

    /**
     * Set by getInstance on first use.
     */
    private static NoticeRepository INSTANCE;

    /**
     * The four API objects are built once with the singleton and reused for every call.
     */
    ListBusNoticeApi listBusNoticeApi = new ListBusNoticeApi();

    private QueryNoticeDetailApi queryNoticeDetailApi = new QueryNoticeDetailApi();

    private QueryPageListApi queryPageListApi = new QueryPageListApi();

    private QueryDetailApi queryDetailApi = new QueryDetailApi();


    /**
     * The second null check, made under the class lock, stops two threads that both saw null from
     * each building an instance.
     */
    public static NoticeRepository getInstance() {
        if (INSTANCE == null) {
            synchronized (NoticeRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new NoticeRepository();
                }
            }
        }
        return INSTANCE;
    }

    private NoticeRepository() {

    }

    @Override
    public Observable<PageData<NoticeVo>> listFirstPage(Map<String, Object> paramMap) {

        // The map must hold "advType" as a boxed Integer; a missing key throws
        // NullPointerException on unboxing. Type 0 uses the notice list; any other value, such as
        // 1 or 4, uses the advertising list.
        int advType = (int) paramMap.get("advType");

        if (advType == HomeAdvTypeEnum.HOME_ADV_TYPE_NOTICE.type) {
            return listBusNoticeApi.loadFirstPage(paramMap);
        } else {
            return queryPageListApi.loadFirstPage(paramMap);
        }
    }

    @Override
    public Observable<PageData<NoticeVo>> listNextPage(Map<String, Object> paramMap) {
        // Same routing as listFirstPage, so the next page continues on the API object that served
        // the first page.
        int advType = (int) paramMap.get("advType");

        if (advType == HomeAdvTypeEnum.HOME_ADV_TYPE_NOTICE.type) {
            return listBusNoticeApi.loadNextPage(paramMap);
        } else {
            return queryPageListApi.loadNextPage(paramMap);
        }
    }

    @Override
    public Observable<NoticeVo> queryNoticeDetail(String id, int advType) {
        HashMap<String, Object> param = new HashMap<>();
        // Concatenating with "" stores a String even when id is null, where it becomes "null", so
        // the detail APIs' String cast succeeds.
        param.put("id", id + "");

        // Only type 0 uses the notice detail endpoint; every other code, including unknown ones,
        // uses advertising detail.
        if(advType==HomeAdvTypeEnum.HOME_ADV_TYPE_NOTICE.type){

            return queryNoticeDetailApi.loadData(param);
        }else {

            return queryDetailApi.loadData(param);
        }

    }
}
