package com.example.jingpinji.model.bean

/** Server answer handed to ScContract.getScGoodsList; none of its fields is read in this code. */
class ScGoodsEntity
