/*
 * Declares the contact endpoints for Retrofit. Each method POSTs a prebuilt RequestBody to a path
 * resolved against the Retrofit instance's base URL and returns an Observable of the server reply
 * wrapped in OriginalResponse. The BusApi subclasses in this package each call one of these
 * methods from getMethod.
 */
package com.lanvonia.xmstmemployee.core.contacts.api;

import com.lanvonia.xmstmemployee.base.api.OriginalResponse;
import com.lanvonia.xmstmemployee.core.contacts.entity.ContactInfoVo;
import com.lanvonia.xmstmemployee.core.contacts.entity.IdentityTypeVo;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ServiceApi {

    //查询联系人列表
    @POST("ticket-portal/mkt/favorite/listFavorite")
    Observable<OriginalResponse<List<ContactInfoVo>>> queryContactsList(@Body RequestBody body);

    //新增联系人
    @POST("ticket-portal/mkt/favorite/add")
    Observable<OriginalResponse<ContactInfoVo>> addContact(@Body RequestBody body);

    //更新联系人
    @POST("ticket-portal/mkt/favorite/update")
    Observable<OriginalResponse<ContactInfoVo>> updateContact(@Body RequestBody body);

    //删除联系人
    @POST("ticket-portal/mkt/favorite/delete")
    Observable<OriginalResponse<Object>> deleteContact(@Body RequestBody body);

    //查询证件类型
    @POST("ticket-portal/mkt/favorite/identityType")
    Observable<OriginalResponse<List<IdentityTypeVo>>> queryOtherIdCardType(@Body RequestBody body);

}
