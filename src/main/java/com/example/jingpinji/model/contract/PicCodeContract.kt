/*
 * Pairs PicCodeView with a presenter typed to it. One request takes no arguments and the other
 * takes store_id and code_num strings, and each view method receives a single entity.
 */
package com.example.jingpinji.model.contract

import com.example.jingpinji.model.bean.LicenseEntity
import com.example.jingpinji.model.bean.PicCodeEntity
import com.sylaren.baseui.mvp.BaseMvpView
import com.sylaren.baseui.mvp.KotlinPresenter

interface PicCodeContract {
    interface PicCodeView : BaseMvpView {
        fun getPicCode(data: PicCodeEntity)
        fun getLicense(data: LicenseEntity)
    }

    abstract class PicCodePresenter : KotlinPresenter<PicCodeView>() {
        internal abstract fun reqPicCode()
        internal abstract fun reqLicense(store_id: String, code_num: String)
    }
}
