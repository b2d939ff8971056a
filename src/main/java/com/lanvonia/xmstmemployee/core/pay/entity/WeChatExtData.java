/*
 * Holds an order number, a pay type code and a success flag for one payment. The two-argument
 * constructor leaves the flag false. The getter and setter named InSerialsNumber read and write
 * orderNo.
 */
package com.lanvonia.xmstmemployee.core.pay.entity;

public class WeChatExtData {

	/**
	 * Two fixed values offered for wechatPayType; the constructors and setter accept any int.
	 */
	public static final int   RECHARGEMENT = 1;
	public static final  int   PAYMENT      = 2;
	private String orderNo;
	private int wechatPayType;
	private boolean isPaySuccess;
	public WeChatExtData(String orderNo, int wechatPayType){
		this.orderNo=orderNo;
		this.wechatPayType = wechatPayType;
	}

    public WeChatExtData(String orderNo, int wechatPayType, boolean isPaySuccess){
		this.orderNo=orderNo;
		this.wechatPayType = wechatPayType;
		this.isPaySuccess = isPaySuccess;
	}

	/**
	 * Despite the accessor name, this returns the order number passed to the constructor.
	 */
	public String getInSerialsNumber() {
		return orderNo;
	}
	public void setInSerialsNumber(String inSerialsNumber) {
		this.orderNo = inSerialsNumber;
	}
	public int getWechatPayType(){
		return wechatPayType;
	}
	public void setWechatPayType(int wechatPayType){
		this.wechatPayType = wechatPayType;
	}

	public boolean isPaySuccess() {
		return isPaySuccess;
	}
	public void setIsPaySuccess(boolean paySuccess) {
		this.isPaySuccess = paySuccess;
	}
}
