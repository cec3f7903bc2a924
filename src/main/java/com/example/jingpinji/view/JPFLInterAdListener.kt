/*
 * Tracks the ZJ interstitial on JPFLActivity and reports each show and close through the
 * presenter. Showing sets isCpShow, which the reward listeners read before they offer another ad.
 */
package com.example.jingpinji.view

import android.util.Log
import com.zj.zjsdk.api.v2.interstitial.ZJInterstitialAdInteractionListener

class JPFLInterAdListener(private val activity: JPFLActivity) :ZJInterstitialAdInteractionListener{
    override fun onInterstitialAdShow() {
        Log.d("ZjInterstitialAd", "onInterstitialAdShow")
        activity.isCpShow=true
        activity.presenter?.reqAdCensus(2,1,1,3,activity.price)
    }

    override fun onInterstitialAdClick() {
        Log.d("ZjInterstitialAd", "onInterstitialAdClick")
    }

    override fun onInterstitialAdShowError(code: Int, msg: String) {
        Log.d("ZjInterstitialAd", "onInterstitialAdShowError" + code + msg)
    }

    override fun onInterstitialAdClose() {
        Log.d("ZjInterstitialAd", "onInterstitialAdClose")
        activity.presenter?.reqAdCensus(2,1,2,3,"")
        // Clearing the field after close drops the activity's reference to the finished ad.
        activity.zjInterstitialAd = null
    }
}
