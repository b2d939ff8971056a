/*
 * Shared result codes: integer codes for WeChat pay and string status codes for Alipay, inherited
 * by implementing classes.
 */
package com.zalroria.paymodule.constant;

public interface PayValues {
    //wx
    int WX_PAY_CODE_OK = 0;
    int WX_PAY_CODE_CANCLE = -2;
    int WX_PAY_CODE_FAIL = -1;

    //ali
    String ALI_PAY_CODE_OK = "9000";
    String ALI_PAY_CODE_SURE = "8000";
    String ALI_PAY_CODE_CANCEL = "6001";

}
