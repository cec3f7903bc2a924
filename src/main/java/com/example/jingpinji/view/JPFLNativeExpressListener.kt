/*
 * Places the ZJ native express ad in the activity and reports its show and close. On render
 * success the ad view goes into express_container at full width and content height. A show sends
 * banPrice and a close sends an empty price. Clicks and show errors are ignored.
 */
package com.example.jingpinji.view

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.example.jingpinji.R
import com.zj.zjsdk.api.v2.express.ZJNativeExpressAdInteractionListener

class JPFLNativeExpressListener(private val activity: JPFLActivity) :ZJNativeExpressAdInteractionListener{
    override fun onNativeExpressAdRenderSuccess(dView: View?) {
        activity.findViewById<FrameLayout>(R.id.express_container).addView(dView, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    override fun onNativeExpressAdShow() {
        activity.presenter?.reqAdCensus(4,1,1,3,activity.banPrice)
    }

    override fun onNativeExpressAdClick() {
    }

    override fun onNativeExpressAdClose() {
        activity.presenter?.reqAdCensus(4,1,2,3,"")
    }

    override fun onNativeExpressAdShowError(code: Int, msg: String?) {

    }
}
