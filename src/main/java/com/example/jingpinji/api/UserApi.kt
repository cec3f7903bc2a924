package com.example.jingpinji.api

import com.example.jingpinji.model.bean.EmptyEntity
import com.example.jingpinji.model.bean.EmptyEntry
import com.example.jingpinji.model.bean.EmptyIntEntity
import com.example.jingpinji.model.bean.LoginEntity
import com.sylaren.baseui.BuildConfig
import com.sylaren.baseui.mvp.BaseMvpView

/** The user endpoints of the backend (BuildConfig.BASE_URL), shared by the sign-in and deletion screens. */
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

    /** The code goes to the logged-in user's phone (the session's), which the screen shows. */
    fun sendDeletionCode(view: BaseMvpView?, mobile: String, onData: (EmptyEntity) -> Unit) =
        ApiService.post(view, url("/user/zxSendCode"), mapOf("mobile" to mobile), EmptyEntity::class.java, onData)

    /** Status "1": the code is right. */
    fun checkDeletionCode(view: BaseMvpView?, code: String, onData: (EmptyIntEntity) -> Unit) =
        ApiService.post(view, url("/user/zxCheckCode"), mapOf("sms_code" to code), EmptyIntEntity::class.java, onData)

    /** Status "1": the application is stored and the cooling-off period begins. */
    fun applyForDeletion(view: BaseMvpView?, remark: String, cause: String, onData: (EmptyIntEntity) -> Unit) =
        ApiService.post(view, url("/user/zxApply"), mapOf("remark" to remark, "cause" to cause),
            EmptyIntEntity::class.java, onData)
}
