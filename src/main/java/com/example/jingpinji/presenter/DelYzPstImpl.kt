package com.example.jingpinji.presenter

import com.example.jingpinji.api.UserApi
import com.example.jingpinji.model.contract.DelYzContract

/** Sends the deletion code to the logged-in user's phone and checks it. */
class DelYzPstImpl : DelYzContract.DelYzPresenter() {

    override fun reqYzm(phone: String) {
        UserApi.sendDeletionCode(view, phone) { view?.getYzm(it) }
    }

    override fun reqZxYzmJy(code: String) {
        UserApi.checkDeletionCode(view, code) { view?.getZxYzmJy(it) }
    }
}
