/*
 * Declares a single argument-free request on ShopRzSmPresenter and a single ShopRzSmView callback
 * taking a ShopRzSmInfoEntity, with the presenter typed to that view.
 */
package com.example.jingpinji.model.contract

import com.example.jingpinji.model.bean.ShopRzSmInfoEntity
import com.sylaren.baseui.mvp.BaseMvpView
import com.sylaren.baseui.mvp.KotlinPresenter

interface ShopRzSmContract {
    interface ShopRzSmView : BaseMvpView {
        fun getShopRzSmInfo(data: ShopRzSmInfoEntity)
    }

    abstract class ShopRzSmPresenter : KotlinPresenter<ShopRzSmView>() {

        internal abstract fun reqShopRzSmInfo()
    }
}
