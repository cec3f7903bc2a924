package com.example.jingpinji.api.utils

import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.example.jingpinji.api.App

/** Starts the Pangle/GroMore SDK once and hands out its ad manager. */
object TTAdManagerHolder {
    private const val APP_ID = "jingpinji"
    private var started = false

    @JvmStatic
    fun get(): TTAdManager {
        if (!started) {
            TTAdSdk.init(App.appContext, TTAdConfig.Builder().appId(APP_ID).appName("鲸品集").build())
            started = true
        }
        return TTAdSdk.getAdManager()
    }
}
