/*
 * Gson model of one message row. msgId is read from the JSON key ID, and the other fields are read
 * under their own names.
 */
package com.lanvonia.xmstmemployee.core.messagebox.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 用户消息盒子
 */
public class UserMessageBox implements Serializable {
    @SerializedName("ID")
    public String msgId;
    public String content;
    public int msgType;
    public long notifyTime;
    public boolean readFlag;

}
