/*
 * Reacts to TTRewardVideoAd reward-video events by updating flags and counters on JPFLActivity and
 * passing stats and task completion to its presenter. onRewardVerify has to arrive before
 * onAdClose for the close to count as a full view. onVideoError sets isType to 1 and asks the
 * presenter to change the ad.
 */
package com.example.jingpinji.view

import android.os.Bundle
import android.widget.Toast
import com.blankj.utilcode.util.SPStaticUtils
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTRewardVideoAd

class JPFLHandleAdListener(private val activity: JPFLActivity) : TTRewardVideoAd.RewardAdInteractionListener {
    override fun onAdShow() {
        activity.presenter?.reqAdCensus(3,1,1,5,activity.jlPrice)
    }

    override fun onAdVideoBarClick() {

    }

    override fun onAdClose() {
        activity.presenter?.reqAdCensus(3,1,2,5,"")
        // The follow-up ad is shown only if isClickGo is set and no interstitial has shown yet.
        if (activity.isClickGo&&!activity.isCpShow){
            activity.showAd(TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "")
        }
        if (!activity.isLookComp){
            Toast.makeText(activity,"您广告浏览时间不足，无法获得奖励",Toast.LENGTH_SHORT).show()
        }else{
            activity.presenter?.reqComTask(activity.taskId!!)
        }
        // With CLOSEMAX 3 and no verify in between, lookVideoNum goes from 1 to 2 to 3 over
        // closes, and the close at 3 resets it to 1 and completes the task.
        if (activity.lookVideoNum < SPStaticUtils.getInt("CLOSEMAX")){
            activity.lookVideoNum++
        }else{//重置规则
            activity.lookVideoNum=1
            activity.presenter?.reqComTask(activity.taskId!!)
        }
    }

    override fun onVideoComplete() {

    }

    override fun onVideoError() {
        activity.isType=1
        activity.presenter!!.reqAdChange(activity.isType)
    }

    override fun onRewardVerify(verify: Boolean, rewardAmount: Int, rewardName: String?, rewardCount: Int, userId: String?) {
        activity.isLookComp=verify
        activity.lookVideoNum=1
    }

    override fun onSkippedVideo() {

    }

    override fun onRewardArrived(isArrived: Boolean, rewardType: Int, extras: Bundle?) {

    }
}
