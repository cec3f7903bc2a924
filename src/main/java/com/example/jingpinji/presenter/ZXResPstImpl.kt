package com.example.jingpinji.presenter

import com.example.jingpinji.api.UserApi
import com.example.jingpinji.model.contract.ZXResContract

/** Applies for the logged-in user's account deletion. */
class ZXResPstImpl : ZXResContract.ZXResPresenter() {

    override fun reqZxSq(remark: String, cause: String) {
        UserApi.applyForDeletion(view, remark, cause) { view?.getZxSq(it) }
    }
}
