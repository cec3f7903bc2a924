/*
 * Declares a Dp screen contract whose presenter, typed to ShopDpView, has one paged request, two
 * requests with no arguments, and the shared reqMainTj call.
 */
package com.example.jingpinji.model.contract

import com.example.jingpinji.model.bean.EmptyEntity
import com.example.jingpinji.model.bean.NewRzEntity
import com.example.jingpinji.model.bean.ShopXlEntity
import com.example.jingpinji.model.bean.StorePhEntity
import com.sylaren.baseui.mvp.BaseMvpView
import com.sylaren.baseui.mvp.KotlinPresenter

interface ShopDpContract {
    interface ShopDpView : BaseMvpView {
        fun getDpPh(data: StorePhEntity, isMore: Boolean)
        fun getGoodInfo(goodEntity: ShopXlEntity)
        fun getNewShopRes(goodEntity: NewRzEntity)
        fun getMainTj(data: EmptyEntity)

    }

    abstract class ShopDpPresenter : KotlinPresenter<ShopDpView>() {

        /**
         * This is the only request here that carries isMore, and getDpPh is the only view method
         * that accepts it, so paging state is tied to this pair alone.
         */
        internal abstract fun reqDpPh(page: Int, pagesize: Int, isMore: Boolean)
        internal abstract fun reqZrXl()
        internal abstract fun reqNewShop()
        internal abstract fun reqMainTj(access_token: String,is_quit:Int , position: String)


    }
}
