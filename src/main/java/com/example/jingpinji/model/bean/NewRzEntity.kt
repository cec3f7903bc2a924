package com.example.jingpinji.model.bean

/** Server answer handed to ShopDpContract.getNewShopRes; none of its fields is read in this code. */
class NewRzEntity
