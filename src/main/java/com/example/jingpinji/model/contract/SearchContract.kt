/*
 * Declares the search screen contract, with SearchPresenter typed to SearchView. Each paged
 * request takes an isMore flag, and the view methods for those results also take isMore, so the
 * flag given with a request can be passed through with its data. reqSearchType and reqSearchLx
 * take at most a keyword and are not paged.
 */
package com.example.jingpinji.model.contract

import com.example.jingpinji.model.bean.EmptyEntity
import com.example.jingpinji.model.bean.PDDEntity
import com.example.jingpinji.model.bean.SearchListEntity
import com.example.jingpinji.model.bean.SearchSyEntity
import com.example.jingpinji.model.bean.SearchTypeEntity
import com.sylaren.baseui.mvp.BaseMvpView
import com.sylaren.baseui.mvp.KotlinPresenter

interface SearchContract {
    interface SearchView : BaseMvpView {


        fun getSearchInfo(searchEntity: SearchListEntity, isMore: Boolean)
        fun getSearchType(data: MutableList<SearchTypeEntity>)
        fun getTbSearchInfo(data: PDDEntity, isMore: Boolean)
        fun getPddSearchInfo(data: PDDEntity, isMore: Boolean)
        fun getSearchLx(data: SearchSyEntity)
        fun getMainTj(data: EmptyEntity)
    }

    abstract class SearchPresenter : KotlinPresenter<SearchView>() {

        internal abstract fun reqSearchType()
        internal abstract fun reqSearchTb(page: Int, count: Int, key_word: String, isMore: Boolean)
        internal abstract fun reqSearchPdd(page: Int, count: Int, key_word: String, isMore: Boolean)
        /**
         * Overrides inherit these defaults and cannot redeclare them. Because size comes before
         * name and isMore comes last, a caller that skips the defaults must use named arguments.
         * For example, reqSearchList("m", 0, 0, 1, name = "x", isMore = false) sends size 20 and
         * empty labelId, categoryId, level, coupon and attr.
         */
        internal abstract fun reqSearchList(
            merchant_id: String,
            word: Int,
            word_type: Int,
            page: Int,
            size: Int = 20,
            name: String,
            labelId: String = "",
            categoryId: String = "",
            level: String = "",
            coupon: String = "",
            attr: String = "",
            isMore: Boolean
        )

        internal abstract fun reqSearchLx(key_word: String)
        internal abstract fun reqMainTj( access_token: String,is_quit:Int , position: String)
    }
}
