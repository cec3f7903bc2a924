package com.example.jingpinji.model.bean

/** Server answer handed to PicCodeContract.getPicCode; none of its fields is read in this code. */
class PicCodeEntity
