package com.example.jingpinji.api

import com.example.jingpinji.model.bean.EmptyEntry
import com.example.jingpinji.model.bean.EmptyIntEntity
import com.example.jingpinji.model.bean.LoginEntity
import com.sylaren.baseui.BuildConfig
import com.sylaren.baseui.mvp.BaseMvpView

/** The user endpoints of the backend (BuildConfig.BASE_URL), shared by the login and register presenters. */
object UserApi {
    private fun url(path: String) = ApiService.url(BuildConfig.BASE_URL, path)

    fun sendCode(view: BaseMvpView?, mobile: String, onData: (EmptyEntry) -> Unit) =
        ApiService.post(view, url("/user/sendCode"), mapOf("mobile" to mobile), EmptyEntry::class.java, onData)

    fun loginByCode(view: BaseMvpView?, mobile: String, smsCode: String, onData: (LoginEntity) -> Unit) =
        ApiService.post(view, url("/user/loginByCode"), mapOf("mobile" to mobile, "sms_code" to smsCode),
            LoginEntity::class.java, onData)

    fun loginByPassword(view: BaseMvpView?, mobile: String, password: String, onData: (LoginEntity) -> Unit) =
        ApiService.post(view, url("/user/loginByPwd"), mapOf("mobile" to mobile, "password" to password),
            LoginEntity::class.java, onData)

    fun register(view: BaseMvpView?, params: Map<String, String>, onData: (LoginEntity) -> Unit) =
        ApiService.post(view, url("/user/register"), params, LoginEntity::class.java, onData)

    fun oneKeyLogin(view: BaseMvpView?, loginToken: String, onData: (LoginEntity) -> Unit) =
        ApiService.post(view, url("/user/oneKeyLogin"), mapOf("login_token" to loginToken), LoginEntity::class.java, onData)

    /** Status "1": the account is in its deletion cooling-off period; "0": it is not. */
    fun deletionState(view: BaseMvpView?, mobile: String, loginToken: String, onData: (EmptyIntEntity) -> Unit) =
        ApiService.post(view, url("/user/zxState"), mapOf("mobile" to mobile, "login_token" to loginToken),
            EmptyIntEntity::class.java, onData)

    /** Status "1": the deletion was withdrawn; "0": it was not. */
    fun withdrawDeletion(view: BaseMvpView?, mobile: String, loginToken: String, onData: (EmptyIntEntity) -> Unit) =
        ApiService.post(view, url("/user/cancelZx"), mapOf("mobile" to mobile, "login_token" to loginToken),
            EmptyIntEntity::class.java, onData)

    fun resetPassword(view: BaseMvpView?, mobile: String, smsCode: String, password: String, onData: (EmptyEntry) -> Unit) =
        ApiService.post(view, url("/user/resetPwd"), mapOf("mobile" to mobile, "sms_code" to smsCode, "password" to password),
            EmptyEntry::class.java, onData)
}
