/*
 * Reply body of the image upload endpoint; UploadPicPresenter overwrites path with faceUrl before
 * it hands the object to its view.
 */
package com.lanvonia.xmstmemployee.core.uploadfile.entity;

public class UploadFileVo {

    /**
     * path : 8a5c8602-a7e7-4192-9e93-25107099375a.png
     * fileName : 8a5c8602-a7e7-4192-9e93-25107099375a.png
     * originalName : 任务完成10.png
     */
    public String path;
    public String fileName;
    public String originalName;

    public String state;
    public String size;
    public String fileType;
    //返回图片地址
    public String faceUrl;
}
