package com.example.jingpinji.model.bean

/** Server answer handed to PersionInfoContract.getPersionInfo; none of its fields is read in this code. */
class MyInfoEntity
