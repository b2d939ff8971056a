/*
 * Four callbacks: camera switch, success with id, failure, back.
 */
package com.lanvonia.xmstmemployee.core.web.view.widget;

public interface BioassayDetectionCallBack {
    void switchCamera(String id);
    void success(String id);
    void failed();
    void back();
}
