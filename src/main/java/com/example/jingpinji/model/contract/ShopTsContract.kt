/*
 * Declares one request on ShopTsPresenter taking merchant_id, out_order_id and order_item_id
 * strings, and a ShopTsView callback that receives a ShopTsEntity.
 */
package com.example.jingpinji.model.contract

import com.example.jingpinji.model.bean.ShopTsEntity
import com.sylaren.baseui.mvp.BaseMvpView
import com.sylaren.baseui.mvp.KotlinPresenter

interface ShopTsContract {
    interface ShopTsView : BaseMvpView {
        fun getTsList(data: ShopTsEntity)
    }

    abstract class ShopTsPresenter : KotlinPresenter<ShopTsView>() {

        internal abstract fun reqTsList(merchant_id: String,out_order_id:String,order_item_id:String)
    }
}
