package com.example.jingpinji.model.bean

/** A shop's entry application, as ShopRzWriteInfoContract.getShopInfo receives it and the Sq requests send it; none of its fields is read in this code. */
class ShopRzXqEntity
