/*
 * Declares the MVP contract for a login screen. LogPresenter is bound to LogView through
 * KotlinPresenter's type argument. Its requests take plain strings, while LogView's methods
 * receive parsed entities. The two Zx-related pairs carry a type Int on both the request and the
 * callback, so an implementation can hand the caller's value back with the result.
 */
package com.example.jingpinji.model.contract

import com.example.jingpinji.model.bean.EmptyEntry
import com.example.jingpinji.model.bean.EmptyIntEntity
import com.example.jingpinji.model.bean.LoginEntity
import com.sylaren.baseui.mvp.BaseMvpView
import com.sylaren.baseui.mvp.KotlinPresenter

interface LogContract {
    interface LogView : BaseMvpView {
        fun getYzm(entity: EmptyEntry)

        fun getLogInfo(data: LoginEntity)

        fun getZhLogInfo(data: LoginEntity)

        fun getJGLogInfo(data: LoginEntity)

        fun getIsZxState(data: EmptyIntEntity,type:Int)

        fun getFqZxRes(data: EmptyIntEntity,type:Int)

    }

    abstract class LogPresenter : KotlinPresenter<LogView>() {

        internal abstract fun reqYzm(phone: String)

        internal abstract fun reqLog(mobile: String, sms_code: String)

        internal abstract fun reqZhLog(mobile: String, password: String)

        internal abstract fun reqJGLog(login_token: String)

        internal abstract fun reqIsZxState(mobile: String, loginToken: String,type:Int)

        internal abstract fun reqFqZx(mobile: String, loginToken: String,type:Int)


    }
}
