package com.example.jingpinji.model.bean

/** Server answer handed to SearchShopContract.getSearchShopInfo, ShopDpContract.getDpPh; none of its fields is read in this code. */
class StorePhEntity
