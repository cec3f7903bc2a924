package com.example.jingpinji.model.bean

/** Server answer handed to ShopFragmentContract.getHzInfo; none of its fields is read in this code. */
class HzEntity
