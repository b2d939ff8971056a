/*
 * Gives upload callers one shared object for three network calls: image upload, credential lookup
 * and signature posting, each handed to its own API object. Credential lookups are cached in that
 * instance, so an unexpired ObsAkVo is returned without a request, and each newly emitted one
 * replaces it.
 */
package com.lanvonia.xmstmemployee.core.uploadfile.repository;

import com.zalroria.utilsmodule.util.TimeUtils;
import com.lanvonia.xmstmemployee.base.constant.BusinessProperty;
import com.lanvonia.xmstmemployee.core.uploadfile.api.PostSignatureApi;
import com.lanvonia.xmstmemployee.core.uploadfile.api.QueryAkApi;
import com.lanvonia.xmstmemployee.core.uploadfile.api.UploadImageApi;
import com.lanvonia.xmstmemployee.core.uploadfile.entity.ObsAkVo;
import com.lanvonia.xmstmemployee.core.uploadfile.entity.UploadFileVo;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.Map;

public class FileRepository implements IFileRepository, BusinessProperty {

    private static FileRepository INSTANCE;

    private UploadImageApi uploadImageApi = new UploadImageApi();
    private PostSignatureApi postSignatureApi = new PostSignatureApi();
    private QueryAkApi queryAkApi = new QueryAkApi();

    private ObsAkVo mObsAkVo;

    private FileRepository() {
    }

    public static FileRepository getInstance() {
        if (null == INSTANCE) {
            synchronized (FileRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new FileRepository();
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public Observable<UploadFileVo> uploadImage(File file) {
        return uploadImageApi.loadData(file);
    }

    @Override
    public Observable<ObsAkVo> queryAk(Map<String, Object> params) {

        // Reuse the cached credentials while they have not expired
        if (mObsAkVo != null && Long.parseLong(mObsAkVo.expiresAt) > TimeUtils.getCurrentTimeInLong()) {
            // Example: with expiresAt "2000" and a current time of 1500, the cached value is
            // returned with no request; at 2000 the check fails and a new lookup runs. A
            // non-numeric expiresAt makes parseLong throw.
            return Observable.just(mObsAkVo);
        }

        // The value is stored only when the returned Observable is subscribed to and emits; an
        // error leaves the old value in place.
        return queryAkApi.loadData(params).doOnNext(new Consumer<ObsAkVo>() {
            @Override
            public void accept(ObsAkVo obsAkVo) {
                mObsAkVo = obsAkVo;
            }
        });
    }


    public ObsAkVo getObsAkVo(){
        return mObsAkVo;
    }

    @Override
    public Observable<ObsAkVo> postSignature(Map<String, Object> params) {
        return postSignatureApi.loadData(params);
    }

}
