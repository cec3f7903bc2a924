package com.example.jingpinji.model.bean

/** Server answer handed to ShopRzInContract.getShopRzNotice, ShopRzInContract.getShopRzTip and others; none of its fields is read in this code. */
class ShopMyInfoEntity
