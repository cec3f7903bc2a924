/*
 * Declares one argument-free request on ShopRzTypePresenter and one ShopRzTypeView callback that
 * takes a ShopTypeModel rather than an entity class.
 */
package com.example.jingpinji.model.contract

import com.example.jingpinji.model.bean.ShopTypeModel
import com.sylaren.baseui.mvp.BaseMvpView
import com.sylaren.baseui.mvp.KotlinPresenter

interface ShopRzTypeContract {
    interface ShopRzTypeView : BaseMvpView {
        fun getShopTypeInfo(data: ShopTypeModel)
    }

    abstract class ShopRzTypePresenter : KotlinPresenter<ShopRzTypeView>() {
        internal abstract fun reqShopTypeInfo()
    }
}
