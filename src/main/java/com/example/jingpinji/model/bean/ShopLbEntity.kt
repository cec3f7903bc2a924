package com.example.jingpinji.model.bean

/** Server answer handed to ShopRzLastContract.getJyLmInfo, ShopRzLastContract.getShopRzLast; none of its fields is read in this code. */
class ShopLbEntity
