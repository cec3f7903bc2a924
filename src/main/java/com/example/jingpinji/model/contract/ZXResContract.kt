package com.example.jingpinji.model.contract

import com.example.jingpinji.model.bean.EmptyIntEntity
import com.sylaren.baseui.mvp.BaseMvpView
import com.sylaren.baseui.mvp.KotlinPresenter

/**
 * Account deletion, the application: a cause and an optional remark. getZxSq's status "1" means
 * the application was stored and the account is in its deletion cooling-off period.
 */
interface ZXResContract {
    interface ZXResView : BaseMvpView {
        fun getZxSq(data: EmptyIntEntity)
    }

    abstract class ZXResPresenter : KotlinPresenter<ZXResView>() {

        internal abstract fun reqZxSq(remark: String, cause: String)
    }
}
