package com.lanvonia.xmstmemployee.core.member.entity;

import java.io.Serializable;

/**
 * 节目信息实体类
 *
 */
public class MemberTheaterInfoVo implements Serializable {

}
