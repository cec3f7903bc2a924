package com.example.jingpinji.model.bean

/** Server answer handed to PicCodeContract.getLicense; none of its fields is read in this code. */
class LicenseEntity
