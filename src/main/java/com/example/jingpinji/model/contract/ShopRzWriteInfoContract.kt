/*
 * Declares the contract for entering Rz shop details, with ShopRzWriteInfoPresenter typed to
 * ShopRzWriteInfoView. Its requests load address data, load and submit a ShopRzXqEntity, fetch Tj
 * data by type, and request an STS token whose url and type are repeated on the view callback.
 */
package com.example.jingpinji.model.contract

import com.example.jingpinji.model.bean.AddressListEntity
import com.example.jingpinji.model.bean.EmptyEntity
import com.example.jingpinji.model.bean.RzTjEntity
import com.example.jingpinji.model.bean.ShopRzXqEntity
import com.example.jingpinji.model.bean.StsTokenEntity
import com.sylaren.baseui.mvp.BaseMvpView
import com.sylaren.baseui.mvp.KotlinPresenter

interface ShopRzWriteInfoContract {
    interface ShopRzWriteInfoView : BaseMvpView {
        fun getAddressStreet(addressListEntity: AddressListEntity)
        fun getAddressArea(addressListEntity: AddressListEntity)
        fun getShopInfo(shopRzXqEntity: ShopRzXqEntity)
        fun getShopRzSq(data: EmptyEntity)
        fun getRzTj(data: RzTjEntity)
        fun getStsInfo(stsTokenEntity: StsTokenEntity,url:String,type:String)
    }

    abstract class ShopRzWriteInfoPresenter : KotlinPresenter<ShopRzWriteInfoView>() {
        /**
         * reqAddressStreet takes an id string while reqAddressArea takes none. The view has
         * separate street and area callbacks that share AddressListEntity, the same shape as in
         * PersionInfoContract.
         */
        internal abstract fun reqAddressStreet(id: String)
        internal abstract fun reqAddressArea()
        internal abstract fun reqShopRzXq(type: String)
        internal abstract fun reqShopRzSq(shopRzXqEntity: ShopRzXqEntity)
        internal abstract fun reqRzTj(type: String)
        internal abstract fun reqStsToken(url: String,type:String)
        internal abstract fun reqShopBgXq()

    }
}
