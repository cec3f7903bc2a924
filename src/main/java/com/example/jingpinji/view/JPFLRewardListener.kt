/*
 * Handles the MK reward video for JPFLActivity, and type decides what a successful load does. Load
 * errors increase the same num counter that the ZJ listener uses. Closing completes the task or
 * refuses it according to isLookComp. onRewardSuccess takes the place of reward verify and also
 * records the ecpm as jlPrice.
 */
package com.example.jingpinji.view

import android.widget.TextView
import android.widget.Toast
import com.blankj.utilcode.util.SPStaticUtils
import com.example.jingpinji.R
import com.evlavio.main.TurboLog
import com.evlavio.main.tn.MKAdInfo
import com.evlavio.main.tn.MKError
import com.evlavio.main.tn.RewardAdListener

class JPFLRewardListener(private val type: Int, private val activity: JPFLActivity) : RewardAdListener() {
    override fun onRewardAdLoadSuccess(placementId: String) {
        TurboLog.i("onRewardAdLoadSuccess 广告成功加载---$placementId")
        // Type 0 only marks the ad as loaded, type 1 shows it at once, and any other value leaves
        // the loaded ad unused.
        when (type) {
            0 -> activity.isLoadSuc = true
            1 -> activity.showYJAd()
        }

    }

    override fun onRewardAdLoadError(mkError: MKError?, placementId: String) {
        TurboLog.e("onRewardAdLoadError 广告加载失败---$placementId")
        activity.isLoadSuc = false
        if (activity.num < 3) {
            activity.num++
        }else{
            activity.lookVideoNum=1
            activity.presenter!!.reqComTask(activity.taskId!!)
        }
        // Reports the error's code and message with a last argument of 3, where the ZJ listener
        // sends 1.
        activity.presenter?.reqSjErrorInfo("","",mkError!!.errorCode,mkError.message,3)
    }

    override fun onRewardAdPlayStart(mkAdInfo: MKAdInfo) {
        TurboLog.i("onRewardAdPlayStart 广告成功展示---" + mkAdInfo.placementId)
    }

    override fun onRewardAdPlayError(mkError: MKError?, placementId: String) {
        TurboLog.e("onRewardAdPlayError 广告播放出错---$placementId")
    }

    override fun onRewardAdPlayEnd(mkAdInfo: MKAdInfo) {
        TurboLog.i("onRewardAdPlayEnd 广告播放结束---" + mkAdInfo.placementId)
    }

    override fun onRewardAdClicked(mkAdInfo: MKAdInfo) {
        TurboLog.i("onRewardAdClicked 广告被点击---" + mkAdInfo.placementId)
    }

    override fun onRewardAdClosed(mkAdInfo: MKAdInfo) {
        TurboLog.i("onRewardAdClosed 广告关闭---" + mkAdInfo.placementId)
        activity.presenter?.reqAdCensus(3,1,2,6,"")
        if (!activity.isLookComp){
            Toast.makeText(activity,"您广告浏览时间不足，无法获得奖励",Toast.LENGTH_SHORT).show()
        }else{
            activity.presenter!!.reqComTask(activity.taskId!!)
        }
        // With CLOSEMAX 2, the first close moves lookVideoNum from 1 to 2. The next close resets
        // it to 1 and calls reqComTask, even when isLookComp is false.
        if (activity.lookVideoNum < SPStaticUtils.getInt("CLOSEMAX")){
            activity.lookVideoNum++
        }else{//重置规则
            activity.lookVideoNum=1
            activity.presenter?.reqComTask(activity.taskId!!)
        }
    }

    /**
     * Sets isLookComp and resets lookVideoNum, as onRewardVerify does elsewhere. The show is
     * reported here with the scaled price, not at play start.
     */
    override fun onRewardSuccess(mkAdInfo: MKAdInfo) {
        activity.findViewById<TextView>(R.id.tvjlprice).text = "云金激励：" + mkAdInfo.ecpm
        activity.jlPrice=(mkAdInfo.ecpm/1000).toString()
        activity.presenter?.reqAdCensus(3,1,1,6,activity.jlPrice)
        activity.isLookComp=true
        activity.lookVideoNum=1
        TurboLog.i("onRewardSuccess 广告获取奖励---" + mkAdInfo.placementId)
    }

}
