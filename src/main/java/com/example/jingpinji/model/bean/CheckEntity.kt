package com.example.jingpinji.model.bean

/** Server answer handed to ShopRzInContract.getShopCheck; none of its fields is read in this code. */
class CheckEntity
