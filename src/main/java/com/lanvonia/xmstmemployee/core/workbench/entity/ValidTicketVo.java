/*
 * Holds the result of verifying a ticket credential. The scan presenter reads code, voiceFileUrl,
 * ticketPassPattern, channelName and channelType from it to choose the spoken or played feedback
 * and the next screen.
 */
package com.lanvonia.xmstmemployee.core.workbench.entity;

import java.io.Serializable;

public class ValidTicketVo implements Serializable {

    public int code;
    public String channelName;
    public String ticketTypeName;
    public String channelPicture;
    public String commodityTicketName;
    public int ticketPassPattern;
    public String memberCardId;
    public int ticketPassCount;
    public String qrCode;
    public String photoUrl;
    public int channelType;
    public String voiceTheme;
    public String voiceFileUrl;

}
