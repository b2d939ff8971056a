/*
 * Describes one ticket product in the list, with its media, descriptive texts, ticket types and a
 * selection flag.
 */
package com.lanvonia.xmstmemployee.core.ticket.entity;

import com.zalroria.utilsmodule.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 描述: 门票实体.
 *
 */
public class TicketListVo implements Serializable {
    /**
     * 门票最新
     */
    public String commodityTicketId;
    public String commodityTicketName;
    public String hallNames;
    public String pictures;
    public String videoUrl;
    public String ticketIntroduce;
    public String notes;
    public String ticketExplain;
    public String trafficGuide;
    public List<TicketTypeInfoVo> infoVOS; //票类型列表
    public boolean hasSelectedTicket; //是否选中当前票

    //美术馆列表获取图片
    public List<String> getPicUrl() {
        if (!StringUtils.isEmpty(pictures)) {
            List<String> pictures = Arrays.asList(this.pictures.split(","));
            return new ArrayList<>(pictures);
        }
        return null;
    }
}
