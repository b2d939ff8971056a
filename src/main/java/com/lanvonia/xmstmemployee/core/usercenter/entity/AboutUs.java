package com.lanvonia.xmstmemployee.core.usercenter.entity;

//关于我们
public class AboutUs {
    //数据库id
    public String ID;
    //应用简介
    public String appIntro;
    //客服电话
    public String csHotline;
}
