package com.example.jingpinji.model.contract

import com.example.jingpinji.model.bean.EmptyEntity
import com.example.jingpinji.model.bean.EmptyIntEntity
import com.sylaren.baseui.mvp.BaseMvpView
import com.sylaren.baseui.mvp.KotlinPresenter

/**
 * Account deletion, step 1: a code sent to the logged-in user's phone confirms that the user
 * wants to go on. getZxYzmJy's status "1" means the code was right.
 */
interface DelYzContract {
    interface DelYzView : BaseMvpView {
        fun getYzm(entity: EmptyEntity)

        fun getZxYzmJy(entity: EmptyIntEntity)
    }

    abstract class DelYzPresenter : KotlinPresenter<DelYzView>() {

        internal abstract fun reqYzm(phone: String)

        internal abstract fun reqZxYzmJy(code: String)
    }
}
