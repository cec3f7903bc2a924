package com.example.jingpinji.model.bean

/** Server answer handed to ShopLogContract.getSmLogSucRes; none of its fields is read in this code. */
class ResultStrEntity
