package com.example.jingpinji.model.bean

/** One area in an AddressListEntity; none of its fields is read in this code. */
class AddressAreaItemOne
