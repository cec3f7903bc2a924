/*
 * Declares the view and presenter pair for a personal-info screen. The presenter is typed to
 * PersionInfoView, and its requests take only strings or no arguments at all, so the data arrives
 * as entities through the view's methods.
 */
package com.example.jingpinji.model.contract

import com.example.jingpinji.model.bean.AddressListEntity
import com.example.jingpinji.model.bean.EmptyIntEntity
import com.example.jingpinji.model.bean.JobEntity
import com.example.jingpinji.model.bean.MyInfoEntity
import com.example.jingpinji.model.bean.StsTokenEntity
import com.sylaren.baseui.mvp.BaseMvpView
import com.sylaren.baseui.mvp.KotlinPresenter

interface PersionInfoContract {
    interface PersionInfoView : BaseMvpView {
        fun getPersionInfo(myInfo: MyInfoEntity)
        fun getStsInfo(stsTokenEntity: StsTokenEntity)
        fun getAddressStreet(addressListEntity: AddressListEntity)
        fun getAddressArea(addressListEntity: AddressListEntity)
        fun getEditPerInfoRes(data: EmptyIntEntity)
        fun getJobList(data: MutableList<JobEntity>)
    }

    abstract class PersionInfoPresenter : KotlinPresenter<PersionInfoView>() {
        internal abstract fun reqPersionInfo()
        internal abstract fun reqStsToken()
        internal abstract fun reqAddressStreet(id: String)
        internal abstract fun reqAddressArea()
        /**
         * All seven profile fields are passed as strings, including sex and birthday, so any
         * formatting has to happen before the call. The view's edit callback takes only an
         * EmptyIntEntity, not a profile entity, so an updated profile is not part of that
         * callback.
         */
        internal abstract fun reqEditPerInfo(
            nickname: String,
            signature: String,
            sex: String,
            birthday: String,
            job: String,
            head_icon: String,
            address: String
        )

        internal abstract fun reqJobList()

    }
}
