/*
 * String keys: two action names for starting or stopping a download, and four keys for a
 * download's URL, file name, file path and id.
 */
package com.zalroria.luqiaomodule.interfaces;

public interface BaseConstant {

    String ACTION_START_DOWNLOAD = "action_start_download";
    String ACTION_STOP_DOWNLOAD = "action_stop_download";
    String DOWNLOAD_URL="downloadUrl";
    String DOWNLOAD_FILE_NAME="downloadFileName";
    String DOWNLOAD_FILE_PATH="downloadFilePath";
    String DOWNLOAD_ID = "downloadId";
}
