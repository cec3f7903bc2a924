package com.example.jingpinji.model.bean

/** Server answer handed to ShopFragmentContract.getJdUrl; none of its fields is read in this code. */
class UrlEntity
