/*
 * Declares the shop search contract. The request takes keywords, page, pagesize and an isMore
 * flag, and the view callback receives a StorePhEntity together with its own isMore flag. The
 * contract also has the reqMainTj and getMainTj pair that recurs in other contracts.
 */
package com.example.jingpinji.model.contract

import com.example.jingpinji.model.bean.EmptyEntity
import com.example.jingpinji.model.bean.StorePhEntity
import com.sylaren.baseui.mvp.BaseMvpView
import com.sylaren.baseui.mvp.KotlinPresenter

interface SearchShopContract {
    interface SearchShopView : BaseMvpView {

        fun getSearchShopInfo(data: StorePhEntity, isMore: Boolean)
        fun getMainTj(data: EmptyEntity)
    }

    abstract class SearchShopPresenter : KotlinPresenter<SearchShopView>() {

        internal abstract fun reqSearchShopInfo(keywords: String, page: Int, pagesize: Int, isMore: Boolean)
        internal abstract fun reqMainTj(access_token: String,is_quit:Int , position: String)
    }
}
