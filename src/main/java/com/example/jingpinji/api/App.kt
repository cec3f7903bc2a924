package com.example.jingpinji.api

import android.app.Application
import android.content.Context
import com.blankj.utilcode.util.Utils

/** The application: keeps the app context for code without one and sets up utilcode (SPStaticUtils). */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        appContext = applicationContext
        Utils.init(this)
    }

    companion object {
        lateinit var appContext: Context
    }
}
