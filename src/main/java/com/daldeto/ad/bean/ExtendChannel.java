package com.daldeto.ad.bean;

//扩展渠道
public class ExtendChannel {
}
