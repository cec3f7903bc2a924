/*
 * Declares the contract for a shop fragment, with ShopFragmentPresenter typed to ShopFragmentView.
 * It has three loads with no arguments, one paged goods request, a click record taking clickId and
 * name, and the shared reqMainTj call.
 */
package com.example.jingpinji.model.contract

import com.example.jingpinji.model.bean.EmptyEntity
import com.example.jingpinji.model.bean.GoodsEntity
import com.example.jingpinji.model.bean.HzEntity
import com.example.jingpinji.model.bean.MainInfoEntity
import com.example.jingpinji.model.bean.UrlEntity
import com.sylaren.baseui.mvp.BaseMvpView
import com.sylaren.baseui.mvp.KotlinPresenter

interface ShopFragmentContract {
    interface ShopFragmentView : BaseMvpView {
        fun getHzInfo(data: HzEntity)
        fun getMainInfo(data: MainInfoEntity)
        fun getJdUrl(data: UrlEntity)
        fun getGoods(goods: GoodsEntity, isMore: Boolean)
        fun getClickNum(data: EmptyEntity)
        fun getMainTj(data: EmptyEntity)
    }

    abstract class ShopFragmentPresenter : KotlinPresenter<ShopFragmentView>() {

        internal abstract fun reqHzIn()
        internal abstract fun reqMainInfo()
        internal abstract fun reqJdH5()
        /**
         * count defaults to 20, and overrides inherit that default. Since isMore follows count,
         * reqGoods(2, isMore = true) asks for page 2 with count 20. A positional third argument is
         * only possible if count is also passed.
         */
        internal abstract fun reqGoods(page: Int, count: Int = 20, isMore: Boolean)
        internal abstract fun reqClickTj(clickId: String, name: String)
        internal abstract fun reqMainTj(access_token: String,is_quit:Int , position: String)

    }
}
