/*
 * Serializable type with no fields.
 */
package com.lanvonia.xmstmemployee.core.pay.entity;

import java.io.Serializable;

public class UnionPayAppParamVo implements Serializable {
}
