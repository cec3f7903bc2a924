/*
 * Adapts XBanner to Glide: each banner slot's model is cast to MainInfoEntity.BannerItem and its
 * xBannerUrl is loaded into the slot's view, which must be an ImageView.
 */
package com.example.jingpinji.api.utils

import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.example.jingpinji.model.bean.MainInfoEntity
import com.stx.xhb.androidx.XBanner

class GlideImageLoader : XBanner.XBannerAdapter {
    override fun loadBanner(
        banner: XBanner?,
        model: Any?,
        view: View?,
        position: Int
    ) {
        // 加载图片
        Glide.with(banner!!.context)
            .load(
                (model as MainInfoEntity.BannerItem).xBannerUrl
            )
            .into(view as ImageView)
    }

}
