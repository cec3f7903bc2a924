package com.example.jingpinji.presenter

import com.blankj.utilcode.util.SPStaticUtils
import com.example.jingpinji.api.ApiService
import com.example.jingpinji.model.bean.AdStateEmtity
import com.example.jingpinji.model.bean.ComTaskEntity
import com.example.jingpinji.model.bean.EmptyEntity
import com.example.jingpinji.model.bean.EmptyEntry
import com.example.jingpinji.model.bean.JpInfoEntity
import com.example.jingpinji.model.bean.LqTaskEntity
import com.example.jingpinji.model.contract.JPFLContract
import com.sylaren.baseui.BuildConfig

/** The welfare tasks on the events host (HD_URL) and the ads that pay them on the ad host (AD_URL). */
class JPFLPstImpl : JPFLContract.JPFLPresenter() {

    override fun reqJPINfo() {
        ApiService.post(view, ApiService.url(BuildConfig.HD_URL, "/task/info"), emptyMap(), JpInfoEntity::class.java) {
            view?.getFlInfo(it)
        }
    }

    override fun reqAdChange(is_fail: Int) {
        ApiService.post(view, ApiService.url(BuildConfig.AD_URL, "/ad/state"), mapOf("is_fail" to is_fail.toString()),
            AdStateEmtity::class.java) {
            // The reward listeners read how many unrewarded closes still pay a task.
            SPStaticUtils.put("CLOSEMAX", it.close_max)
            view?.getAdState(it)
        }
    }

    override fun reqLQTask(user_task_id: String) {
        ApiService.post(view, ApiService.url(BuildConfig.HD_URL, "/task/claim"), mapOf("user_task_id" to user_task_id),
            LqTaskEntity::class.java) { view?.getLqRes(it) }
    }

    override fun reqComTask(task_id: String) {
        ApiService.post(view, ApiService.url(BuildConfig.HD_URL, "/task/complete"), mapOf("task_id" to task_id),
            ComTaskEntity::class.java) { view?.getTaskRes(it) }
    }

    override fun reqAdCensus(ad_id: Int, app_id: Int, census_type: Int, ad_source: Int, price: String) {
        val params = mapOf("ad_id" to ad_id.toString(), "app_id" to app_id.toString(),
            "census_type" to census_type.toString(), "ad_source" to ad_source.toString(), "price" to price)
        ApiService.post(view, ApiService.url(BuildConfig.AD_URL, "/ad/census"), params, EmptyEntry::class.java) {
            view?.getAdCensus(it)
        }
    }

    override fun reqSjErrorInfo(ad_id: String, app_id: String, code: String, msg: String, ad_source: Int) {
        val params = mapOf("ad_id" to ad_id, "app_id" to app_id, "code" to code, "msg" to msg,
            "ad_source" to ad_source.toString())
        ApiService.post(view, ApiService.url(BuildConfig.AD_URL, "/ad/error"), params, EmptyEntity::class.java) {
            view?.getErrorRes(it)
        }
    }
}
