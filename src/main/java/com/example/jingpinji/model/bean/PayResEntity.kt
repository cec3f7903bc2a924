/*
 * Holds one flat set of order and payment values. Every property is a required, non-null String
 * except expend, which is an ExpendEntity, so building one needs all of them.
 */
package com.example.jingpinji.model.bean

/**
 * Some names differ only in case, such as appid and appId or noncestr and nonceStr, and each is
 * kept as its own property.
 */
class PayResEntity(
    var order_id: String,
    var body: String,
    var subject: String,
    var out_trade_no: String,
    var trade_status: String,
    var user_id: String,
    var total_amount: String,
    var appid: String,
    var partnerid: String,
    var prepayid: String,
    var pack: String,
    var noncestr: String,
    var timestamp: String,
    var sign: String,
    var app_id: String,
    var created_time: String,
    var description: String,
    var expend: ExpendEntity,
    var id: String,
    var objects: String,
    var order_no: String,
    var party_order_id: String,
    var pay_amt: String,
    var pay_channel: String,
    var prod_mode: String,
    var query_url: String,
    var status: String,
    var appId: String,
    var timeStamp: String,
    var nonceStr: String,
    var prepayId: String,
    var paySign: String,
    var signType: String,
    var partnerId: String,
    var packageValue: String,
    var query: String,
    var time_expire: String,
    var product_code: String,
    var notify_url: String,

    )
