/*
 * Runs a ten-second countdown on tv_goMain, then clears the stored login data and opens
 * ZhLogActivity. Tapping the text ends the countdown early and does the same cleanup. Both paths
 * blank TOKEN and USERID, set ISLOODING to true, post "LOGOUT" on LiveEventBus and finish this
 * screen. The back key is blocked, so the countdown and the tap are the two ways off this screen.
 */
package com.example.jingpinji.view

import android.content.Intent
import android.os.CountDownTimer
import android.view.KeyEvent
import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.SPStaticUtils
import com.example.jingpinji.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sylaren.baseui.activity.BaseActivity
import kotlinx.android.synthetic.main.activity_zxres.*

class ZXResActivity : BaseActivity() {

     private var myCountDownTimer: MyCountDownTimer? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_zxres
    }

    override fun initView(rootView: View) {
        // A 10000 ms total with a 1000 ms interval gives about one tick per second.
        myCountDownTimer = MyCountDownTimer(10*1000L, 1000L,this, tv_goMain)
        myCountDownTimer!!.start()
        tv_goMain.setOnClickListener {
            // Cancelling first stops onFinish from repeating the logout and navigation after the
            // tap.
            myCountDownTimer!!.cancel()
            SPStaticUtils.put("TOKEN", "")
            SPStaticUtils.put("USERID", "")
            SPStaticUtils.put("ISLOODING", true)
            val intent = Intent(this, ZhLogActivity::class.java)
            startActivity(intent)
            //发送一个登录狀態变化的通知
            LiveEventBus.get<String>("LOGOUT").post("LOGOUT")
            finish()
        }
    }

    override fun onDestroy() {
        // The timer is cancelled here so that a late tick or onFinish cannot touch the view or
        // start the login screen after the activity is gone.
        myCountDownTimer?.cancel()
        super.onDestroy()
    }

    override fun onError() {

    }
    // This nested class is not inner, so it reaches the activity and the view only through the
    // references passed to it.
    private class MyCountDownTimer(millisInFuture: Long, countDownInterval: Long,context: ZXResActivity,view: TextView) :
        CountDownTimer(millisInFuture, countDownInterval) {
        var tv_goMain = view
        var mActivity = context
        override fun onTick(millisUntilFinished: Long) {

            // Integer division truncates the time left, so 9400 ms remaining shows as "9".
            tv_goMain.setText((millisUntilFinished / 1000).toString() + "秒后将返回登录页")
        }

        override fun onFinish() {
            // This repeats the cleanup in the tap handler, and the two copies must be changed
            // together.
            SPStaticUtils.put("TOKEN", "")
            SPStaticUtils.put("USERID", "")
            SPStaticUtils.put("ISLOODING", true)
            val intent = Intent(mActivity, ZhLogActivity::class.java)
            mActivity.startActivity(intent)
            //发送一个登录狀態变化的通知
            LiveEventBus.get<String>("LOGOUT").post("LOGOUT")
            mActivity.finish()
        }
    }

    // 屏蔽后退键
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key returns false without calling super, so the default back handling never
        // runs.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            false
        } else super.onKeyDown(keyCode, event)
    }
}
