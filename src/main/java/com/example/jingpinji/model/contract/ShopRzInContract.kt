/*
 * Declares the contract for an Rz entry screen, with ShopRzInPresenter typed to ShopRzInView. Five
 * of its six requests take no arguments, and the view has six callbacks, each receiving an entity.
 */
package com.example.jingpinji.model.contract

import com.example.jingpinji.model.bean.CheckEntity
import com.example.jingpinji.model.bean.RzStateEntity
import com.example.jingpinji.model.bean.RzTjEntity
import com.example.jingpinji.model.bean.ShopMyInfoEntity
import com.example.jingpinji.model.bean.ShopTypeEntity
import com.sylaren.baseui.mvp.BaseMvpView
import com.sylaren.baseui.mvp.KotlinPresenter

interface ShopRzInContract {
    interface ShopRzInView : BaseMvpView {
        fun getShopRzState(data: RzStateEntity)
        fun getShopCheck(data: CheckEntity)
        fun getShopType(data: ShopTypeEntity)
        fun getShopRzNotice(data: ShopMyInfoEntity, type: Int)
        fun getShopRzTip(data: ShopMyInfoEntity)
        fun getShopRzSucess(data: RzTjEntity)
    }

    abstract class ShopRzInPresenter : KotlinPresenter<ShopRzInView>() {

        internal abstract fun reqShopCheck()
        internal abstract fun reqShopType()
        /**
         * This is the only request with an argument. getShopRzNotice is the only view method that
         * takes a type Int besides its data, so the type can come back with the ShopMyInfoEntity
         * it applies to. getShopRzTip receives the same entity type without a type value.
         */
        internal abstract fun reqRzNotice(type: Int)
        internal abstract fun reqRzState()
        internal abstract fun reqRzTip()
        internal abstract fun reqRzSucess()
    }
}
