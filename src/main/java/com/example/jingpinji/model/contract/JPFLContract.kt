package com.example.jingpinji.model.contract

import com.example.jingpinji.model.bean.AdStateEmtity
import com.example.jingpinji.model.bean.ComTaskEntity
import com.example.jingpinji.model.bean.EmptyEntity
import com.example.jingpinji.model.bean.EmptyEntry
import com.example.jingpinji.model.bean.JpInfoEntity
import com.example.jingpinji.model.bean.LqTaskEntity
import com.sylaren.baseui.mvp.BaseMvpView
import com.sylaren.baseui.mvp.KotlinPresenter

/**
 * The welfare tasks: today's credits and tasks, claiming and completing tasks, and the ad
 * settings, statistics and errors of the ads that pay them.
 */
interface JPFLContract {
    interface JPFLView : BaseMvpView {
        fun getFlInfo(data: JpInfoEntity)

        fun getTaskRes(data: ComTaskEntity)

        fun getLqRes(data: LqTaskEntity)

        fun getErrorRes(data: EmptyEntity)

        fun getAdState(data: AdStateEmtity)

        fun getAdCensus(data: EmptyEntry)
    }

    abstract class JPFLPresenter : KotlinPresenter<JPFLView>() {

        internal abstract fun reqJPINfo()

        /** is_fail 0: the first settings; 1: the current stack failed, move to another. */
        internal abstract fun reqAdChange(is_fail: Int)

        internal abstract fun reqLQTask(user_task_id: String)

        internal abstract fun reqComTask(task_id: String)

        /**
         * ad_id 2 interstitial, 3 reward video, 4 banner/native; census_type 3 request, 1 show,
         * 2 close; ad_source 3 ZJ, 5 Pangle, 6 MK; price the shown ad's ecpm / 1000.
         */
        internal abstract fun reqAdCensus(ad_id: Int, app_id: Int, census_type: Int, ad_source: Int, price: String)

        internal abstract fun reqSjErrorInfo(ad_id: String, app_id: String, code: String, msg: String, ad_source: Int)
    }
}
