/*
 * Declares a payment confirmation contract keyed by outTradeNo. Three of its four requests take
 * that value, and reqSetPayPwd takes no arguments. Each request has a view callback receiving a
 * pay-related entity.
 */
package com.example.jingpinji.model.contract

import com.example.jingpinji.model.bean.PayPwdEntity
import com.example.jingpinji.model.bean.PayResEntity
import com.example.jingpinji.model.bean.PayTypeEntity
import com.sylaren.baseui.mvp.BaseMvpView
import com.sylaren.baseui.mvp.KotlinPresenter

interface ShopSureContract {
    interface ShopSureView : BaseMvpView {
        fun getShopSureRes(payTypeEntity: PayResEntity)
        fun getShopPayType(payResEntity:PayTypeEntity)
        fun getPayPwdInfo(payPwdEntity: PayPwdEntity)
        fun getBuySuccess(payResEntity:PayResEntity)
    }

    abstract class ShopSurePresenter : KotlinPresenter<ShopSureView>() {

        /**
         * All four arguments are strings. PayResEntity is the parameter type of both
         * getShopSureRes and getBuySuccess, so both view methods work with the same entity type.
         */
        internal abstract fun reqShopSureRes(outTradeNo:String,type: String,operatePass:String,code:String)
        internal abstract fun reqShopPayType(outTradeNo: String)
        internal abstract fun reqSetPayPwd()
        internal abstract fun reqBuySuccess(outTradeNo: String,type: String)
    }
}
