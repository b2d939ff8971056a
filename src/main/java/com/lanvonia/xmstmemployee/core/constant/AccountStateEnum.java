/*
 * Account states, each pairing a short code (0, 1 or 2) with a Chinese title, read back through
 * state() and title().
 */
package com.lanvonia.xmstmemployee.core.constant;

public enum AccountStateEnum {
    NORMAL((short)0,"正常"),
    BLOCKED((short)1,"冻结"),
    ABNORMAL((short)2,"异常");

    private short state;
    private String title;
	
	private AccountStateEnum( short s,String title) {
		this.state = s;
		this.title = title;
	}

	public short state() {
		return state;
	}
	
	public String title() {
		return title;
	}

}
