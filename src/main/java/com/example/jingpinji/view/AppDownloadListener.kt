package com.example.jingpinji.view

import com.blankj.utilcode.util.LogUtils
import com.bytedance.sdk.openadsdk.TTAppDownloadListener

/** Follows the download of an app that a Pangle banner advertises. */
class AppDownloadListener : TTAppDownloadListener {
    override fun onIdle() {
    }

    override fun onDownloadActive(totalBytes: Long, currBytes: Long, fileName: String?, appName: String?) {
        LogUtils.d("download $appName $currBytes/$totalBytes")
    }

    override fun onDownloadPaused(totalBytes: Long, currBytes: Long, fileName: String?, appName: String?) {
        LogUtils.d("download paused $appName $currBytes/$totalBytes")
    }

    override fun onDownloadFailed(totalBytes: Long, currBytes: Long, fileName: String?, appName: String?) {
        LogUtils.e("download failed $appName")
    }

    override fun onDownloadFinished(totalBytes: Long, fileName: String?, appName: String?) {
        LogUtils.d("download finished $appName")
    }

    override fun onInstalled(fileName: String?, appName: String?) {
        LogUtils.d("installed $appName")
    }
}
