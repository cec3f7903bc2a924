/*
 * Declares the final Rz step contract, with ShopRzLastPresenter typed to ShopRzLastView. Its
 * requests load list data, send a ShopRzXqEntity through two separate requests, fetch a brand
 * notice by type string, and request an STS token.
 */
package com.example.jingpinji.model.contract

import com.example.jingpinji.model.bean.EmptyEntity
import com.example.jingpinji.model.bean.ShopLbEntity
import com.example.jingpinji.model.bean.ShopMyInfoEntity
import com.example.jingpinji.model.bean.ShopRzXqEntity
import com.example.jingpinji.model.bean.StsTokenEntity
import com.sylaren.baseui.mvp.BaseMvpView
import com.sylaren.baseui.mvp.KotlinPresenter

interface ShopRzLastContract {
    interface ShopRzLastView : BaseMvpView {
        fun getShopRzLast(data: ShopLbEntity)
        fun getJyLmInfo(data: ShopLbEntity)
        fun getShopRzSq(data: EmptyEntity)
        fun getShopChanSq(data: EmptyEntity)
        fun getStsInfo(stsTokenEntity: StsTokenEntity,url:String,type:String)
        fun getShopPlTip(data: ShopMyInfoEntity)
    }

    abstract class ShopRzLastPresenter : KotlinPresenter<ShopRzLastView>() {

        internal abstract fun reqRzLast()
        internal abstract fun reqJyLmInfo(entity_type: String)
        internal abstract fun reqShopRzSq(shopRzXqEntity: ShopRzXqEntity)
        internal abstract fun reqShopChanSq(shopRzXqEntity: ShopRzXqEntity)
        /**
         * The url and type strings given here reappear as parameters of getStsInfo. That lets the
         * view match a returned StsTokenEntity to the request it was made for when several are
         * pending.
         */
        internal abstract fun reqStsToken(url: String,type:String)
        internal abstract fun reqShopRzBrandNotice(type: String)
    }
}
