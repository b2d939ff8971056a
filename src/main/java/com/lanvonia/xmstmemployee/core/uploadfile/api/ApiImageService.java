/*
 * Retrofit service declaring three endpoints: a multipart image upload that answers with an
 * UploadFileVo, and two calls answering with an ObsAkVo. One fetches temporary object-storage
 * credentials and the other posts a signing request body. Paths are resolved against the base URL
 * of the Retrofit instance that creates the service.
 */
package com.lanvonia.xmstmemployee.core.uploadfile.api;

import com.lanvonia.xmstmemployee.base.api.OriginalResponse;
import com.lanvonia.xmstmemployee.core.uploadfile.entity.ObsAkVo;
import com.lanvonia.xmstmemployee.core.uploadfile.entity.UploadFileVo;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

public interface ApiImageService {



    //    图片上传接口
    @Multipart
    @POST("ticket-admin/liveness/quality")
    Observable<OriginalResponse<UploadFileVo>> upload(@PartMap Map<String, RequestBody> params);

    //  OBS对象存储 获取临时上传文件ak / sk
    @GET("oauth/obs/temp/ak")
    Observable<OriginalResponse<ObsAkVo>> queryAk();

    //  签名上传文件
    @POST("oauth/obs/postSignature")
    Observable<OriginalResponse<ObsAkVo>> postSignature(@Body RequestBody requestBody);
}
