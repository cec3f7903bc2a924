/*
 * Declares a one-request contract: ShopRzPerInfoPresenter's argument-free reqRzTip and a view
 * callback receiving a ShopMyInfoEntity.
 */
package com.example.jingpinji.model.contract

import com.example.jingpinji.model.bean.ShopMyInfoEntity
import com.sylaren.baseui.mvp.BaseMvpView
import com.sylaren.baseui.mvp.KotlinPresenter

interface ShopRzPerInfoContract {
    interface ShopRzPerInfoView : BaseMvpView {

        fun getShopRzTip(data: ShopMyInfoEntity)

    }

    abstract class ShopRzPerInfoPresenter : KotlinPresenter<ShopRzPerInfoView>() {

        internal abstract fun reqRzTip()
    }
}
