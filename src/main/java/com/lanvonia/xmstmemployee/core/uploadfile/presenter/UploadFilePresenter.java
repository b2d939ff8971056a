/*
 * Uploads local files straight to object storage with temporary credentials. uploadFiles first
 * fetches credentials from FileRepository, then builds or refreshes one ObsClient on the main
 * thread. After that it starts one upload per file on the io scheduler, and each upload sends its
 * file in parts and reports progress to the view on the main thread. Every upload shares the
 * ObsClient field, which onDestroy closes.
 */
package com.lanvonia.xmstmemployee.core.uploadfile.presenter;

import android.util.Log;

import com.aventrix.jnanoid.jnanoid.NanoIdUtils;
import com.zalroria.utilsmodule.util.StringUtils;
import com.zalroria.utilsmodule.util.TimeUtils;
import com.obs.services.ObsClient;
import com.obs.services.ObsConfiguration;
import com.obs.services.exception.ObsException;
import com.obs.services.model.UploadFileRequest;
import com.lanvonia.xmstmemployee.base.presenter.BusBasePresenter;
import com.lanvonia.xmstmemployee.core.uploadfile.entity.BaseUploadVo;
import com.lanvonia.xmstmemployee.core.uploadfile.entity.ObsAkVo;
import com.lanvonia.xmstmemployee.core.uploadfile.interfaces.IUploadFileContrast;
import com.lanvonia.xmstmemployee.core.uploadfile.repository.FileRepository;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;

/**
 * 上传图片P
 */

public class UploadFilePresenter extends BusBasePresenter<IUploadFileContrast.View> implements IUploadFileContrast.Presenter {
    /**
     * Set to null in onDestroy, so queryAk, uploadFiles and uploadFilesVideo must not run after
     * it.
     */
    private FileRepository fileRepository;
    /**
     * Built from the first credential reply and reused afterwards; it is null until then.
     */
    private ObsClient obsClient;

    public UploadFilePresenter(IUploadFileContrast.View view) {
        super(view);
        fileRepository = FileRepository.getInstance();
    }

    @Override
    public void onDestroy() {
        // close runs on its own thread, so onDestroy does not wait for it; the client is still
        // null if no credentials ever arrived.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (obsClient != null) {
                    try {
                        obsClient.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
        fileRepository = null;
        super.onDestroy();
    }

    @Override
    public void queryAk() {
        // A null list means the client is only prepared and nothing is uploaded.
        queryAk(null, 0);
    }

    /**
     * The repository answers with its cached credentials while they last, else with fresh ones;
     * obsClient is built for them (or refreshed with them once it exists), then the given files
     * (if any) are uploaded with them.
     */
    private void queryAk(List<BaseUploadVo> fileList, int type) {
        fileRepository.queryAk(new HashMap<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mObsAkVo -> {
                    Log.e(TAG, "请求AK成功");
                    String endPoint = mObsAkVo.endPoint;

                    String ak = mObsAkVo.ak;
                    String sk = mObsAkVo.sk;
                    ObsConfiguration configuration = new ObsConfiguration();
                    configuration.setSocketTimeout(30000);
                    configuration.setConnectionTimeout(10000);
                    configuration.setEndPoint(endPoint);
                    // The configuration takes effect only when the client is first built; later
                    // replies replace just the key pair and token, so the endpoint and timeouts
                    // stay as first set.
                    if (obsClient == null) {
                        obsClient = new ObsClient(ak, sk, mObsAkVo.securityToken, configuration);
                    } else {
                        obsClient.refresh(ak, sk, mObsAkVo.securityToken);
                    }
                    if (fileList != null) {
                        upload(fileList, type, mObsAkVo);
                    }
                }, onFailed);
    }


    @Override
    public void uploadFiles(List<BaseUploadVo> fileList, int type) {
        // Missing or expired credentials are fetched first; the files go up once they are there.
        queryAk(fileList, type);
    }

    private void upload(List<BaseUploadVo> fileList, int type, ObsAkVo obsAkVo) {
        // type 1 puts files under a video folder of the object key, and any other value puts them
        // under image.
        String s = type == 1 ? "video" : "image";
        // Each file gets its own subscription on the io scheduler, so files upload in parallel,
        // and a failure of one reaches onFailed without stopping the others.
        Observable.fromIterable(fileList)
                .subscribe(baseUploadVo -> {
                    Observable.just(baseUploadVo)
                            .subscribeOn(Schedulers.io())
                            .subscribe(bean -> {
                                Log.e(TAG, "--currentThread->" + Thread.currentThread().getName());
                                uploadPicList(obsClient, obsAkVo, s, bean);
                            }, onFailed, onCompleted, disposable);
                });
    }

    @Override
    public void uploadFilesVideo(BaseUploadVo file) {
        // Fetches credentials and builds the client only when the repository holds none; it starts
        // no upload itself.
        if (fileRepository.getObsAkVo() == null) {
            queryAk();
        }
    }

    @Override
    public void updateFiles(List<BaseUploadVo> tempSelected) {
        Observable.just(tempSelected)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseUploadVos -> view.showSelectedFiles(baseUploadVos));
    }


    /**
     * Runs on an io thread and blocks until the multipart upload finishes or throws.
     */
    private void uploadPicList(ObsClient obsClient, ObsAkVo mObsAkVo, String dp, BaseUploadVo baseUploadVo) {

        File file = new File(baseUploadVo.originUrl);
        Log.e(TAG, "--file.length-" + file.length());
        // Example: with keySuffix k and dp image, /sdcard/a.jpg becomes
        // k/image/<yyyyMMdd>/<nanoid>.jpg.
        String objectKey = getObjectKey(mObsAkVo, dp, baseUploadVo.originUrl);

        UploadFileRequest request = new UploadFileRequest(mObsAkVo.bucketName, objectKey);
        request.setUploadFile(baseUploadVo.originUrl);
        //任务数
        request.setTaskNum(5);
        //分段大小 10MB
        request.setPartSize(10 * 1024 * 1024L);
        // 开启断点续传模式
        request.setEnableCheckpoint(true);
        // The public URL is set before the upload starts, so every progress report can carry it;
        // with accessDomain d this gives d/k/image/<yyyyMMdd>/<nanoid>.jpg.
        baseUploadVo.serviceUrl = mObsAkVo.accessDomain + "/" + objectKey;

        // 设置上传进度条 监听
        request.setProgressListener(transferStatus -> {
            // The percentage is stored on the listener's own thread, while the field updates and
            // view calls are posted to the main thread.
            baseUploadVo.progressStatus = transferStatus.getTransferPercentage();
            Observable.just(transferStatus.getTransferPercentage())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(integer -> {
                        if (!StringUtils.isEmpty(baseUploadVo.serviceUrl))
                        {
                            // fileType keeps the dot, as in .jpg, fileName is the generated name
                            // such as <nanoid>.jpg, and path mirrors the public URL.
                            baseUploadVo.fileType= getFileTypeName(baseUploadVo.serviceUrl);
                            baseUploadVo.fileName=getFileName(baseUploadVo.serviceUrl);
                            baseUploadVo.path = baseUploadVo.serviceUrl;
                        }
                        if (!StringUtils.isEmpty(baseUploadVo.originUrl))
                            baseUploadVo.originalName = getFileName(baseUploadVo.originUrl);
                        view.uploadStatus(baseUploadVo);

                        // Completion is signalled only when 100 percent is reported, and that same
                        // report has already gone to uploadStatus.
                        if (transferStatus.getTransferPercentage() == 100) {
                            view.uploadSuc(baseUploadVo);
                        }
                    });
        });
        // 上传文件
        try {
            // ObsException is logged and rethrown, so a failed upload reaches onFailed.
            obsClient.uploadFile(request);
        } catch (ObsException e) {
            // 发生异常时输出异常信息
            Log.e("PutObject", "Response Code: " + e.getResponseCode());
            Log.e("PutObject", "Error Message: " + e.getErrorMessage());
            Log.e("PutObject", "Error Code:       " + e.getErrorCode());
            Log.e("PutObject", "Request ID:      " + e.getErrorRequestId());
            Log.e("PutObject", "Host ID:           " + e.getErrorHostId());
            throw e;
        }
    }

    public String getFileTypeName(String filename){
       // Returns the text from the last dot on, dot included: photo.jpg gives .jpg. The name must
       // contain a dot, because lastIndexOf would give -1 and substring would throw.
       return filename.substring(filename.lastIndexOf("."),filename.length());

    }
    public String getFileName(String filePath){
        // Returns the text after the last slash, so /sdcard/DCIM/a.jpg gives a.jpg; without a
        // slash the index becomes 0 and the whole string comes back.
        return filePath.substring(filePath.lastIndexOf("/")+1,filePath.length());

    }

    public String getObjectKey(ObsAkVo mObsAkVo, String dp, String fileAddress) {
        String date = TimeUtils.getCurrentTimeInString(new SimpleDateFormat("yyyyMMdd"));//设置想要的日期格式
        // A random NanoId keeps keys apart even when two files share a name and a day.
        String uuid = NanoIdUtils.randomNanoId();
        String objectKey = mObsAkVo.keySuffix + "/" + dp + "/" + date + "/" + uuid + getFileTypeName(fileAddress);

        Log.e(TAG, mObsAkVo.accessDomain + "/" + objectKey);

        return objectKey;
    }


}
