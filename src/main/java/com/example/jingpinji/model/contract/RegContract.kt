/*
 * Declares a registration contract shaped like LogContract, with RegPresenter typed to RegView
 * through KotlinPresenter, but without the Zh request.
 */
package com.example.jingpinji.model.contract

import com.example.jingpinji.model.bean.EmptyEntry
import com.example.jingpinji.model.bean.EmptyIntEntity
import com.example.jingpinji.model.bean.LoginEntity
import com.sylaren.baseui.mvp.BaseMvpView
import com.sylaren.baseui.mvp.KotlinPresenter

interface RegContract {
    interface RegView : BaseMvpView {
        fun getYzm(entity: EmptyEntry)

        fun getLogInfo(data: LoginEntity)

        fun getJGLogInfo(data: LoginEntity)

        fun getIsZxState(data: EmptyIntEntity,type:Int)

        fun getFqZxRes(data: EmptyIntEntity,type:Int)

    }

    abstract class RegPresenter : KotlinPresenter<RegView>() {

        internal abstract fun reqYzm(phone: String)

        /**
         * Unlike the login variant, this request carries a password and an invitation_mobile along
         * with the SMS code. All four are plain strings with no defaults, so every caller must
         * supply an invitation_mobile value.
         */
        internal abstract fun reqLog(mobile: String, sms_code: String, password: String, invitation_mobile: String)

        internal abstract fun reqJGLog(login_token: String)

        internal abstract fun reqIsZxState(mobile: String, loginToken: String,type:Int)

        internal abstract fun reqFqZx(mobile: String, loginToken: String,type:Int)

    }
}
