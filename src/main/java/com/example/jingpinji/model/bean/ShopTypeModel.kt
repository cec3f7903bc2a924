package com.example.jingpinji.model.bean

/** Server answer handed to ShopRzTypeContract.getShopTypeInfo; none of its fields is read in this code. */
class ShopTypeModel
