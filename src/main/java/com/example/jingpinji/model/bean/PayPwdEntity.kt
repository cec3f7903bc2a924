package com.example.jingpinji.model.bean

/** Server answer handed to ShopSureContract.getPayPwdInfo; none of its fields is read in this code. */
class PayPwdEntity
