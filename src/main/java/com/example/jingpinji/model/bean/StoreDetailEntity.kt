package com.example.jingpinji.model.bean

/** Server answer handed to StoreDetailContract.getStoreDetail; none of its fields is read in this code. */
class StoreDetailEntity
