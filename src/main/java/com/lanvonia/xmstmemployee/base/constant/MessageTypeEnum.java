/*
 * Maps message type codes from PropertyValues to display names; getValue finds a code by linear
 * scan and returns REMIND for any unmatched code.
 */
package com.lanvonia.xmstmemployee.base.constant;

/**
 * 消息类型
 */
public enum MessageTypeEnum {
    REMIND(PropertyValues.MSG_TYPE_REMIND, PropertyValues.MSG_TYPE_REMIND_CONTENT),
    REFUND_NOTICE(PropertyValues.MSG_TYPE_REFUND_NOTICE, PropertyValues.MSG_TYPE_REFUND_NOTICE_CONTENT),
    FEEDBACK_REPLY(PropertyValues.MSG_TYPE_FEEDBACK_REPLY, PropertyValues.MSG_TYPE_FEEDBACK_REPLY_CONTENT),
    USER_NOTICE(PropertyValues.MSG_TYPE_USER_NOTICE, PropertyValues.MSG_TYPE_USER_NOTICE_CONTENT);

    public int type;
    public String name;

    MessageTypeEnum(int type, String name) {
        this.type = type;
        this.name = name;
    }

    /**
     * 未知类型按温馨提示显示，不返回null
     */
    public static MessageTypeEnum getValue(int type) {
        // If two constants shared a code, the one declared first would win; getValue(-1) falls
        // through to REMIND.
        for (MessageTypeEnum typeEnum : values()) {
            if (typeEnum.type == type) {
                return typeEnum;
            }
        }
        return REMIND;
    }
}
