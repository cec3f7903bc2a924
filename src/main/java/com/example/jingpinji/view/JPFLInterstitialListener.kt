/*
 * Handles events of an MKInterstitialAd, whose listener base class receives both the ad and the
 * activity. Most callbacks only log through TurboLog. A show writes the ad's ecpm to the tvcpprice
 * label, stores a scaled copy in activity.price and reports it. A dismiss reports the close. Both
 * error callbacks hide the activity's wait dialog, so a failed load or play does not leave the
 * dialog on screen.
 */
package com.example.jingpinji.view

import android.widget.TextView
import com.example.jingpinji.R
import com.evlavio.main.TurboLog
import com.evlavio.main.tn.InterstitialAdListener
import com.evlavio.main.tn.MKAdInfo
import com.evlavio.main.tn.MKError
import com.evlavio.main.tn.MKInterstitialAd

class JPFLInterstitialListener(private val activity: JPFLActivity, ad: MKInterstitialAd) :
    InterstitialAdListener(ad, activity) {
    override fun onInterstitialAdLoad(placementId: String) {
        TurboLog.i("onInterstitialAdLoad 广告成功加载---$placementId")
    }

    override fun onInterstitialAdShow(mkAdInfo: MKAdInfo) {
        activity.findViewById<TextView>(R.id.tvcpprice).text = "云金插屏：" + mkAdInfo.ecpm
        // The label shows the raw ecpm, but price stores it divided by 1000 as text, and the show
        // report sends this scaled string.
        activity.price=(mkAdInfo.ecpm/1000).toString()
        activity.presenter?.reqAdCensus(2,1,1,6,activity.price)
        TurboLog.i("onInterstitialAdShow 广告成功展示---" + mkAdInfo.placementId)
    }

    override fun onInterstitialAdEnd(mkAdInfo: MKAdInfo) {
        TurboLog.i("onInterstitialAdEnd 广告播放结束---" + mkAdInfo.placementId)
    }

    override fun onInterstitialAdPlay(mkAdInfo: MKAdInfo) {
        TurboLog.i("onInterstitialAdPlay 开始播放 ---" + mkAdInfo.placementId)
    }

    override fun onInterstitialAdClick(mkAdInfo: MKAdInfo) {
        TurboLog.i("onInterstitialAdClick 广告被点击---" + mkAdInfo.placementId)
    }

    override fun onInterstitialAdError(mkError: MKError, placementId: String) {
        TurboLog.e("onInterstitialAdError 广告播放出错---$placementId")
        activity.hideWaitDialog()
        TurboLog.e(mkError.toString())
        TurboLog.e(mkError.message)
        TurboLog.e(mkError.errorCode + "")
    }

    override fun onInterstitialAdLoadFail(mkError: MKError, placementId: String?) {
        TurboLog.e("onInterstitialAdLoadFail 广告加载失败")
        activity.hideWaitDialog()
        TurboLog.e(mkError.toString())
    }

    /**
     * Unlike the ZJ interstitial listener, this dismiss leaves isCpShow and the ad reference
     * unchanged.
     */
    override fun onInterstitialAdDismiss(adInfo: MKAdInfo?) {
        TurboLog.i("onInterstitialAdDismiss 广告关闭")
        activity.presenter?.reqAdCensus(2,1,2,6,"")
    }
}
