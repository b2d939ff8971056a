/*
 * Serializable wrapper holding a single string value in its data field.
 */
package com.lanvonia.xmstmemployee.core.usercenter.entity;

import java.io.Serializable;

public class StringObjectVo implements Serializable {
    public String data;
}
