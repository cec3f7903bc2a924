package com.example.jingpinji.model.bean

/** Server answer handed to ShopRzInContract.getShopRzState; none of its fields is read in this code. */
class RzStateEntity
