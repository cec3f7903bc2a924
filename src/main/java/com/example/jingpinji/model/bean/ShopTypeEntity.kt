package com.example.jingpinji.model.bean

/** Server answer handed to ShopRzInContract.getShopType; none of its fields is read in this code. */
class ShopTypeEntity
