package com.example.jingpinji.presenter

import com.example.jingpinji.api.UserApi
import com.example.jingpinji.model.contract.LogContract

/** Login by SMS code, by password and by one-key token, with the deletion-state check before each. */
class LogPstImpl : LogContract.LogPresenter() {

    override fun reqYzm(phone: String) {
        UserApi.sendCode(view, phone) { view?.getYzm(it) }
    }

    override fun reqLog(mobile: String, sms_code: String) {
        UserApi.loginByCode(view, mobile, sms_code) { view?.getLogInfo(it) }
    }

    override fun reqZhLog(mobile: String, password: String) {
        UserApi.loginByPassword(view, mobile, password) { view?.getZhLogInfo(it) }
    }

    override fun reqJGLog(login_token: String) {
        UserApi.oneKeyLogin(view, login_token) { view?.getJGLogInfo(it) }
    }

    override fun reqIsZxState(mobile: String, loginToken: String, type: Int) {
        UserApi.deletionState(view, mobile, loginToken) { view?.getIsZxState(it, type) }
    }

    override fun reqFqZx(mobile: String, loginToken: String, type: Int) {
        UserApi.withdrawDeletion(view, mobile, loginToken) { view?.getFqZxRes(it, type) }
    }
}
