package com.example.jingpinji.presenter

import com.example.jingpinji.api.UserApi
import com.example.jingpinji.model.contract.RegContract

/** Registration by code and password, and one-key registration, with the deletion-state check before it. */
class RegPstImpl : RegContract.RegPresenter() {

    override fun reqYzm(phone: String) {
        UserApi.sendCode(view, phone) { view?.getYzm(it) }
    }

    override fun reqLog(mobile: String, sms_code: String, password: String, invitation_mobile: String) {
        val params = mapOf("mobile" to mobile, "sms_code" to sms_code, "password" to password,
            "invitation_mobile" to invitation_mobile)
        UserApi.register(view, params) { view?.getLogInfo(it) }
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
