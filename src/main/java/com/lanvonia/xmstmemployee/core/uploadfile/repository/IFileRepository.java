/*
 * Contract for the upload-file repository: image upload, credential lookup and signature posting,
 * each returning an Observable that callers subscribe to for the result.
 */
package com.lanvonia.xmstmemployee.core.uploadfile.repository;

import com.lanvonia.xmstmemployee.core.uploadfile.entity.ObsAkVo;
import com.lanvonia.xmstmemployee.core.uploadfile.entity.UploadFileVo;

import io.reactivex.Observable;

import java.io.File;
import java.util.Map;

public interface IFileRepository {
    Observable<UploadFileVo> uploadImage(File file);
    Observable<ObsAkVo> queryAk(Map<String, Object> params);
    Observable<ObsAkVo> postSignature(Map<String, Object> params);
}
