/*
 * Declares an empty pair that binds ShopRzSucessPresenter to ShopRzSucessView, with no request or
 * callback members.
 */
package com.example.jingpinji.model.contract

import com.sylaren.baseui.mvp.BaseMvpView
import com.sylaren.baseui.mvp.KotlinPresenter

interface ShopRzSucessContract {
    interface ShopRzSucessView : BaseMvpView {

    }

    abstract class ShopRzSucessPresenter : KotlinPresenter<ShopRzSucessView>() {

    }
}
