package com.example.jingpinji.view

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.example.jingpinji.R
import com.example.jingpinji.api.UserApi
import com.sylaren.baseui.activity.BaseActivity

/** Resets the password of a phone with an SMS code sent to it; back to account login when done. */
class ForgetLoginActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_forget

    override fun initView(rootView: View) {
        setAppBarView(findViewById<RelativeLayout>(R.id.relative))
        findViewById<ImageView>(R.id.imgClose).setOnClickListener(this)
        findViewById<TextView>(R.id.tvGetYzm).setOnClickListener(this)
        findViewById<TextView>(R.id.tvSure).setOnClickListener(this)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        val phone = findViewById<EditText>(R.id.etPhone).text.toString()
        when (v.id) {
            R.id.imgClose -> finish()
            R.id.tvGetYzm -> {
                if (phone.isEmpty()) {
                    showToast("手机号不能为空")
                    return
                }
                UserApi.sendCode(null, phone) { showToast("验证码已发送，可能会有延后请耐心等待") }
            }
            R.id.tvSure -> {
                val code = findViewById<EditText>(R.id.etYzm).text.toString()
                val pwd = findViewById<EditText>(R.id.etPwd).text.toString()
                when {
                    phone.isEmpty() -> showToast("手机号不能为空")
                    code.isEmpty() -> showToast("验证码不能为空")
                    pwd.isEmpty() -> showToast("密码不能为空")
                    else -> UserApi.resetPassword(null, phone, code, pwd) {
                        showToast("密码已重置，请重新登录")
                        finish()
                    }
                }
            }
        }
    }

    override fun onError() {
    }
}
