/*
 * Declares an Rz view and presenter pair with no members, so all it does is bind ShopRzPresenter
 * to ShopRzView through KotlinPresenter.
 */
package com.example.jingpinji.model.contract

import com.sylaren.baseui.mvp.BaseMvpView
import com.sylaren.baseui.mvp.KotlinPresenter

interface ShopRzContract {
    interface ShopRzView : BaseMvpView {
    }

    abstract class ShopRzPresenter : KotlinPresenter<ShopRzView>() {


    }
}
