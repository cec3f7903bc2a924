package com.example.jingpinji.model.bean

/** Server answer handed to ShopLogContract.getSmLogRes; none of its fields is read in this code. */
class SmLogEntity
