/*
 * Holds a titled rule section whose entries are ordered key and value text pairs.
 */
package com.lanvonia.xmstmemployee.core.ticket.entity;

import java.io.Serializable;
import java.util.List;

public class TicketRuleVo implements Serializable {
    public String title;
    public List<TicketRuleSubVo> ruleMap;


    public static class TicketRuleSubVo implements Serializable {
        public String key;
        public String value;
    }
}
