package com.example.jingpinji.model.bean

/** Server answer handed to ShopFragmentContract.getGoods; none of its fields is read in this code. */
class GoodsEntity
