package com.example.jingpinji.model.bean

/** Server answer handed to PersionInfoContract.getStsInfo, ShopRzLastContract.getStsInfo and others; none of its fields is read in this code. */
class StsTokenEntity
