/*
 * Uploads one image file to the liveness quality endpoint and yields the UploadFileVo the server
 * returns. loadData checks the file, lazily takes the shared Retrofit from RetrofitApiManager and
 * wraps the file as a multipart part. It then chains two maps: exactFunc turns the raw reply into
 * a GeneratedResponse, and the second map keeps only a successful reply that carries data. The
 * request is subscribed on the io scheduler, while both maps and the subscriber run on the main
 * thread.
 */
package com.lanvonia.xmstmemployee.core.uploadfile.api;

import com.zalroria.luqiaomodule.api.ApiLocalError;
import com.zalroria.luqiaomodule.api.GeneratedResponse;
import com.zalroria.luqiaomodule.api.RetrofitApiManager;
import com.zalroria.luqiaomodule.api.RetrofitException;
import com.zalroria.utilsmodule.util.StringUtils;
import com.lanvonia.xmstmemployee.base.api.ApiInterface;
import com.lanvonia.xmstmemployee.base.api.GenerateFunc;
import com.lanvonia.xmstmemployee.base.constant.BusinessProperty;
import com.lanvonia.xmstmemployee.core.uploadfile.entity.UploadFileVo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Retrofit;

/**
 * 上传图片接口
 */

public class UploadImageApi  implements BusinessProperty, ApiInterface {
    String TAG = getClass().getSimpleName();

    /**
     * Must produce a GeneratedResponse, because the map after it casts its input to that type.
     */
    public Function exactFunc = new GenerateFunc<UploadFileVo>();
    public String errorMessage;

    private RetrofitApiManager retrofitApiManager;


    public Observable<UploadFileVo> loadData(File file) {
        // A null file fails at once with a thrown RetrofitException rather than an error in the
        // stream; errorMessage keeps any message that was already set.
        if (file== null){
            if (StringUtils.isEmpty(errorMessage))
                errorMessage = ApiLocalError.TYPE_PARAMS_ERROR.errorMsg;
            throw new RetrofitException(ApiLocalError.TYPE_PARAMS_ERROR);
        }
        if (retrofitApiManager == null)
            retrofitApiManager = RetrofitApiManager.getInstance(null);
        Retrofit retrofit = retrofitApiManager.getRetrofit();

        Map<String, RequestBody> params = new HashMap<>();
        RequestBody image = RequestBody.create(MediaType.parse("image/*"), file);
        // Retrofit wraps a PartMap key in name="...", so this key also injects the file name: for
        // a.png the header becomes form-data; name="file"; filename="a.png".
        params.put("file\"; filename=\"" + file.getName(), image);

        return retrofit.create(ApiImageService.class).
                upload(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .map(exactFunc)
                .map((Function<GeneratedResponse, UploadFileVo>) response -> {
                    // Thrown inside map, so the subscriber receives it through onError.
                    if (!response.isSucceed || response.data == null)
                        throw new RetrofitException(ApiLocalError.TYPE_RESPONSE_ERROR);
                    return (UploadFileVo) response.data;
                });
    }
}
