/*
 * Holds the photo URL of a biometric detection result.
 */
package com.lanvonia.xmstmemployee.core.web.entity;

/**
 * 描述：生物项检测数据
 */
public class BioassayDetectionVo {
 public String photoUrl;
}
