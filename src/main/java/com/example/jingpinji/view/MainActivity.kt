package com.example.jingpinji.view

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.SPStaticUtils
import com.example.jingpinji.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sylaren.baseui.activity.BaseActivity

/**
 * The hub every login path returns to (extra "STATE", kept as SP "STATEFLAG" for the account-login
 * screen's way back), and the launcher. It shows whether a user is logged in and closes on the
 * "LOGOUT" event.
 */
class MainActivity : BaseActivity() {

    private val logoutObserver = Observer<Any> { finish() }

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun initView(rootView: View) {
        SPStaticUtils.put("STATEFLAG", intent.getIntExtra("STATE", 0))
        LiveEventBus.get<Any>("LOGOUT").observeForever(logoutObserver)
        findViewById<TextView>(R.id.tvLogin).setOnClickListener(this)
        findViewById<TextView>(R.id.tvDelAccount).setOnClickListener(this)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.tvLogin -> startActivity(Intent(this, ZhLogActivity::class.java))
            R.id.tvDelAccount -> startActivity(Intent(this, DelYzActivity::class.java))
        }
    }

    override fun onResume() {
        super.onResume()
        val mobile = SPStaticUtils.getString("MOBILE")
        val loggedIn = SPStaticUtils.getString("TOKEN").isNotEmpty()
        findViewById<TextView>(R.id.tvState).text = if (loggedIn) "已登录：$mobile" else "未登录"
        findViewById<TextView>(R.id.tvLogin).visibility = if (loggedIn) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.tvDelAccount).visibility = if (loggedIn) View.VISIBLE else View.GONE
    }

    override fun onError() {
    }

    override fun onDestroy() {
        LiveEventBus.get<Any>("LOGOUT").removeObserver(logoutObserver)
        super.onDestroy()
    }
}
