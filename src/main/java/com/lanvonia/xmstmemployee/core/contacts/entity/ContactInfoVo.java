/*
 * Holds one frequent contact as shown in the list and edit popup, with a nested record for a
 * second document. It is Serializable so lists of it can be copied through object streams, and
 * Comparable so that sorting puts the most recently selected contacts first.
 */
package com.lanvonia.xmstmemployee.core.contacts.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ContactInfoVo implements Serializable, Comparable<ContactInfoVo> {
    public String id;
    /**
     * 姓名
     */
    public String name;
    /**
     * 姓名脱敏
     */
    public String nameDesensit;
    public ContactCertifierBean contactCertifier;
    /**
     * 是否有其他相关证件
     * 0:没有
     * 1:有
     */
    public int hasOtherIdentity;
    /**
     * 照片抓拍标记
     * 0:否
     * 1:是
     */
    public int photoCaptureFlag;
    /**
     * 证件类型
     */
    public int identityType;
    /**
     * 证件号
     */
    public String identity;
    /**
     * 证件号(脱敏展示)
     */
    public String identityNumberDesensit;
    /**
     * 客户ID
     */
    public String customerId;
    /**
     * 人脸图片地址
     */
    public String faceUrl;
    /**
     * 最近一次选中时间戳
     */
    public long lateSelectedTimestamp;
    public boolean isSelected;//是否选中
    public boolean isFeatureButton;//是否是功能按钮

    /**
     * The SerializedName keys let the JSON fields identity, identityType and
     * identityNumberDesensit inside the certifier object fill these Other fields.
     */
    public static class ContactCertifierBean implements Serializable {
        public String id;
        @SerializedName(value = ("identity"))
        public String identityOther;
        /**
         * 证件类型
         */
        @SerializedName(value = ("identityType"))
        public int identityTypeOther;
        @SerializedName(value = ("identityNumberDesensit"))
        public String identityNumberDesensitOther;
    }

    @Override
    public int compareTo(ContactInfoVo another) {
        // The arguments are reversed to give descending order: with timestamps 5 and 9, the
        // contact at 9 compares as smaller and sorts first.
        return Long.compare(another.lateSelectedTimestamp, lateSelectedTimestamp);
    }

}
