/*
 * Declares the splash screen contract, with SplashPresenter typed to SplashView. It has an ad
 * request taking an is_fail Int, an ad census request, and an argument-free update check, and the
 * view has three callbacks for an ad state, a census result and app update info.
 */
package com.example.jingpinji.model.contract

import com.example.jingpinji.model.bean.AdStateEmtity
import com.example.jingpinji.model.bean.AppEntity
import com.example.jingpinji.model.bean.EmptyEntry
import com.sylaren.baseui.mvp.BaseMvpView
import com.sylaren.baseui.mvp.KotlinPresenter

interface SplashContract {
    interface SplashView : BaseMvpView {
        fun getAdState(data: AdStateEmtity)
        fun getAdCensus(data: EmptyEntry)
        fun getUpdateInfo(appEntity: AppEntity)

    }

    abstract class SplashPresenter : KotlinPresenter<SplashView>() {

        internal abstract fun reqAdChange(is_fail: Int)
        /**
         * Every id and census_type is an Int while price alone is a String, so callers must pass
         * price as text.
         */
        internal abstract fun reqAdCensus(
            ad_id: Int,
            app_id: Int,
            census_type: Int,
            ad_source: Int,
            price: String
        )
        internal abstract fun reqUpdateInfo()
    }
}
