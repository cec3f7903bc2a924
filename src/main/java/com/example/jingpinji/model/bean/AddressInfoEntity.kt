package com.example.jingpinji.model.bean

//收货地址

class AddressInfoEntity(
    var id: String="",
    var name: String = "",
    var user_id:String="",
    var consignee:String="",
    var mobile:String="",
    var country:String="",
    var province_id:String="",
    var city_id:String="",
    var area_id:String="",
    var town_id:String="",
    var address_name:String="",
    var address:String="",
    var is_set:String=""
)
