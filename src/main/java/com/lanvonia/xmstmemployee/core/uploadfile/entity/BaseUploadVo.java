package com.lanvonia.xmstmemployee.core.uploadfile.entity;

import java.io.Serializable;

/**
 * Local selection plus its OBS result; the path and name fields are refilled from serviceUrl
 * during upload.
 */
public class BaseUploadVo implements Serializable{

    /**
     * type : 2
     * fileType : png
     * fileName : 123456.png
     * tableid : 1
     * fileId : fdsakljfsadfsadf
     * path : /asfdsafdsafdsafdsa.png
     * originalName : 111.png
     */
    public int type;
    public String fileType;
    public String fileName;
    public int tableid;
    public String fileId;
    /**
     * Filled with serviceUrl by the progress listener.
     */
    public String path;// 【完整】远程资源地址
    public String originalName;

    /**
     * 是否是添加性质的
     */
    public boolean isAdd;

    /**
     * Local file path; the upload reads it and originalName is its last segment.
     */
    public String originUrl;
    public boolean isVideo;

    /**
     * 分段上传到OBS 的进度（百分比）
     */
    public int progressStatus;
    /**
     * 上传到OBS 拼接的对象访问地址
     */
    public String serviceUrl;

}
