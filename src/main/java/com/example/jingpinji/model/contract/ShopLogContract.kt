/*
 * Declares a two-request contract: reqSmLogin takes an auth_code and reqSmLoginRes takes a
 * login_token. The view has one callback for an SmLogEntity and one for a ResultStrEntity.
 */
package com.example.jingpinji.model.contract

import com.example.jingpinji.model.bean.ResultStrEntity
import com.example.jingpinji.model.bean.SmLogEntity
import com.sylaren.baseui.mvp.BaseMvpView
import com.sylaren.baseui.mvp.KotlinPresenter

interface ShopLogContract {
    interface ShopLogView : BaseMvpView {
        fun getSmLogRes(data: SmLogEntity)
        fun getSmLogSucRes(data: ResultStrEntity)

    }

    abstract class ShopLogPresenter : KotlinPresenter<ShopLogView>() {

        internal abstract fun reqSmLogin(auth_code: String)
        internal abstract fun reqSmLoginRes(login_token: String)
    }
}
