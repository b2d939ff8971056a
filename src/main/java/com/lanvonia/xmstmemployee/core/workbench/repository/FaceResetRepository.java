/*
 * Lazily created singleton that forwards face-photo lookups, photo updates and paged operation-log
 * queries to three API objects. Parameter maps go to the APIs as given; unlike the ticket
 * repositories here, nothing adds a venue id and nothing is cached.
 */
package com.lanvonia.xmstmemployee.core.workbench.repository;

import com.zalroria.luqiaomodule.model.PageData;
import com.lanvonia.xmstmemployee.core.workbench.api.QueryBiometricOperateLogApi;
import com.lanvonia.xmstmemployee.core.workbench.api.QueryPhotoEmployeeApi;
import com.lanvonia.xmstmemployee.core.workbench.api.UpdatePhotoEmployeeApi;
import com.lanvonia.xmstmemployee.core.workbench.entity.VisitorInfoVo;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class FaceResetRepository implements IFaceResetRepository {
    private static FaceResetRepository INSTANCE;
    private QueryPhotoEmployeeApi queryPhotoEmployeeApi;
    private UpdatePhotoEmployeeApi updatePhotoEmployeeApi;
    private QueryBiometricOperateLogApi queryBiometricOperateLogApi;

    /**
     * Private so instances come only from getInstance; each API object is built once and reused
     * for every call.
     */
    private FaceResetRepository() {
        queryPhotoEmployeeApi = new QueryPhotoEmployeeApi();
        updatePhotoEmployeeApi = new UpdatePhotoEmployeeApi();
        queryBiometricOperateLogApi = new QueryBiometricOperateLogApi();
    }

    /**
     * Double-checked locking: the outer test skips the lock once the instance exists, and the
     * inner test stops two threads that both saw null from each building one.
     */
    public static FaceResetRepository getInstance() {
        if (INSTANCE == null) {
            synchronized (FaceResetRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new FaceResetRepository();
                }
            }
        }

        return INSTANCE;
    }

    @Override
    public Observable<VisitorInfoVo> queryPhotoEmployee(HashMap<String, Object> params) {
        return queryPhotoEmployeeApi.loadData(params);
    }

    @Override
    public Observable<Object> updatePhotoEmployee(HashMap<String, Object> params) {
        return updatePhotoEmployeeApi.loadData(params);
    }

    @Override
    public Observable<PageData<VisitorInfoVo>> listFirstPage(Map<String, Object> paramMap) {
        // First and next page both go to the biometric operation log API, with VisitorInfoVo as
        // the list element type, as in the photo query.
        return queryBiometricOperateLogApi.loadFirstPage(paramMap);
    }

    @Override
    public Observable<PageData<VisitorInfoVo>> listNextPage(Map<String, Object> paramMap) {
        return queryBiometricOperateLogApi.loadNextPage(paramMap);
    }
}
