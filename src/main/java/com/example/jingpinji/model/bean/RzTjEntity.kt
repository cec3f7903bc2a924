package com.example.jingpinji.model.bean

/** Server answer handed to ShopRzInContract.getShopRzSucess, ShopRzWriteInfoContract.getRzTj; none of its fields is read in this code. */
class RzTjEntity
