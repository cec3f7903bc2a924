/*
 * Shows a screen with a close icon and three choices. Close only finishes the activity. Each
 * choice opens ZhLogActivity, LogActivity or RegActivity and then finishes this activity, so back
 * does not return here.
 */
package com.example.jingpinji.view

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.example.jingpinji.R
import com.sylaren.baseui.activity.BaseActivity

class OneLogFailActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_onefaillog
    }

    override fun initView(rootView: View) {
        setAppBarView(findViewById<RelativeLayout>(R.id.relative))

        // All four views send their clicks to onClick through this.
        findViewById<ImageView>(R.id.imgClose).setOnClickListener(this)
        findViewById<TextView>(R.id.tvLog).setOnClickListener(this)
        findViewById<TextView>(R.id.tvSimLog).setOnClickListener(this)
        findViewById<TextView>(R.id.tvSimReg).setOnClickListener(this)

    }

    override fun onError() {
    }

    override fun onClick(v: View) {
        // The base class handling runs before the id dispatch.
        super.onClick(v)

        when (v.id) {
            R.id.imgClose -> finish()
            R.id.tvLog -> {
                val intent = Intent(this, ZhLogActivity::class.java)
                startActivity(intent)
                finish()
            }
            R.id.tvSimLog -> {
                val intent = Intent(this, LogActivity::class.java)
                startActivity(intent)
                finish()
            }
            R.id.tvSimReg -> {
                val intent = Intent(this, RegActivity::class.java)
                startActivity(intent)
                finish()
            }
        }
    }


}
