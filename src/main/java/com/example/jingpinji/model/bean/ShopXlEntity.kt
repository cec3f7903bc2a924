package com.example.jingpinji.model.bean

/** Server answer handed to ShopDpContract.getGoodInfo; none of its fields is read in this code. */
class ShopXlEntity
