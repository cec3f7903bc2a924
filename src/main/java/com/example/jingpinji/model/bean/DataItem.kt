/*
 * Groups four required String fields, so callers must pass all four.
 */
package com.example.jingpinji.model.bean

class DataItem(
    var name:String,
    var surplus_money:String,
    var pay_money:String,
    var app_id:String,
)
