/*
 * Pairs a video URL with a picture URL for one banner item.
 */
package com.lanvonia.xmstmemployee.core.ticket.entity;

/**
 * 描述: banner视频.
 *
 */
public class VideoPictureWrapperVO {
    public String videoUrl;
    public String picUrl;
}
