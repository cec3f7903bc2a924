package com.example.jingpinji.view

import android.app.Activity
import android.content.Intent
import android.os.CountDownTimer
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import com.example.jingpinji.R
import com.example.jingpinji.api.ApiService
import com.example.jingpinji.model.bean.ComTaskEntity
import com.sylaren.baseui.BuildConfig
import com.sylaren.baseui.activity.BaseActivity

/**
 * A browse task: shows a page for TIME seconds, then has the backend credit TASKID and returns
 * RESULT_OK with the credits as INCOME. Leaving earlier pays nothing.
 */
abstract class BrowseTaskActivity : BaseActivity() {
    private var timer: CountDownTimer? = null

    /** The page to browse. */
    abstract fun pageUrl(): String

    override fun getLayoutId(): Int = R.layout.activity_browse

    override fun initView(rootView: View) {
        findViewById<ImageView>(R.id.imgBack).setOnClickListener { finish() }
        findViewById<WebView>(R.id.webView).loadUrl(pageUrl())
        val countdown = findViewById<TextView>(R.id.tvCountdown)
        timer = object : CountDownTimer(intent.getLongExtra("TIME", 0) * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                countdown.text = "浏览${(millisUntilFinished + 999) / 1000}秒可获得学分"
            }

            override fun onFinish() {
                countdown.text = "浏览完成"
                credit()
            }
        }.start()
    }

    private fun credit() {
        val params = mapOf("task_id" to (intent.getStringExtra("TASKID") ?: ""))
        ApiService.post(null, ApiService.url(BuildConfig.HD_URL, "/task/browse"), params, ComTaskEntity::class.java) {
            setResult(Activity.RESULT_OK, Intent().putExtra("INCOME", it.income))
            finish()
        }
    }

    override fun onError() {
    }

    override fun onDestroy() {
        timer?.cancel()
        super.onDestroy()
    }
}
