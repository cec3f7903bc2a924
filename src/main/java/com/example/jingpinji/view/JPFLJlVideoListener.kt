/*
 * Handles the ZJ rewarded video on JPFLActivity, as the other reward listeners do. Show and close
 * are reported through the presenter, and onRewardVerify marks the view as complete. On close the
 * listener either completes the task or shows a toast that the view was too short. Show errors
 * increase num and go to reqSjErrorInfo with a last argument of 1.
 */
package com.example.jingpinji.view

import android.util.Log
import android.widget.Toast
import com.blankj.utilcode.util.SPStaticUtils
import com.zj.zjsdk.api.v2.rewarded.ZJRewardedAdInteractionListener

class JPFLJlVideoListener(private val activity: JPFLActivity) :ZJRewardedAdInteractionListener{
    override fun onRewardedAdShow() {
        Log.d("ZJRewardedAd", "onRewardedAdShow")
        activity.presenter?.reqAdCensus(3,1,1,3,activity.jlPrice)

    }

    override fun onRewardedAdClick() {
        // 广告模板点击的时候回调
        Log.d("ZJRewardedAd", "onRewardedAdClick")
    }

    override fun onRewardedAdShowError(code: Int, msg: String) {
        Log.d("ZJRewardedAd", "onRewardedAdShowError...code = $code & msg = $msg")
        activity.isLoadSuc = false
        // This listener never resets num. Once num reaches 3, each further error resets
        // lookVideoNum and completes the task anyway. Counting from 0, the fourth error is the
        // first one that does this.
        if (activity.num < 3) {
            activity.num++
        }else{
            activity.lookVideoNum=1
            activity.presenter!!.reqComTask(activity.taskId!!)
        }
        Log.d("ZjRewardVideoAd", "onZjAdError...code = $code & msg = $msg")
        activity.presenter?.reqSjErrorInfo("","",code.toString(),msg,1)
    }

    override fun onRewardVerify(info: String) {
        activity.lookVideoNum=1
        activity.isLookComp=true
        Log.d("ZJRewardedAd", "onRewardVerify")
    }

    override fun onRewardedAdClose() {
        Log.d("ZJRewardedAd", "onRewardedAdClose")
        activity.presenter?.reqAdCensus(3,1,2,3,"")
        // showHzCp is offered only if isClickGo is set and isCpShow is still false.
        if (activity.isClickGo&&!activity.isCpShow){
            //展示插屏
            activity.showHzCp()
        }
        if (!activity.isLookComp){
            Toast.makeText(activity,"您广告浏览时间不足，无法获得奖励",Toast.LENGTH_SHORT).show()
        }else{
            activity.presenter?.reqComTask(activity.taskId!!)
        }
        if (activity.lookVideoNum < SPStaticUtils.getInt("CLOSEMAX")){
            activity.lookVideoNum++
        }else{//重置规则
            activity.lookVideoNum=1
            activity.presenter?.reqComTask(activity.taskId!!)
        }
    }

}
