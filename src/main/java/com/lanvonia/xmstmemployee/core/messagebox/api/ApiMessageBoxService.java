package com.lanvonia.xmstmemployee.core.messagebox.api;

import com.lanvonia.xmstmemployee.base.api.OriginalPageData;
import com.lanvonia.xmstmemployee.base.api.OriginalResponse;
import com.lanvonia.xmstmemployee.core.messagebox.entity.UserMessageBox;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 消息盒子接口
 */
public interface ApiMessageBoxService {

    /**
     * 用户消息盒子
     */
    @POST("pri/user/queryUserMessageBox")
    public Observable<OriginalResponse<OriginalPageData<UserMessageBox>>> listMessage(@Body RequestBody body);

    /**
     * 读取一条消息
     */
    @POST("pri/user/messageRead")
    public Observable<OriginalResponse<Object>> readMessage(@Body RequestBody body);

    /**
     * 读取您全部消息
     */
    @POST("pri/user/messageReadAll")
    public Observable<OriginalResponse<Object>> readAllMessage(@Body RequestBody body);
}
