/*
 * Declares the view and presenter for an Sc goods list. The list request takes no arguments,
 * removal takes a goods_id string, and two of the view callbacks accept only EmptyEntity.
 */
package com.example.jingpinji.model.contract

import com.example.jingpinji.model.bean.EmptyEntity
import com.example.jingpinji.model.bean.ScGoodsEntity
import com.sylaren.baseui.mvp.BaseMvpView
import com.sylaren.baseui.mvp.KotlinPresenter

interface ScContract {

    interface ScView : BaseMvpView {
        fun getScGoodsList(data: ScGoodsEntity)

        fun getCancleRes(data: EmptyEntity)

        fun getMainTj(data: EmptyEntity)
    }

    abstract class ScPresenter : KotlinPresenter<ScView>() {

        internal abstract fun reqScGoodsList()

        internal abstract fun reqCancleGoods(goods_id: String)

        internal abstract fun reqMainTj(access_token: String, is_quit: Int, position: String)
    }
}
