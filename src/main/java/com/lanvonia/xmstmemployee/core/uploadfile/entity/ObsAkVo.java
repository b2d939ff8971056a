/*
 * Holds the temporary object-storage credentials returned by the queryAk and postSignature
 * endpoints. ak, sk and securityToken authenticate the ObsClient, endPoint configures it, and
 * bucketName, keySuffix and accessDomain shape each object key and public URL.
 */
package com.lanvonia.xmstmemployee.core.uploadfile.entity;

import java.io.Serializable;
import java.util.List;

public class ObsAkVo  {

    public String securityToken;
    public String ak;
    public String sk;
    public String accessDomain;//云签的前缀
    public String bucketName;
    public String endPoint;
    public String keySuffix;
    public String expiresAt;
    public String expiresAtFormat;

    public List<SignatureBean> signatures;

    class SignatureBean implements Serializable {
        public String fullKey;
        public String originalKey;
        public String policy;
        public String signature;
    }
}
