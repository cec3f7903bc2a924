/*
 * Declares the store detail contract: reqStoreDetail takes a merchant_id string and reqXjSm takes
 * none. StoreDetailView has callbacks for a StoreDetailEntity and an XjSmEntity.
 */
package com.example.jingpinji.model.contract

import com.example.jingpinji.model.bean.StoreDetailEntity
import com.example.jingpinji.model.bean.XjSmEntity
import com.sylaren.baseui.mvp.BaseMvpView
import com.sylaren.baseui.mvp.KotlinPresenter

interface StoreDetailContract {
    interface StoreDetailView : BaseMvpView {

        fun getStoreDetail(storeDetailEntity: StoreDetailEntity)
        fun getXjSm(data: XjSmEntity)
    }

    abstract class StoreDetailPresenter : KotlinPresenter<StoreDetailView>() {
        internal abstract fun reqStoreDetail(merchant_id: String)
        internal abstract fun reqXjSm()
    }
}
