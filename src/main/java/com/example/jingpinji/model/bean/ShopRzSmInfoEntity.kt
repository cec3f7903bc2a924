package com.example.jingpinji.model.bean

/** Server answer handed to ShopRzSmContract.getShopRzSmInfo; none of its fields is read in this code. */
class ShopRzSmInfoEntity
