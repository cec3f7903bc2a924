package com.example.jingpinji.model.bean

/** Server answer handed to StoreDetailContract.getXjSm; none of its fields is read in this code. */
class XjSmEntity
