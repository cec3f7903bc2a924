package com.example.jingpinji.api

import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.SPStaticUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sylaren.baseui.mvp.BaseMvpView
import com.sylaren.baseui.utils.ToastUtil
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.concurrent.Executors

/**
 * The app's HTTP layer: form POSTs to the backend, answered as {"code", "msg", "data"}. Code 200
 * hands data, read as the bean's class, to the presenter on the main thread; 2021 (token no longer
 * valid) goes to the view's operate(int); any other code or a failed connection shows the message
 * and calls the view's onError().
 */
object ApiService {
    const val CODE_OK = 200
    const val CODE_TOKEN_INVALID = 2021

    /** Setting: a server that stands in for every BuildConfig host, e.g. http://127.0.0.1:8080. */
    const val SERVER_PROPERTY = "jingpinji.server"

    private val executor = Executors.newCachedThreadPool()
    private val mainHandler = Handler(Looper.getMainLooper())
    private val gson = Gson()

    fun url(baseUrl: String, path: String): String =
        (System.getProperty(SERVER_PROPERTY) ?: baseUrl).trimEnd('/') + path

    fun <T> post(view: BaseMvpView?, url: String, params: Map<String, String>, cls: Class<T>, onData: (T) -> Unit) {
        executor.execute {
            val answer = try {
                gson.fromJson(request(url, params), JsonObject::class.java)
            } catch (e: Exception) {
                null
            }
            mainHandler.post {
                val code = answer?.get("code")?.asInt
                when (code) {
                    CODE_OK -> onData(gson.fromJson(answer!!.get("data") ?: JsonObject(), cls))
                    CODE_TOKEN_INVALID -> view?.operate(code)
                    else -> {
                        ToastUtil(App.appContext, answer?.get("msg")?.asString ?: "网络连接失败").show()
                        view?.onError()
                    }
                }
            }
        }
    }

    private fun request(url: String, params: Map<String, String>): String {
        val body = params.entries.joinToString("&") { "${it.key}=${URLEncoder.encode(it.value, "UTF-8")}" }
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.connectTimeout = 10000
            connection.readTimeout = 10000
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            connection.setRequestProperty("token", SPStaticUtils.getString("TOKEN"))
            connection.outputStream.use { it.write(body.toByteArray()) }
            return connection.inputStream.bufferedReader().use { it.readText() }
        } finally {
            connection.disconnect()
        }
    }
}
