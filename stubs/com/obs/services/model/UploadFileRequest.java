// Stand-in for the Huawei Cloud OBS SDK (com.obs.services, not served by Maven Central): only what this app
// calls.
package com.obs.services.model;

/** One file to put into a bucket under an object key. */
public class UploadFileRequest {
    private final String bucketName;
    private final String objectKey;
    private String uploadFile;
    private int taskNum = 1;
    private long partSize = 9 * 1024 * 1024L;
    private boolean enableCheckpoint;
    private ProgressListener progressListener;

    public UploadFileRequest(String bucketName, String objectKey) {
        this.bucketName = bucketName;
        this.objectKey = objectKey;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getObjectKey() {
        return objectKey;
    }

    public String getUploadFile() {
        return uploadFile;
    }

    public void setUploadFile(String uploadFile) {
        this.uploadFile = uploadFile;
    }

    public void setTaskNum(int taskNum) {
        this.taskNum = taskNum;
    }

    public void setPartSize(long partSize) {
        this.partSize = partSize;
    }

    public void setEnableCheckpoint(boolean enableCheckpoint) {
        this.enableCheckpoint = enableCheckpoint;
    }

    public ProgressListener getProgressListener() {
        return progressListener;
    }

    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }
}
