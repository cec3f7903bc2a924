package com.example.jingpinji.view

import android.content.Context
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.example.jingpinji.R
import com.sylaren.baseui.activity.BaseActivity

/** Shows a web page inside the app. */
class X5WebViewActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_web

    override fun initView(rootView: View) {
        val webView = findViewById<WebView>(R.id.webView)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = WebViewClient()
        webView.loadUrl(intent.getStringExtra(URL) ?: "")
    }

    override fun onError() {
    }

    companion object {
        private const val URL = "URL"

        fun openH5(context: Context, url: String) {
            context.startActivity(Intent(context, X5WebViewActivity::class.java).putExtra(URL, url))
        }
    }
}
