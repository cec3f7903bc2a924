package com.example.jingpinji.model.bean

/** Server answer handed to ShopTsContract.getTsList; none of its fields is read in this code. */
class ShopTsEntity
